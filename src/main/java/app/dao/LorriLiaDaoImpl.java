package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.entity.ViewedInstrument;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * DAO for accessing and manipulating viewed instrument records in the database.
 * This class provides methods to insert, delete, retrieve, observe and clear records of instruments
 * that a user has viewed.
 */
public final class LorriLiaDaoImpl implements ObservableEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ViewedInstrument> __insertAdapterOfViewedInstrument;

  private final EntityDeletionOrUpdateAdapter<ViewedInstrument> __deleteAdapterOfViewedInstrument;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Constructs a new {@code LorriLiaDaoImpl}.
   * Initializes the insert adapter for `ViewedInstrument` objects,
   * the delete adapter that removes a record by its instrument ID,
   * and the prepared statement for clearing the table.
   *
   * @param __db The database instance used for database operations.
   */
  public LorriLiaDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfViewedInstrument = new EntityInsertionAdapter<ViewedInstrument>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a unique constraint is replaced, not rejected. Storing an
        // instrument again with a newer timestamp therefore does not fail on the conflict.
        return "INSERT OR REPLACE INTO `viewed_instruments` (`instrumentId`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final ViewedInstrument entity) {
        // Both values are bound directly with no null branch. They are read back with getLong.
        statement.bindLong(1, entity.getInstrumentId());
        statement.bindLong(2, entity.getTimestamp());
      }
    };
    this.__deleteAdapterOfViewedInstrument = new EntityDeletionOrUpdateAdapter<ViewedInstrument>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on instrumentId alone.
        return "DELETE FROM `viewed_instruments` WHERE `instrumentId` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final ViewedInstrument entity) {
        // Only instrumentId is bound. The timestamp of the argument has no effect on which row is
        // removed.
        statement.bindLong(1, entity.getInstrumentId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM viewed_instruments";
        return _query;
      }
    };
  }

  /**
   * Clears all records from the viewed instruments table.
   * This operation is performed within a transaction.
   *
   * @param continuation The {@link Continuation} for coroutine result handling.
   * @return An {@link Object} representing the result of the transaction.
   */
  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Taken before e() and outside the try, so the finally block only returns a statement that
        // was actually obtained.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // h(_stmt) must follow every b(), even when H() throws.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes the record with the given instrument's ID from the database.
   * This operation is performed within a transaction.
   *
   * @param viewedInstrument The {@link ViewedInstrument} whose record is deleted.
   * @param continuation The {@link Continuation} for coroutine result handling.
   * @return An {@link Object} representing the result of the transaction.
   */
  @Override
  public Object delete(final ViewedInstrument viewedInstrument, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the argument's instrumentId is used here. Its timestamp is ignored.
          __deleteAdapterOfViewedInstrument.handle(viewedInstrument);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts or replaces a viewed instrument record in the database.
   * This operation is performed within a transaction.
   *
   * @param viewedInstrument The {@link ViewedInstrument} object to store.
   * @param continuation The {@link Continuation} for coroutine result handling.
   * @return An {@link Object} representing the result of the transaction.
   */
  @Override
  public Object insert(final ViewedInstrument viewedInstrument, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the instrument's row conflicts on a unique constraint, it is replaced with the new
          // timestamp rather than rejected.
          __insertAdapterOfViewedInstrument.insert(viewedInstrument);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Retrieves all viewed instrument records from the database, ordered by timestamp in descending order.
   *
   * @param continuation The {@link Continuation} for coroutine result handling.
   * @return A {@link List} of {@link ViewedInstrument} objects.
   */
  @Override
  public Object getAll(final Continuation<? super List<ViewedInstrument>> continuation) {
    // Newest first. Timestamps 300, 100 and 200 come back as 300, 200, 100. Rows with equal
    // timestamps have no fixed order.
    final String _sql = "SELECT * FROM viewed_instruments ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ViewedInstrument>>() {
      @Override
      public List<ViewedInstrument> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInstrumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Presized to the row count. An empty table gives an empty list.
          final List<ViewedInstrument> _result = new ArrayList<ViewedInstrument>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ViewedInstrument _item;
            final long _tmpInstrumentId;
            _tmpInstrumentId = _cursor.getLong(_cursorIndexOfInstrumentId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new ViewedInstrument(_tmpInstrumentId,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed and released in finally, so a failure while reading still frees both.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Observes all viewed instrument records from the database, ordered by timestamp in descending order.
   * This method returns a flow that emits a list of `ViewedInstrument` objects whenever
   * the `viewed_instruments` table changes.
   *
   * @return A flow of lists of {@link ViewedInstrument}.
   */
  @Override
  public kotlinx.coroutines.flow.Flow<List<ViewedInstrument>> observeAll() {
    // Must stay identical to the getAll query so that the observed list and the one-shot list have
    // the same content and order.
    final String _sql = "SELECT * FROM viewed_instruments ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is rerun on each change to viewed_instruments. The one statement serves every run,
    // which is why it is not released inside call().
    return CoroutinesRoom.createFlow(__db, false, new String[] {"viewed_instruments"}, new Callable<List<ViewedInstrument>>() {
      @Override
      public List<ViewedInstrument> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInstrumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<ViewedInstrument> _result = new ArrayList<ViewedInstrument>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ViewedInstrument _item;
            final long _tmpInstrumentId;
            _tmpInstrumentId = _cursor.getLong(_cursorIndexOfInstrumentId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new ViewedInstrument(_tmpInstrumentId,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must stay usable for the next table
          // change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only once this callable itself is collected.
        _statement.release();
      }
    });
  }

  /**
   * Returns the type converters required by this DAO; there are none.
   *
   * @return An empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
