/*
 * Room data access for calendar_default_filter_countries, whose rows link a country id to a
 * calendar type string under a nullable string id. Writes reuse one REPLACE insertion adapter and
 * one DELETE-all statement, and each write runs in its own transaction. getByType reads back the
 * rows whose calendarType matches a LIKE pattern.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.entity.CalendarDefaultFilterCountryEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CalendarDefaultFilterCountryDaoImpl implements CountryTypeDao {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<CalendarDefaultFilterCountryEntity> __insertionAdapterOfCalendarDefaultFilterCountryEntity;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfClear;

  public CalendarDefaultFilterCountryDaoImpl(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarDefaultFilterCountryEntity = new androidx.room.EntityInsertionAdapter<CalendarDefaultFilterCountryEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE overwrites an existing row with the same key, so inserting the same defaults
        // again acts as an upsert.
        return "INSERT OR REPLACE INTO `calendar_default_filter_countries` (`id`,`countryId`,`calendarType`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final CalendarDefaultFilterCountryEntity entity) {
        // A null id or calendarType is stored as SQL NULL; countryId is a primitive, so it is
        // always bound as a number.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        statement.bindLong(2, entity.getCountryId());
        if (entity.getCalendarType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCalendarType());
        }
      }
    };
    this.__preparedStmtOfClear = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM calendar_default_filter_countries";
      }
    };
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared statement is released in finally, so a later clear call can reuse it whether
        // or not the delete succeeded.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<CalendarDefaultFilterCountryEntity> list,
      final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The whole list commits together, or none of it does if an insert throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendarDefaultFilterCountryEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByType(final String calendarType,
      final Continuation<? super List<CalendarDefaultFilterCountryEntity>> $completion) {
    // LIKE, not =, so the argument is a pattern: '%' and '_' are wildcards, and SQLite's LIKE
    // ignores ASCII case, so 'earnings' also matches 'EARNINGS'.
    final String _sql = "SELECT * FROM calendar_default_filter_countries WHERE calendarType LIKE ?";
    // 1 reserves one bind slot for the single placeholder.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null calendarType binds NULL, and LIKE NULL is never true, so the result is an empty list.
    if (calendarType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calendarType);
    }
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CalendarDefaultFilterCountryEntity>>() {
      @Override
      public List<CalendarDefaultFilterCountryEntity> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false,null);
        try {
          // Columns are found by name; a missing column throws instead of being read wrongly.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCalendarType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calendarType");
          final List<CalendarDefaultFilterCountryEntity> _result = new ArrayList<CalendarDefaultFilterCountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            // A NULL id stays null on the entity.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(_cursorIndexOfId);
            }
            final int _item_2;
            _item_2 = _cursor.getInt(_cursorIndexOfCountryId);
            final String _item_3;
            if (_cursor.isNull(_cursorIndexOfCalendarType)) {
              _item_3 = null;
            } else {
              _item_3 = _cursor.getString(_cursorIndexOfCalendarType);
            }
            // Constructor arguments go in the order id, countryId, calendarType.
            _result.add(new CalendarDefaultFilterCountryEntity(_item_1,_item_2,_item_3));
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No converters are needed, because every column is a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
