/*
 * Room data access for closed_instrument_insights, whose rows pair a numeric instrument id with an
 * insight id string and a timestamp. insert upserts one row in its own transaction, and
 * getByInstrumentId returns every row for one instrument. deleteBefore prunes rows by timestamp
 * through a statement compiled once in the constructor. Timestamps are stored and compared as
 * plain longs, so insert and deleteBefore must use the same unit.
 */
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

public final class ClosedInstrumentInsightDaoImpl implements PriceHistoryDao {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<ClosedInstrumentInsightEntity> __insertionAdapterOfClosedInstrumentInsightEntity;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  public ClosedInstrumentInsightDaoImpl(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClosedInstrumentInsightEntity = new androidx.room.EntityInsertionAdapter<ClosedInstrumentInsightEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE overwrites a row that clashes with an existing key instead of failing.
        return "INSERT OR REPLACE INTO `closed_instrument_insights` (`instrumentId`,`insightId`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final ClosedInstrumentInsightEntity entity) {
        // instrumentId and timestamp are primitive longs, so only insightId can be stored as NULL.
        statement.bindLong(1, entity.getInstrumentId());
        if (entity.getInsightId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInsightId());
        }
        statement.bindLong(3, entity.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteBefore = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound is inclusive: deleteBefore(1000) removes a row stamped 1000 as well as one
        // stamped 999, and keeps one stamped 1001.
        return "DELETE FROM closed_instrument_insights WHERE timestamp <= ?";
      }
    };
  }

  @Override
  public Object getByInstrumentId(final long instrumentId,
      final Continuation<? super List<ClosedInstrumentInsightEntity>> $completion) {
    // Exact match on instrumentId; an id with no rows gives an empty list.
    final String _sql = "SELECT * FROM closed_instrument_insights WHERE instrumentId = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, instrumentId);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ClosedInstrumentInsightEntity>>() {
      @Override
      public List<ClosedInstrumentInsightEntity> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false,null);
        try {
          final int _cursorIndexOfInstrumentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentId");
          final int _cursorIndexOfInsightId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "insightId");
          final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<ClosedInstrumentInsightEntity> _result = new ArrayList<ClosedInstrumentInsightEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _item_1;
            // Read as a long to keep the full 64-bit value written by bindLong; getInt would cut
            // it.
            _item_1 = _cursor.getLong(_cursorIndexOfInstrumentId);
            final String _item_2;
            if (_cursor.isNull(_cursorIndexOfInsightId)) {
              _item_2 = null;
            } else {
              _item_2 = _cursor.getString(_cursorIndexOfInsightId);
            }
            final long _item_3;
            _item_3 = _cursor.getLong(_cursorIndexOfTimestamp);
            // Constructor arguments go in the order instrumentId, insightId, timestamp.
            _result.add(new ClosedInstrumentInsightEntity(_item_1,_item_2,_item_3));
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

  @Override
  public Object insert(final ClosedInstrumentInsightEntity entity,
      final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Even a single row gets its own transaction, so a failed insert leaves nothing behind.
          __insertionAdapterOfClosedInstrumentInsightEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBefore(final long timestamp, final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
        int _argIndex = 1;
        // Bound before the transaction begins; the shared statement is released in finally
        // whatever the outcome.
        _stmt.bindLong(_argIndex, timestamp);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBefore.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * No converters are needed, because every column is a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
