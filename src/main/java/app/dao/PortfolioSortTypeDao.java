/*
 * Stores and reads one sort type per portfolio id in `portfolio_sort_types` through Room. Both
 * operations run through CoroutinesRoom and take a Continuation, so Kotlin callers suspend on
 * them. A write replaces any row that conflicts on a key. A read binds the id, takes the first
 * matching row and yields null when no row matches.
 */
package app.dao;

import app.database.entity.PortfolioSortTypeEntity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PortfolioSortTypeDao implements PortfolioDao {
	private final RoomDatabase database;
	private final EntityInsertionAdapter<PortfolioSortTypeEntity> insertionAdapter;

	public PortfolioSortTypeDao(RoomDatabase database) {
		this.database = database;
		// The insert statement uses INSERT OR REPLACE, so saving again for an existing portfolioId
		// key overwrites the stored sortType.
		insertionAdapter = new EntityInsertionAdapter<PortfolioSortTypeEntity>(database) {
			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `portfolio_sort_types` (`portfolioId`,`sortType`) VALUES (?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, PortfolioSortTypeEntity entity) {
				statement.bindLong(1, entity.getPortfolioId());
				// A null sortType is stored as SQL NULL, and getByPortfolioId reads it back as
				// null.
				if (entity.getSortType() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, entity.getSortType());
				}
			}
		};
	}

	public static List<Class<?>> getDependencies() {
		return Collections.emptyList();
	}

	/**
	 * Saves the sort type of portfolio to the local DB
	 *
	 * @param entity entity with the portfolioId and sortType
	 */
	@Override
	public Object insert(PortfolioSortTypeEntity entity, Continuation<? super Unit> continuation) {
		// Runs through CoroutinesRoom as a write (true); the finally block runs database.endTransaction() even
		// if the insertion throws.
		return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
			@Override
			public Unit call() {
				database.beginTransaction();
				try {
					insertionAdapter.insert(entity);
					// This is marked only after the insert returns, so if the insert throws,
					// endTransaction rolls the write back.
					database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					database.endTransaction();
				}
			}
		}, continuation);
	}

	/**
	 * Returns the sort type of the user's portfolio
	 *
	 * @param portfolioId portfolio's identifier
	 * @return an instance of PortfolioSortTypeEntity class, or null if none is stored
	 */
	@Override
	public Object getByPortfolioId(long portfolioId, Continuation<? super PortfolioSortTypeEntity> continuation) {
		// LIKE without wildcards acts here as equality on the text form. For example, 5 matches a
		// portfolioId of 5 but not 15. Each call acquires its own pooled query, which is released
		// in the finally block below.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM portfolio_sort_types WHERE portfolioId LIKE ?", 1);
		query.bindLong(1, portfolioId);
		// The signal lets a cancelled coroutine abort the running query.
		CancellationSignal signal = DBUtil.createCancellationSignal();
		// Passing false runs this as a read, outside a transaction.
		return CoroutinesRoom.execute(database, false, signal, new Callable<PortfolioSortTypeEntity>() {
			@Override
			public PortfolioSortTypeEntity call() {
				PortfolioSortTypeEntity result = null;
				Cursor cursor = DBUtil.query(database, query, false, null);
				try {
					// getColumnIndexOrThrow throws if the result lacks the column, instead of
					// returning -1 and failing later on a read.
					int portfolioIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "portfolioId");
					int sortTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortType");
					// Only the first row is read, and any further matches are ignored. An empty
					// result leaves result null.
					if (cursor.moveToFirst()) {
						long id = cursor.getLong(portfolioIdIndex);
						String sortType = cursor.isNull(sortTypeIndex) ? null : cursor.getString(sortTypeIndex);
						result = new PortfolioSortTypeEntity(id, sortType);
					}
				} finally {
					// The cursor is closed and the query returned to the pool even when reading
					// throws. The query must not be used after release.
					cursor.close();
					query.release();
				}
				return result;
			}
		}, continuation);
	}
}
