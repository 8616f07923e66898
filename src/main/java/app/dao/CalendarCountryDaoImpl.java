/*
 * Room data access for the calendar_countries table. Writes go through one REPLACE insertion
 * adapter and one DELETE statement, both built once in the constructor, and each write runs in its
 * own transaction on Room's coroutine executor. The three reads share the same row mapping and
 * differ only in which flag column they filter on (isEarning, isEconomic or isIpo), always sorted
 * by name. Flags are written as 1 or 0 and read back with any nonzero value meaning true, so the
 * write and read sides must agree on column order and on this encoding.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.entity.CalendarCountryEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CalendarCountryDaoImpl implements CountryDao {
  /**
   * Database passed in by the constructor; every query and every transaction in this class runs
   * against it.
   */
  private final androidx.room.RoomDatabase __db;

  /**
   * Built once and reused by every insertAll call.
   */
  private final androidx.room.EntityInsertionAdapter<CalendarCountryEntity> __insertionAdapterOfCalendarCountryEntity;

  /**
   * Compiled DELETE shared across clear calls; each use must acquire it and release it afterwards,
   * as clear does.
   */
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfClear;

  public CalendarCountryDaoImpl(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarCountryEntity = new androidx.room.EntityInsertionAdapter<CalendarCountryEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key already exists instead of failing, so
        // insertAll works as an upsert. The placeholder order here fixes the bind indexes used in
        // bind.
        return "INSERT OR REPLACE INTO `calendar_countries` (`id`,`name`,`isEarning`,`isEconomic`,`isIpo`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final CalendarCountryEntity entity) {
        // Index 1 is id; each index must match the position of its column in the list above.
        statement.bindLong(1, entity.getId());
        // A null name is stored as SQL NULL, and the reads map it back to null.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
        final int _tmp = entity.isEarning() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isEconomic() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isIpo() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
      }
    };
    // Deletes every row, with no filter.
    this.__preparedStmtOfClear = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM calendar_countries";
      }
    };
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    // The true argument asks Room to run the callable as a transactional operation, and the
    // callable then opens the transaction itself.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired before the transaction begins and released in finally, so the
        // next clear call can reuse the same compiled statement.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Without this mark, endTransaction rolls the delete back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and exception. If executeUpdateDelete throws, the transaction
          // ends unmarked and no rows are deleted.
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<CalendarCountryEntity> list,
      final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // One transaction wraps the whole list, so either every row is written or, if one insert
        // throws, none are. An empty list commits with no change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendarCountryEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<CalendarCountryEntity>> $completion) {
    // Only rows whose isEarning flag is 1 come back, sorted by name; rows with other flags are
    // left out.
    final String _sql = "SELECT * FROM calendar_countries WHERE isEarning = 1 ORDER BY name ASC";
    // 0 is the number of bind arguments, since this query has no placeholders.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // false means the read runs outside a transaction; the signal created above is handed to Room
    // along with the callable.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CalendarCountryEntity>>() {
      @Override
      public List<CalendarCountryEntity> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false,null);
        try {
          // Columns are found by name, so a change in the column order behind SELECT * still maps
          // correctly. A missing column throws here instead of reading the wrong one.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsEarning = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isEarning");
          final int _cursorIndexOfIsEconomic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isEconomic");
          final int _cursorIndexOfIsIpo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isIpo");
          // getCount presizes the list; a query matching no rows returns an empty list, not null.
          final List<CalendarCountryEntity> _result = new ArrayList<CalendarCountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _item_1;
            _item_1 = _cursor.getInt(_cursorIndexOfId);
            final String _item_2;
            // A NULL name becomes a null field on the entity.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_2 = null;
            } else {
              _item_2 = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _item_3;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEarning);
            // Any nonzero value counts as true, matching the 1/0 written by bind; a stored 1 reads
            // back as true.
            _item_3 = _tmp != 0;
            final boolean _item_4;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEconomic);
            _item_4 = _tmp_1 != 0;
            final boolean _item_5;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIpo);
            _item_5 = _tmp_2 != 0;
            // Constructor arguments go in the order id, name, isEarning, isEconomic, isIpo.
            _result.add(new CalendarCountryEntity(_item_1,_item_2,_item_3,_item_4,_item_5));
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping throws; the query
          // must not be used after this release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSelected(final Continuation<? super List<CalendarCountryEntity>> $completion) {
    // Same mapping as getAll; only rows with isEconomic = 1 come back, sorted by name.
    final String _sql = "SELECT * FROM calendar_countries WHERE isEconomic = 1 ORDER BY name ASC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CalendarCountryEntity>>() {
      @Override
      public List<CalendarCountryEntity> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false,null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsEarning = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isEarning");
          final int _cursorIndexOfIsEconomic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isEconomic");
          final int _cursorIndexOfIsIpo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isIpo");
          final List<CalendarCountryEntity> _result = new ArrayList<CalendarCountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _item_1;
            _item_1 = _cursor.getInt(_cursorIndexOfId);
            final String _item_2;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_2 = null;
            } else {
              _item_2 = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _item_3;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEarning);
            _item_3 = _tmp != 0;
            final boolean _item_4;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEconomic);
            _item_4 = _tmp_1 != 0;
            final boolean _item_5;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIpo);
            _item_5 = _tmp_2 != 0;
            _result.add(new CalendarCountryEntity(_item_1,_item_2,_item_3,_item_4,_item_5));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPopular(final Continuation<? super List<CalendarCountryEntity>> $completion) {
    // Same mapping as getAll; only rows with isIpo = 1 come back, sorted by name.
    final String _sql = "SELECT * FROM calendar_countries WHERE isIpo = 1 ORDER BY name ASC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CalendarCountryEntity>>() {
      @Override
      public List<CalendarCountryEntity> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false,null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsEarning = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isEarning");
          final int _cursorIndexOfIsEconomic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isEconomic");
          final int _cursorIndexOfIsIpo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isIpo");
          final List<CalendarCountryEntity> _result = new ArrayList<CalendarCountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _item_1;
            _item_1 = _cursor.getInt(_cursorIndexOfId);
            final String _item_2;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_2 = null;
            } else {
              _item_2 = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _item_3;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEarning);
            _item_3 = _tmp != 0;
            final boolean _item_4;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEconomic);
            _item_4 = _tmp_1 != 0;
            final boolean _item_5;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIpo);
            _item_5 = _tmp_2 != 0;
            _result.add(new CalendarCountryEntity(_item_1,_item_2,_item_3,_item_4,_item_5));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed, because every column maps to an int, a String or a boolean
   * handled inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
