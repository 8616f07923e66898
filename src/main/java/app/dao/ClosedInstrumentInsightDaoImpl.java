package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.entity.ClosedInstrumentInsightEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores instrumentId, insightId and timestamp rows in closed_instrument_insights. Old rows are
 * pruned by timestamp.
 */
public final class ClosedInstrumentInsightDaoImpl implements PriceHistoryDao {
  private final j2.w_2 __db;

  private final j2.k_2<ClosedInstrumentInsightEntity> __insertionAdapterOfClosedInstrumentInsightEntity;

  private final j2.G_2 __preparedStmtOfDeleteBefore;

  public ClosedInstrumentInsightDaoImpl(final j2.w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfClosedInstrumentInsightEntity = new j2.k_2<ClosedInstrumentInsightEntity>(__db) {
      @Override
      public String e() {
        // A row that clashes on a key replaces the stored one instead of failing.
        return "INSERT OR REPLACE INTO `closed_instrument_insights` (`instrumentId`,`insightId`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void i(final n2.k_2 statement,
          final ClosedInstrumentInsightEntity entity) {
        statement.Y0(1, entity.getInstrumentId());
        if (entity.getInsightId() == null) {
          statement.r1(2);
        } else {
          statement.M0(2, entity.getInsightId());
        }
        statement.Y0(3, entity.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteBefore = new j2.G_2(__db) {
      @Override
      public String e() {
        // The bound is inclusive: deleteBefore(1000) removes rows at 1000 and 999 and keeps 1001.
        return "DELETE FROM closed_instrument_insights WHERE timestamp <= ?";
      }
    };
  }

  @Override
  public Object getByInstrumentId(final long instrumentId,
      final Continuation<? super List<ClosedInstrumentInsightEntity>> $completion) {
    // Returns every row for the instrument. There is no ORDER BY, so the order is not guaranteed.
    final String _sql = "SELECT * FROM closed_instrument_insights WHERE instrumentId = ?";
    final j2.A_2 _statement = j2.A_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.Y0(_argIndex, instrumentId);
    final CancellationSignal _cancellationSignal = l2.b_2.a();
    return j2.f_2.b(__db, false, _cancellationSignal, new Callable<List<ClosedInstrumentInsightEntity>>() {
      @Override
      public List<ClosedInstrumentInsightEntity> call() {
        final Cursor _cursor = l2.b_2.c(__db, _statement, false,null);
        try {
          final int _cursorIndexOfInstrumentId = l2.a_2.e(_cursor, "instrumentId");
          final int _cursorIndexOfInsightId = l2.a_2.e(_cursor, "insightId");
          final int _cursorIndexOfTimestamp = l2.a_2.e(_cursor, "timestamp");
          final List<ClosedInstrumentInsightEntity> _result = new ArrayList<ClosedInstrumentInsightEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _item_1;
            // instrumentId and timestamp are read as long, matching the long getters used on
            // write.
            _item_1 = _cursor.getLong(_cursorIndexOfInstrumentId);
            final String _item_2;
            // insightId may be NULL, and it comes back as null.
            if (_cursor.isNull(_cursorIndexOfInsightId)) {
              _item_2 = null;
            } else {
              _item_2 = _cursor.getString(_cursorIndexOfInsightId);
            }
            final long _item_3;
            _item_3 = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.add(new ClosedInstrumentInsightEntity(_item_1,_item_2,_item_3));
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
  public Object insert(final ClosedInstrumentInsightEntity entity,
      final Continuation<? super Unit> $completion) {
    return j2.f_2.c(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.e();
        try {
          __insertionAdapterOfClosedInstrumentInsightEntity.k(entity);
          __db.E();
          return Unit.INSTANCE;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBefore(final long timestamp, final Continuation<? super Unit> $completion) {
    return j2.f_2.c(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final n2.k_2 _stmt = __preparedStmtOfDeleteBefore.b();
        int _argIndex = 1;
        _stmt.Y0(_argIndex, timestamp);
        __db.e();
        try {
          _stmt.H();
          __db.E();
          return Unit.INSTANCE;
        } finally {
          __db.i();
          __preparedStmtOfDeleteBefore.h(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Every column is read with getLong or getString, so no converter classes are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
