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

/**
 * Holds country rows in calendar_filter_countries. The select and the typed delete both match
 * calendarType with LIKE.
 */
public final class CalendarFilterCountryDaoImpl implements CalendarFilterCountriesDao {
  private final j2.w_2 __db;

  private final j2.k_2<CalendarFilterCountryEntity> __insertionAdapterOfCalendarFilterCountryEntity;

  private final j2.G_2 __preparedStmtOfDeleteByCalendarType;

  private final j2.G_2 __preparedStmtOfDeleteAll;

  public CalendarFilterCountryDaoImpl(final j2.w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarFilterCountryEntity = new j2.k_2<CalendarFilterCountryEntity>(__db) {
      @Override
      public String e() {
        return "INSERT OR REPLACE INTO `calendar_filter_countries` (`id`,`countryId`,`calendarType`) VALUES (?,?,?)";
      }

      @Override
      public void i(final n2.k_2 statement,
          final CalendarFilterCountryEntity entity) {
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
    this.__preparedStmtOfDeleteByCalendarType = new j2.G_2(__db) {
      @Override
      public String e() {
        // Uses the same LIKE rules as the select: ASCII case is ignored, and a % or _ in the
        // argument widens the match, so rows of other types can be deleted too.
        return "DELETE FROM calendar_filter_countries WHERE calendarType LIKE ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new j2.G_2(__db) {
      @Override
      public String e() {
        return "DELETE FROM calendar_filter_countries";
      }
    };
  }

  // Delegates to the interface's default implementation; called inside a transaction.
  private Object replaceCountriesImpl(final List<CalendarFilterCountryEntity> list,
      final String calendarType, final Continuation<? super Unit> $completion) {
    return CalendarFilterCountriesDao.DefaultImpls.replaceItemsByType(CalendarFilterCountryDaoImpl.this, list, calendarType, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return j2.f_2.c(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final n2.k_2 _stmt = __preparedStmtOfDeleteAll.b();
        __db.e();
        try {
          _stmt.H();
          __db.E();
          return Unit.INSTANCE;
        } finally {
          __db.i();
          __preparedStmtOfDeleteAll.h(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<CalendarFilterCountryEntity> list,
      final Continuation<? super Unit> $completion) {
    return j2.f_2.c(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.e();
        try {
          __insertionAdapterOfCalendarFilterCountryEntity.j(list);
          __db.E();
          return Unit.INSTANCE;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCountriesByCalendarType(final String calendarType,
      final Continuation<? super List<CalendarFilterCountryEntity>> $completion) {
    // Matches case-insensitively for ASCII letters. A % or _ in calendarType acts as a wildcard.
    final String _sql = "SELECT * FROM calendar_filter_countries WHERE calendarType LIKE ?";
    final j2.A_2 _statement = j2.A_2.c(_sql, 1);
    int _argIndex = 1;
    if (calendarType == null) {
      _statement.r1(_argIndex);
    } else {
      _statement.M0(_argIndex, calendarType);
    }
    final CancellationSignal _cancellationSignal = l2.b_2.a();
    return j2.f_2.b(__db, false, _cancellationSignal, new Callable<List<CalendarFilterCountryEntity>>() {
      @Override
      public List<CalendarFilterCountryEntity> call() {
        final Cursor _cursor = l2.b_2.c(__db, _statement, false,null);
        try {
          final int _cursorIndexOfId = l2.a_2.e(_cursor, "id");
          final int _cursorIndexOfCountryId = l2.a_2.e(_cursor, "countryId");
          final int _cursorIndexOfCalendarType = l2.a_2.e(_cursor, "calendarType");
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
            _result.add(new CalendarFilterCountryEntity(_item_1,_item_2,_item_3));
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
  public Object deleteByCalendarType(final String calendarType,
      final Continuation<? super Unit> $completion) {
    return j2.f_2.c(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final n2.k_2 _stmt = __preparedStmtOfDeleteByCalendarType.b();
        // The argument is bound on each call, before the try, to the statement taken from b().
        int _argIndex = 1;
        if (calendarType == null) {
          _stmt.r1(_argIndex);
        } else {
          _stmt.M0(_argIndex, calendarType);
        }
        __db.e();
        try {
          _stmt.H();
          __db.E();
          return Unit.INSTANCE;
        } finally {
          // Both calls sit in finally, so they run even if the delete throws.
          __db.i();
          __preparedStmtOfDeleteByCalendarType.h(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceCountries(final List<CalendarFilterCountryEntity> list,
      final String calendarType, final Continuation<? super Unit> $completion) {
    // replaceCountriesImpl gets the continuation that the lambda receives. $completion goes only
    // to j2.x_2.d.
    return j2.x_2.d(__db, continuation -> {
      return replaceCountriesImpl(list, calendarType, continuation);
    }, $completion);
  }

  /**
   * Every column is read with getInt or getString, so no converter classes are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
