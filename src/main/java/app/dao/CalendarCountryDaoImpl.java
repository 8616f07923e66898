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

/**
 * Reads and writes the calendar_countries table. Each of the three readers keeps only rows whose
 * one flag column holds 1, sorted by name.
 */
public final class CalendarCountryDaoImpl implements CountryDao {
  private final j2.w_2 __db;

  private final j2.k_2<CalendarCountryEntity> __insertionAdapterOfCalendarCountryEntity;

  private final j2.G_2 __preparedStmtOfClear;

  public CalendarCountryDaoImpl(final j2.w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarCountryEntity = new j2.k_2<CalendarCountryEntity>(__db) {
      @Override
      public String e() {
        // With INSERT OR REPLACE, a row that clashes on a primary or unique key is deleted and the
        // new one inserted, so inserting a list again updates rows instead of failing.
        return "INSERT OR REPLACE INTO `calendar_countries` (`id`,`name`,`isEarning`,`isEconomic`,`isIpo`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void i(final n2.k_2 statement, final CalendarCountryEntity entity) {
        statement.Y0(1, entity.getId());
        if (entity.getName() == null) {
          statement.r1(2);
        } else {
          statement.M0(2, entity.getName());
        }
        // Flags are written as 1 or 0. The readers filter with "= 1", so writing true any other
        // way would drop the row from every query.
        final int _tmp = entity.isEarning() ? 1 : 0;
        statement.Y0(3, _tmp);
        final int _tmp_1 = entity.isEconomic() ? 1 : 0;
        statement.Y0(4, _tmp_1);
        final int _tmp_2 = entity.isIpo() ? 1 : 0;
        statement.Y0(5, _tmp_2);
      }
    };
    this.__preparedStmtOfClear = new j2.G_2(__db) {
      @Override
      public String e() {
        return "DELETE FROM calendar_countries";
      }
    };
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    // Removes every row. The finally block runs even when the delete throws.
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
  public Object insertAll(final List<CalendarCountryEntity> list,
      final Continuation<? super Unit> $completion) {
    return j2.f_2.c(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.e();
        try {
          __insertionAdapterOfCalendarCountryEntity.j(list);
          __db.E();
          return Unit.INSTANCE;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<CalendarCountryEntity>> $completion) {
    // getAll filters on isEarning, so rows with isEarning 0 never appear. In SQLite an ascending
    // sort puts NULL names before all others.
    final String _sql = "SELECT * FROM calendar_countries WHERE isEarning = 1 ORDER BY name ASC";
    final j2.A_2 _statement = j2.A_2.c(_sql, 0);
    final CancellationSignal _cancellationSignal = l2.b_2.a();
    return j2.f_2.b(__db, false, _cancellationSignal, new Callable<List<CalendarCountryEntity>>() {
      @Override
      public List<CalendarCountryEntity> call() {
        final Cursor _cursor = l2.b_2.c(__db, _statement, false,null);
        try {
          // Column positions are looked up by name once, before the loop, so the column order
          // returned by SELECT * does not matter.
          final int _cursorIndexOfId = l2.a_2.e(_cursor, "id");
          final int _cursorIndexOfName = l2.a_2.e(_cursor, "name");
          final int _cursorIndexOfIsEarning = l2.a_2.e(_cursor, "isEarning");
          final int _cursorIndexOfIsEconomic = l2.a_2.e(_cursor, "isEconomic");
          final int _cursorIndexOfIsIpo = l2.a_2.e(_cursor, "isIpo");
          // The list is sized from getCount so it never grows while rows are added.
          final List<CalendarCountryEntity> _result = new ArrayList<CalendarCountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _item_1;
            _item_1 = _cursor.getInt(_cursorIndexOfId);
            final String _item_2;
            // The name column may hold NULL, and it stays null in the entity.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_2 = null;
            } else {
              _item_2 = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _item_3;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEarning);
            // Any nonzero value reads as true, but the query matches only 1. A row storing 2 would
            // read as true yet never be selected.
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
          // This runs on both a normal return and an exception, so the cursor is always closed.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSelected(final Continuation<? super List<CalendarCountryEntity>> $completion) {
    // Same mapping as getAll. Only the filter column differs, here isEconomic.
    final String _sql = "SELECT * FROM calendar_countries WHERE isEconomic = 1 ORDER BY name ASC";
    final j2.A_2 _statement = j2.A_2.c(_sql, 0);
    final CancellationSignal _cancellationSignal = l2.b_2.a();
    return j2.f_2.b(__db, false, _cancellationSignal, new Callable<List<CalendarCountryEntity>>() {
      @Override
      public List<CalendarCountryEntity> call() {
        final Cursor _cursor = l2.b_2.c(__db, _statement, false,null);
        try {
          final int _cursorIndexOfId = l2.a_2.e(_cursor, "id");
          final int _cursorIndexOfName = l2.a_2.e(_cursor, "name");
          final int _cursorIndexOfIsEarning = l2.a_2.e(_cursor, "isEarning");
          final int _cursorIndexOfIsEconomic = l2.a_2.e(_cursor, "isEconomic");
          final int _cursorIndexOfIsIpo = l2.a_2.e(_cursor, "isIpo");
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
    // Same mapping as getAll, filtered on isIpo.
    final String _sql = "SELECT * FROM calendar_countries WHERE isIpo = 1 ORDER BY name ASC";
    final j2.A_2 _statement = j2.A_2.c(_sql, 0);
    final CancellationSignal _cancellationSignal = l2.b_2.a();
    return j2.f_2.b(__db, false, _cancellationSignal, new Callable<List<CalendarCountryEntity>>() {
      @Override
      public List<CalendarCountryEntity> call() {
        final Cursor _cursor = l2.b_2.c(__db, _statement, false,null);
        try {
          final int _cursorIndexOfId = l2.a_2.e(_cursor, "id");
          final int _cursorIndexOfName = l2.a_2.e(_cursor, "name");
          final int _cursorIndexOfIsEarning = l2.a_2.e(_cursor, "isEarning");
          final int _cursorIndexOfIsEconomic = l2.a_2.e(_cursor, "isEconomic");
          final int _cursorIndexOfIsIpo = l2.a_2.e(_cursor, "isIpo");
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
   * Every column is read with getInt or getString, so no converter classes are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
