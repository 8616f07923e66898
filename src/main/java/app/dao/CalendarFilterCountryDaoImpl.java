/*
 * Room data access for calendar_filter_countries, whose rows have the same id, countryId and
 * calendarType shape as the default-filter table. Besides bulk REPLACE insert, delete-all and a
 * LIKE lookup by type, it deletes rows by type. replaceItemsByType runs the interface's default
 * replaceItemsByType body inside one Room transaction, so every step of that body commits or rolls
 * back together. Each other write opens its own transaction, and both DELETE statements are
 * compiled once and shared.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.entity.CalendarFilterCountryEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CalendarFilterCountryDaoImpl implements CalendarFilterCountriesDao {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<CalendarFilterCountryEntity> __insertionAdapterOfCalendarFilterCountryEntity;

  /**
   * Compiled once; deleteByType binds its type pattern into this statement on each use.
   */
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByCalendarType;

  /**
   * The delete-all statement used by clear.
   */
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CalendarFilterCountryDaoImpl(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarFilterCountryEntity = new androidx.room.EntityInsertionAdapter<CalendarFilterCountryEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE turns a key clash into an overwrite, so insertAll works as an upsert.
        return "INSERT OR REPLACE INTO `calendar_filter_countries` (`id`,`countryId`,`calendarType`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final CalendarFilterCountryEntity entity) {
        // Null strings are stored as SQL NULL; countryId is a primitive and is always bound as a
        // number.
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
    this.__preparedStmtOfDeleteByCalendarType = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE pattern delete: '%' or '_' in the argument widen which rows are removed.
        return "DELETE FROM calendar_filter_countries WHERE calendarType LIKE ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM calendar_filter_countries";
      }
    };
  }

  // Delegates to the interface's default implementation; called inside a transaction.
  private Object replaceCountriesImpl(final List<CalendarFilterCountryEntity> list,
      final String calendarType, final Continuation<? super Unit> $completion) {
    // Passing this DAO lets the default body call back into this class's methods, such as
    // deleteByType and insertAll. DefaultImpls is the form in which Kotlin exposes interface
    // default methods to Java.
    return CalendarFilterCountriesDao.DefaultImpls.replaceItemsByType(CalendarFilterCountryDaoImpl.this, list, calendarType, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // clear uses the delete-all statement, not the by-type one.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<CalendarFilterCountryEntity> list,
      final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction; if one insert throws, none of the rows
          // stay.
          __insertionAdapterOfCalendarFilterCountryEntity.insert(list);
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
      final Continuation<? super List<CalendarFilterCountryEntity>> $completion) {
    // A null type binds NULL, which matches no row and so gives an empty list.
    final String _sql = "SELECT * FROM calendar_filter_countries WHERE calendarType LIKE ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (calendarType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calendarType);
    }
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CalendarFilterCountryEntity>>() {
      @Override
      public List<CalendarFilterCountryEntity> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false,null);
        try {
          // Columns are found by name; a missing column throws.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCalendarType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calendarType");
          final List<CalendarFilterCountryEntity> _result = new ArrayList<CalendarFilterCountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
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
            _result.add(new CalendarFilterCountryEntity(_item_1,_item_2,_item_3));
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByType(final String calendarType,
      final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The argument is bound before the transaction begins. Because the statement is shared, it
        // is released in finally before another caller can acquire it.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCalendarType.acquire();
        int _argIndex = 1;
        // A null type binds NULL; LIKE NULL matches nothing, so no rows are deleted.
        if (calendarType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, calendarType);
        }
        __db.beginTransaction();
        try {
          // Without setTransactionSuccessful below, endTransaction would roll this delete back.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByCalendarType.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * withTransaction suspends until the body finishes, commits only if the body returns normally,
   * and rolls back every change the body made if it throws.
   */
  @Override
  public Object replaceItemsByType(final List<CalendarFilterCountryEntity> list,
      final String calendarType, final Continuation<? super Unit> $completion) {
    // replaceCountriesImpl gets the continuation that the lambda receives. $completion goes only
    // to androidx.room.RoomDatabaseKt.d.
    return androidx.room.RoomDatabaseKt.withTransaction(__db, continuation -> {
      return replaceCountriesImpl(list, calendarType, continuation);
    }, $completion);
  }

  /**
   * No converters are needed, because every column is a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
