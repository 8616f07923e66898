/*
 * Stores rows of the cryptocurrency table and searches them by substring for CryptocurrenciesDao.
 * The constructor builds one insertion adapter and one shared DELETE statement. insertAll and
 * clear run them inside a transaction as writes. searchNames runs a cancellable read outside a
 * transaction. Every column is a String that may be null, so no type converter is needed.
 */
package app.dao;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.entity.CryptocurrencyEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CryptocurrencyDao implements CryptocurrenciesDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<CryptocurrencyEntity> __insertionAdapterOfCryptocurrencyEntity;
   /**
    * Shared DELETE statement. clear acquires it and releases it in its finally block.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   public CryptocurrencyDao(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfCryptocurrencyEntity = new EntityInsertionAdapter<CryptocurrencyEntity>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // A row that clashes on a key or unique value is replaced, so writing the same list
            // again refreshes the existing entries instead of failing.
            return "INSERT OR REPLACE INTO `cryptocurrency` (`id`,`name`,`symbol`) VALUES (?,?,?)";
         }

         @Override
         @SuppressLint({"WrongConstant"})
         protected void bind(@NonNull final SupportSQLiteStatement statement,
               @NonNull final CryptocurrencyEntity entity) {
            // id is a String here and becomes SQL NULL when missing.
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getId());
            }

            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }

            if (entity.getSymbol() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getSymbol());
            }

         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "DELETE FROM cryptocurrency";
         }
      };
   }

   @Override
   public Object searchNames(final String query, final Continuation<? super List<String>> continuation) {
      // Selects only the id column, while matching on name or symbol. Wrapping the text in % makes
      // this a substring match. SQLite's LIKE ignores ASCII case, so bit matches Bitcoin, and a %
      // or _ in the query acts as a wildcard. An empty query becomes %% and matches every row
      // whose name or symbol is not NULL.
      final String _sql = "SELECT id FROM cryptocurrency WHERE name LIKE '%' || ? || '%' OR symbol LIKE '%' || ? || '%'";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      // The same text fills both placeholders. A null query binds NULL, the concatenation becomes
      // NULL, LIKE matches nothing and the result is an empty list.
      if (query == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, query);
      }

      _argIndex = 2;
      if (query == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, query);
      }

      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<String>>() {
         @Override
         public List<String> call() {
            final Cursor _cursor = DBUtil.query(CryptocurrencyDao.this.__db, _statement, false, null);
            final List<String> _result;
            try {
               _result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  String _item;
                  // Column 0 is the only selected column, so no lookup by name is needed.
                  if (_cursor.isNull(0)) {
                     _item = null;
                  } else {
                     _item = _cursor.getString(0);
                  }

                  _result.add(_item);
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
   public Object insertAll(final List<CryptocurrencyEntity> entity, final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            CryptocurrencyDao.this.__db.beginTransaction();
            try {
               // All elements go in one transaction, so an exception part-way leaves none of them
               // written.
               CryptocurrencyDao.this.__insertionAdapterOfCryptocurrencyEntity.insert(entity);
               CryptocurrencyDao.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               CryptocurrencyDao.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object clear(final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // Acquired before the transaction so finally always has it to release. A failing
            // delete skips setTransactionSuccessful and is rolled back.
            final SupportSQLiteStatement _stmt = CryptocurrencyDao.this.__preparedStmtOfDeleteAll.acquire();
            CryptocurrencyDao.this.__db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               CryptocurrencyDao.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               CryptocurrencyDao.this.__db.endTransaction();
               CryptocurrencyDao.this.__preparedStmtOfDeleteAll.release(_stmt);
            }
         }
      }, continuation);
   }
}
