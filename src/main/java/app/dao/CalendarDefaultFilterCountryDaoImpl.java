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

/**
 * Holds country rows in calendar_default_filter_countries, looked up by calendarType.
 */
public final class CalendarDefaultFilterCountryDaoImpl implements CountryTypeDao {
  private final j2.w_2 __db;

  private final j2.k_2<CalendarDefaultFilterCountryEntity> __insertionAdapterOfCalendarDefaultFilterCountryEntity;

  private final j2.G_2 __preparedStmtOfClear;

  public CalendarDefaultFilterCountryDaoImpl(final j2.w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarDefaultFilterCountryEntity = new j2.k_2<CalendarDefaultFilterCountryEntity>(__db) {
      @Override
      public String e() {
        // id and calendarType may both be null. countryId is bound on every row.
        return "INSERT OR REPLACE INTO `calendar_default_filter_countries` (`id`,`countryId`,`calendarType`) VALUES (?,?,?)";
      }

      @Override
      public void i(final n2.k_2 statement,
          final CalendarDefaultFilterCountryEntity entity) {
        if (entity.getId() == null) {
          statement.r1(1);
        } else {
          statement.M0(1, entity.getId());
        }
        statement.Y0(2, entity.getCountryId());
        if (entity.getCalendarType() == null) {
          statement.r1(3);
        } else {
          statement.M0(3, entity.getCalendarType());
        }
      }
    };
    this.__preparedStmtOfClear = new j2.G_2(__db) {
      @Override
      public String e() {
        return "DELETE FROM calendar_default_filter_countries";
      }
    };
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    // Deletes every row, whatever its calendarType.
    return j2.f_2.c(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final n2.k_2 _stmt = __preparedStmtOfClear.b();
        __db.e();
        try {
          _stmt.H();
          __db.E();
          return Unit.INSTANCE;
        } finally {
          __db.i();
          __preparedStmtOfClear.h(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<CalendarDefaultFilterCountryEntity> list,
      final Continuation<? super Unit> $completion) {
    return j2.f_2.c(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.e();
        try {
          __insertionAdapterOfCalendarDefaultFilterCountryEntity.j(list);
          __db.E();
          return Unit.INSTANCE;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByType(final String calendarType,
      final Continuation<? super List<CalendarDefaultFilterCountryEntity>> $completion) {
    // In SQLite, LIKE compares ASCII letters case-insensitively. An unescaped % or _ in
    // calendarType acts as a wildcard, so "a%" matches every type starting with "a".
    final String _sql = "SELECT * FROM calendar_default_filter_countries WHERE calendarType LIKE ?";
    final j2.A_2 _statement = j2.A_2.c(_sql, 1);
    int _argIndex = 1;
    if (calendarType == null) {
      _statement.r1(_argIndex);
    } else {
      _statement.M0(_argIndex, calendarType);
    }
    final CancellationSignal _cancellationSignal = l2.b_2.a();
    return j2.f_2.b(__db, false, _cancellationSignal, new Callable<List<CalendarDefaultFilterCountryEntity>>() {
      @Override
      public List<CalendarDefaultFilterCountryEntity> call() {
        final Cursor _cursor = l2.b_2.c(__db, _statement, false,null);
        try {
          final int _cursorIndexOfId = l2.a_2.e(_cursor, "id");
          final int _cursorIndexOfCountryId = l2.a_2.e(_cursor, "countryId");
          final int _cursorIndexOfCalendarType = l2.a_2.e(_cursor, "calendarType");
          final List<CalendarDefaultFilterCountryEntity> _result = new ArrayList<CalendarDefaultFilterCountryEntity>(_cursor.getCount());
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
            _result.add(new CalendarDefaultFilterCountryEntity(_item_1,_item_2,_item_3));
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
   * Every column is read with getInt or getString, so no converter classes are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
