/*
 * Stores tab ids with an integer position in markets_tabs for PelbeToDao and returns them either
 * once or as a stream that updates. insertAll and clear each run in a transaction as writes.
 * update wraps the interface's replace in withTransaction. getAll and getAllFlow run the same
 * ordered query and the same row mapping. getAll reads once, while getAllFlow registers with Room
 * for markets_tabs and runs the query again when that table changes.
 */
package app.dao;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.entity.MarketsTabEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed implementation of PelbeToDao over markets_tabs. Tabs are always read back sorted
 * by their order value.
 */
public final class MarketsTabDao implements PelbeToDao {
   /**
    * The database that every statement here goes through, along with the change tracking behind
    * getAllFlow.
    */
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<MarketsTabEntity> __insertionAdapterOfMarketsTabEntity;
   /**
    * Shared DELETE statement, acquired and released by clear.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   public MarketsTabDao(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfMarketsTabEntity = new EntityInsertionAdapter<MarketsTabEntity>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // order is backticked because ORDER is an SQL keyword. OR REPLACE overwrites a tab
            // whose key already exists, so writing a tab again stores its new position.
            return "INSERT OR REPLACE INTO `markets_tabs` (`id`,`order`) VALUES (?,?)";
         }

         @Override
         @SuppressLint({"WrongConstant"})
         protected void bind(@NonNull final SupportSQLiteStatement statement,
               @NonNull final MarketsTabEntity entity) {
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getId());
            }

            // The position is bound as a plain integer with no null check.
            statement.bindLong(2, (long)entity.getOrder());
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "DELETE FROM markets_tabs";
         }
      };
   }

   @Override
   public Object clear(final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // Acquired before the transaction so finally can always release it. A failing delete
            // is rolled back by endTransaction.
            final SupportSQLiteStatement _stmt = MarketsTabDao.this.__preparedStmtOfDeleteAll.acquire();
            MarketsTabDao.this.__db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               MarketsTabDao.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               MarketsTabDao.this.__db.endTransaction();
               MarketsTabDao.this.__preparedStmtOfDeleteAll.release(_stmt);
            }
         }
      }, continuation);
   }

   @Override
   public Object insertAll(final List<MarketsTabEntity> entity, final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            MarketsTabDao.this.__db.beginTransaction();
            try {
               // The whole list goes in one transaction; an exception part-way rolls all of it
               // back.
               MarketsTabDao.this.__insertionAdapterOfMarketsTabEntity.insert(entity);
               MarketsTabDao.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               MarketsTabDao.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object update(final List<MarketsTabEntity> entity, final Continuation<? super Unit> $completion) {
      // Runs the interface's default upsert inside a single transaction
      return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
         @Override
         public Object invoke(Continuation<? super Unit> transactionContinuation) {
            // replace receives this DAO, so its calls through the interface join the transaction
            // withTransaction opened. If replace throws, those changes roll back together.
            return PelbeToDao.DefaultImpls.replace(MarketsTabDao.this, entity, transactionContinuation);
         }
      }, $completion);
   }

   @Override
   public Object getAll(final Continuation<? super List<MarketsTabEntity>> continuation) {
      // Ascending, so a tab with order 0 comes before one with order 2. Tabs with equal order have
      // no fixed relative order.
      final String _sql = "SELECT * FROM markets_tabs ORDER BY `order` ASC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<MarketsTabEntity>>() {
         @Override
         public List<MarketsTabEntity> call() {
            final Cursor _cursor = DBUtil.query(MarketsTabDao.this.__db, _statement, false, null);
            final List<MarketsTabEntity> _result;
            try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
               _result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  String _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getString(_cursorIndexOfId);
                  }

                  // Read with getInt, matching how bind stores the position.
                  int _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                  _result.add(new MarketsTabEntity(_tmpId, _tmpOrder));
               }
            } finally {
               _cursor.close();
               _statement.release();
            }
            return _result;
         }
      }, continuation);
   }

   @Override
   @NonNull
   public Flow<List<MarketsTabEntity>> getAllFlow() {
      final String _sql = "SELECT * FROM markets_tabs ORDER BY `order` ASC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // false means no transaction. Listing markets_tabs makes Room run the callable again and
      // emit a fresh list after writes to that table, such as insertAll or clear.
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"markets_tabs"}, new Callable<List<MarketsTabEntity>>() {
         @Override
         public List<MarketsTabEntity> call() {
            final Cursor _cursor = DBUtil.query(MarketsTabDao.this.__db, _statement, false, null);
            final List<MarketsTabEntity> _result;
            try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
               // Each emission builds a new list sized to the current row count.
               _result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  String _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getString(_cursorIndexOfId);
                  }

                  int _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                  _result.add(new MarketsTabEntity(_tmpId, _tmpOrder));
               }
            } finally {
               // Each run closes only its own cursor. Unlike getAll, the query is not released in
               // this block.
               _cursor.close();
            }

            return _result;
         }

         // The query is reused on every emission, so it is released only when the callable is collected
         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }
}
