package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.entity.ZennoTecDefine;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * DAO for accessing and manipulating stock screener definitions in the database.
 * This class provides methods to interact with the `stock_screener_defines` table,
 * allowing insertion, retrieval, and clearing of stock screener configurations
 * based on language IDs.
 */
public final class ZennoTecDefinesDaoImpl implements LanguageDao {
  /**
   * Every method runs its work in a callable handed to CoroutinesRoom.c for writes (with true) or CoroutinesRoom.b for
   * reads (with false), together with this instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ZennoTecDefine> __insertAdapterOfZennoTecDefine;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Constructs a new {@code ZennoTecDefinesDaoImpl}.
   * Initializes the insert adapter for `ZennoTecDefine` objects and the prepared statement for clearing the table.
   *
   * @param __db The database instance used for database operations.
   */
  public ZennoTecDefinesDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfZennoTecDefine = new EntityInsertionAdapter<ZennoTecDefine>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a unique constraint is deleted and the
        // new row written, so the insert does not fail on an existing key.
        return "INSERT OR REPLACE INTO `stock_screener_defines` (`languageId`,`primaryFilters`,`secondaryFilters`,`defaultSortColumns`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final ZennoTecDefine entity) {
        // Positions 1 to 4 follow the column order in the statement text. languageId is bound
        // directly with no null branch. Each of the three filter strings takes a separate branch
        // when null, so M0 never receives null.
        statement.bindLong(1, entity.getLanguageId());
        if (entity.getPrimaryFilters() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPrimaryFilters());
        }
        if (entity.getSecondaryFilters() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSecondaryFilters());
        }
        if (entity.getDefaultSortColumns() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDefaultSortColumns());
        }
      }
    };
    // Kept for the life of the DAO. clear takes a statement from it with b() and returns it with
    // h().
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stock_screener_defines";
        return _query;
      }
    };
  }

  /**
   * Clears all stock screener definition records from the database.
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
        // The statement is taken before e() and outside the try. If b() throws, neither e() nor
        // the finally block runs, and there is nothing to hand back.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and failure alike. Every b() must be matched by h(_stmt), even when
          // H() throws.
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Inserts or replaces a single stock screener definition in the database.
   * This operation is performed within a transaction.
   *
   * @param defines The {@link ZennoTecDefine} object to insert.
   * @param continuation The {@link Continuation} for coroutine result handling.
   * @return An {@link Object} representing the result of the transaction.
   */
  @Override
  public Object insert(final ZennoTecDefine defines, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A define whose key already exists overwrites the stored row rather than raising an
          // error.
          __insertAdapterOfZennoTecDefine.insert(defines);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Retrieves all stock screener definitions from the database.
   *
   * @param continuation The {@link Continuation} for coroutine result handling.
   * @return A {@link List} of {@link ZennoTecDefine} objects.
   */
  @Override
  public Object getAll(final Continuation<? super List<ZennoTecDefine>> continuation) {
    final String _sql = "SELECT * FROM stock_screener_defines";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ZennoTecDefine>>() {
      @Override
      public List<ZennoTecDefine> call() throws Exception {
        // The statement is created per call and released in the finally block below, so each
        // getAll run uses its own statement exactly once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfPrimaryFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryFilters");
          final int _cursorIndexOfSecondaryFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryFilters");
          final int _cursorIndexOfDefaultSortColumns = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSortColumns");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<ZennoTecDefine> _result = new ArrayList<ZennoTecDefine>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ZennoTecDefine _item;
            final int _tmpLanguageId;
            _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
            final String _tmpPrimaryFilters;
            // Each string column is tested with isNull before getString, so a stored NULL comes
            // back as null. languageId is read with getInt and has no such test.
            if (_cursor.isNull(_cursorIndexOfPrimaryFilters)) {
              _tmpPrimaryFilters = null;
            } else {
              _tmpPrimaryFilters = _cursor.getString(_cursorIndexOfPrimaryFilters);
            }
            final String _tmpSecondaryFilters;
            if (_cursor.isNull(_cursorIndexOfSecondaryFilters)) {
              _tmpSecondaryFilters = null;
            } else {
              _tmpSecondaryFilters = _cursor.getString(_cursorIndexOfSecondaryFilters);
            }
            final String _tmpDefaultSortColumns;
            if (_cursor.isNull(_cursorIndexOfDefaultSortColumns)) {
              _tmpDefaultSortColumns = null;
            } else {
              _tmpDefaultSortColumns = _cursor.getString(_cursorIndexOfDefaultSortColumns);
            }
            _item = new ZennoTecDefine(_tmpLanguageId,_tmpPrimaryFilters,_tmpSecondaryFilters,_tmpDefaultSortColumns);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Retrieves a stock screener definition by its language ID from the database.
   *
   * @param languageId The ID of the language to retrieve definitions for.
   * @param continuation The {@link Continuation} for coroutine result handling.
   * @return A {@link ZennoTecDefine} object, or null if no definition is found for the given language ID.
   */
  @Override
  public Object getByLanguageId(final int languageId,
      final Continuation<? super ZennoTecDefine> continuation) {
    final String _sql = "SELECT * FROM stock_screener_defines WHERE languageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bind index is 1-based and matches the single ? in the query.
    _statement.bindLong(_argIndex, languageId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZennoTecDefine>() {
      @Override
      public ZennoTecDefine call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfPrimaryFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryFilters");
          final int _cursorIndexOfSecondaryFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryFilters");
          final int _cursorIndexOfDefaultSortColumns = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSortColumns");
          final ZennoTecDefine _result;
          // Only the first row is read. The query has no ORDER BY, so if several rows share a
          // languageId, which one is returned is not fixed. With no row at all, the result is
          // null.
          if (_cursor.moveToFirst()) {
            final int _tmpLanguageId;
            _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
            final String _tmpPrimaryFilters;
            if (_cursor.isNull(_cursorIndexOfPrimaryFilters)) {
              _tmpPrimaryFilters = null;
            } else {
              _tmpPrimaryFilters = _cursor.getString(_cursorIndexOfPrimaryFilters);
            }
            final String _tmpSecondaryFilters;
            if (_cursor.isNull(_cursorIndexOfSecondaryFilters)) {
              _tmpSecondaryFilters = null;
            } else {
              _tmpSecondaryFilters = _cursor.getString(_cursorIndexOfSecondaryFilters);
            }
            final String _tmpDefaultSortColumns;
            if (_cursor.isNull(_cursorIndexOfDefaultSortColumns)) {
              _tmpDefaultSortColumns = null;
            } else {
              _tmpDefaultSortColumns = _cursor.getString(_cursorIndexOfDefaultSortColumns);
            }
            _result = new ZennoTecDefine(_tmpLanguageId,_tmpPrimaryFilters,_tmpSecondaryFilters,_tmpDefaultSortColumns);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both happen even when
          // reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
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
