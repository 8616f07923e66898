/*
 * Stores and reads rows of the author table through Room, turning AuthorEntity objects into SQL
 * parameters and cursor rows back into AuthorEntity objects. Each write wraps its statement in a
 * transaction inside a Callable handed to CoroutinesRoom.execute with true, so the calling
 * coroutine suspends until the work ends. The read passes false plus a cancellation signal. The
 * constructor builds the insert adapter, the delete adapter and the clear statement once on one
 * RoomDatabase, and later calls reuse them.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.entity.AuthorEntity;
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
 * DAO for the author table. It covers insert-or-replace, delete by id, clearing the table and
 * reading every row. Writes go through CoroutinesRoom.c with true, and the read goes through CoroutinesRoom.b with
 * false.
 */
public final class AuthorDaoImpl implements AuthorDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AuthorEntity> __insertAdapterOfAuthorEntity;

  private final EntityDeletionOrUpdateAdapter<AuthorEntity> __deleteAdapterOfAuthorEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AuthorDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAuthorEntity = new EntityInsertionAdapter<AuthorEntity>(__db) {
      @Override
      public String createQuery() {
        // Under SQLite's OR REPLACE, a row that clashes with an existing row on a unique
        // constraint replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `author` (`id`,`name`,`image`,`domainId`,`lastSearchedTimestampMillis`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final AuthorEntity entity) {
        // Bind positions 1 to 5 follow the column order in the SQL above, so adding or moving a
        // column means changing both together. A null field binds SQL NULL instead of reaching
        // bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        if (entity.getDomainId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDomainId());
        }
        if (entity.getLastSearchedTimestampMillis() == null) {
          statement.bindNull(5);
        } else {
          // The boxed Long is unboxed for bindLong only after the null check, so a null timestamp
          // never throws here.
          statement.bindLong(5, entity.getLastSearchedTimestampMillis());
        }
      }
    };
    this.__deleteAdapterOfAuthorEntity = new EntityDeletionOrUpdateAdapter<AuthorEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `author` WHERE `id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final AuthorEntity entity) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so such an entity deletes no
        // row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    // Compiled once, then lent out by acquire and handed back by release, so repeated clear calls
    // reuse one statement.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM author";
        return _query;
      }
    };
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // statement returns to its holder even when the delete throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Reached only if executeUpdateDelete returns. On an exception endTransaction rolls the
          // delete back and the exception goes out through the continuation.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAuthor(final AuthorEntity author, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
          // insert back.
          __insertAdapterOfAuthorEntity.insert(author);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the author row with the given entity's id, within a transaction.
  @Override
  public Object delete(final AuthorEntity author, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the id of author decides which row goes.
          __deleteAdapterOfAuthorEntity.handle(author);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<AuthorEntity>> continuation) {
    final String _sql = "SELECT * FROM author";
    // Zero arguments because the SQL has no placeholders. The statement is released in call's
    // finally, so each getAll call acquires its own.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AuthorEntity>>() {
      @Override
      public List<AuthorEntity> call() throws Exception {
        // The cancellation signal goes only to execute, and the cursor query itself receives null
        // for it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop. A missing column throws instead
          // of returning an index of -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDomainId = CursorUtil.getColumnIndexOrThrow(_cursor, "domainId");
          final int _cursorIndexOfLastSearchedTimestampMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSearchedTimestampMillis");
          // Sized from the row count. An empty table yields an empty list, never null.
          final List<AuthorEntity> _result = new ArrayList<AuthorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AuthorEntity _item;
            final String _tmpId;
            // Each isNull check keeps an SQL NULL as a Java null, so a missing value is not read
            // as text or as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpDomainId;
            if (_cursor.isNull(_cursorIndexOfDomainId)) {
              _tmpDomainId = null;
            } else {
              _tmpDomainId = _cursor.getString(_cursorIndexOfDomainId);
            }
            final Long _tmpLastSearchedTimestampMillis;
            if (_cursor.isNull(_cursorIndexOfLastSearchedTimestampMillis)) {
              _tmpLastSearchedTimestampMillis = null;
            } else {
              _tmpLastSearchedTimestampMillis = _cursor.getLong(_cursorIndexOfLastSearchedTimestampMillis);
            }
            // Arguments go to the constructor in the same order as the insert's column list: id,
            // name, image, domainId, timestamp.
            _item = new AuthorEntity(_tmpId,_tmpName,_tmpImage,_tmpDomainId,_tmpLastSearchedTimestampMillis);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released in finally, so both happen even if
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to String or Long, with no type converter.
    return Collections.emptyList();
  }
}
