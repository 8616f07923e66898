/*
 * Reads and writes rows of the countries table for CountriesDao, converting between rows and
 * CountryEntity objects. Each method that takes a Continuation returns Room's suspend result.
 * Writes go through CoroutinesRoom.execute with the transaction flag set. Reads run outside a
 * transaction and carry a CancellationSignal so a cancelled caller can stop the query. The
 * constructor builds the insertion adapter and the shared delete statement once, and insertAll and
 * clear reuse them. update wraps the interface's own replace in withTransaction. The three readers
 * map each cursor row with the same six-column conversion, which keeps nulls as nulls.
 */
package app.dao;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.entity.CountryEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CountryDao2 implements CountriesDao {
   /**
    * Every query, transaction call and pooled statement in this class goes through this one
    * database.
    */
   private final RoomDatabase __db;
   /**
    * Binds a CountryEntity's six fields onto the INSERT OR REPLACE statement, once for each
    * element that insertAll passes.
    */
   private final EntityInsertionAdapter<CountryEntity> __insertionAdapterOfCountryEntity;
   /**
    * Pooled DELETE statement. clear acquires it and must release it afterwards so later calls can
    * reuse the compiled statement.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Only the SQL text and the binding rules are set up here; the shared statements are compiled
    * when first acquired and then reused.
    */
   public CountryDao2(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfCountryEntity = new EntityInsertionAdapter<CountryEntity>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // OR REPLACE removes a row that clashes on a key or unique value and writes the new
            // one, so inserting the same country twice leaves one row with the latest values
            // instead of failing. Placeholders are 1-based and follow the column order listed
            // here, which bind must match.
            return "INSERT OR REPLACE INTO `countries` (`id`,`code`,`name`,`translatedName`,`phoneCode`,`flagImageUrl`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         @SuppressLint({"WrongConstant"})
         protected void bind(@NonNull final SupportSQLiteStatement statement,
               @NonNull final CountryEntity entity) {
            // id is bound with no null check. The five text columns below turn a null field into
            // SQL NULL rather than skipping the slot.
            statement.bindLong(1, entity.getId());
            if (entity.getCode() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getCode());
            }
            if (entity.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getName());
            }
            if (entity.getTranslatedName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getTranslatedName());
            }
            if (entity.getPhoneCode() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getPhoneCode());
            }
            if (entity.getFlagImageUrl() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getFlagImageUrl());
            }
         }
      };
      // The same compiled DELETE is handed out by acquire each time and returned by release.
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "DELETE FROM countries";
         }
      };
   }

   @Override
   public Object clear(final Continuation<? super Unit> continuation) {
      // true runs the callable as a write inside a transaction context. The returned Object is a
      // suspend result, so callers treat this as a suspension point.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // Acquired before the transaction opens so that the finally block always has a
            // statement to release, even when the delete throws.
            final SupportSQLiteStatement _stmt = CountryDao2.this.__preparedStmtOfDeleteAll.acquire();
            CountryDao2.this.__db.beginTransaction();
            try {
               // Removes every row in the table; the count of deleted rows is ignored.
               _stmt.executeUpdateDelete();
               // If executeUpdateDelete throws, this is skipped and endTransaction rolls the
               // delete back.
               CountryDao2.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               CountryDao2.this.__db.endTransaction();
               // Returned to the shared pool in finally, so a failed delete does not keep the
               // statement checked out.
               CountryDao2.this.__preparedStmtOfDeleteAll.release(_stmt);
            }
         }
      }, continuation);
   }

   @Override
   public Object insertAll(final List<CountryEntity> entity, final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // One transaction covers the whole list: either every element is written, or an
            // exception on any of them rolls all of them back. Conflicting keys do not throw
            // because of OR REPLACE.
            CountryDao2.this.__db.beginTransaction();
            try {
               // An empty list runs no insert and commits nothing.
               CountryDao2.this.__insertionAdapterOfCountryEntity.insert(entity);
               CountryDao2.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               CountryDao2.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object update(final List<CountryEntity> entity, final Continuation<? super Unit> $completion) {
      // Runs the interface's default upsert inside a single transaction
      return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
         @Override
         public Object invoke(Continuation<? super Unit> transactionContinuation) {
            // replace receives this DAO, so any calls it makes through the interface run inside
            // the transaction withTransaction opened. If replace throws, those changes are rolled
            // back together.
            return CountriesDao.DefaultImpls.replace(CountryDao2.this, entity, transactionContinuation);
         }
      }, $completion);
   }

   @Override
   public Object getAll(final Continuation<? super List<CountryEntity>> continuation) {
      final String _sql = "SELECT * FROM countries";
      // Zero bind slots, because the query has no parameters.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Cancelling the calling coroutine triggers this signal, which can abort a query that is
      // still running.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // false means the read runs outside a transaction, unlike the writes above.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<CountryEntity>>() {
         @Override
         public List<CountryEntity> call() {
            final Cursor _cursor = DBUtil.query(CountryDao2.this.__db, _statement, false, null);
            final List<CountryEntity> _result;
            try {
               // Column indices are looked up by name once per query, not once per row. A missing
               // column throws before any row is read.
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
               final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               final int _cursorIndexOfTranslatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedName");
               final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
               final int _cursorIndexOfFlagImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "flagImageUrl");
               // getCount sizes the list to the row count up front. An empty table yields an empty
               // list, never null.
               _result = new ArrayList<>(_cursor.getCount());

               // Each row becomes one CountryEntity. The isNull checks keep SQL NULL as Java null
               // for every text column.
               while (_cursor.moveToNext()) {
                  // id is read with getInt and no null check, matching how bind writes it.
                  final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpCode;
                  if (_cursor.isNull(_cursorIndexOfCode)) {
                     _tmpCode = null;
                  } else {
                     _tmpCode = _cursor.getString(_cursorIndexOfCode);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpTranslatedName;
                  if (_cursor.isNull(_cursorIndexOfTranslatedName)) {
                     _tmpTranslatedName = null;
                  } else {
                     _tmpTranslatedName = _cursor.getString(_cursorIndexOfTranslatedName);
                  }

                  String _tmpPhoneCode;
                  if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
                     _tmpPhoneCode = null;
                  } else {
                     _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
                  }

                  String _tmpFlagImageUrl;
                  if (_cursor.isNull(_cursorIndexOfFlagImageUrl)) {
                     _tmpFlagImageUrl = null;
                  } else {
                     _tmpFlagImageUrl = _cursor.getString(_cursorIndexOfFlagImageUrl);
                  }

                  _result.add(new CountryEntity(_tmpId, _tmpCode, _tmpName, _tmpTranslatedName, _tmpPhoneCode, _tmpFlagImageUrl));
               }
            } finally {
               // The cursor is closed and the query's bind slots go back to Room's pool on every
               // path, including a failing column lookup.
               _cursor.close();
               _statement.release();
            }
            return _result;
         }
      }, continuation);
   }

   @Override
   public Object getById(final int id, final Continuation<? super CountryEntity> continuation) {
      final String _sql = "SELECT * FROM countries WHERE `id` = ?";
      // One bind slot, for the id placeholder.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // Widened to long because the statement binds integers as 64-bit values.
      _statement.bindLong(_argIndex, (long)id);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<CountryEntity>() {
         @Override
         @Nullable
         public CountryEntity call() {
            // Stays null when no row matches, so a missing id gives the caller null rather than an
            // exception.
            CountryEntity _result = null;
            final Cursor _cursor = DBUtil.query(CountryDao2.this.__db, _statement, false, null);
            try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
               final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               final int _cursorIndexOfTranslatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedName");
               final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
               final int _cursorIndexOfFlagImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "flagImageUrl");
               // Only the first row is mapped; any further matching rows are ignored.
               if (_cursor.moveToFirst()) {
                  final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpCode;
                  if (_cursor.isNull(_cursorIndexOfCode)) {
                     _tmpCode = null;
                  } else {
                     _tmpCode = _cursor.getString(_cursorIndexOfCode);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpTranslatedName;
                  if (_cursor.isNull(_cursorIndexOfTranslatedName)) {
                     _tmpTranslatedName = null;
                  } else {
                     _tmpTranslatedName = _cursor.getString(_cursorIndexOfTranslatedName);
                  }

                  String _tmpPhoneCode;
                  if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
                     _tmpPhoneCode = null;
                  } else {
                     _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
                  }

                  String _tmpFlagImageUrl;
                  if (_cursor.isNull(_cursorIndexOfFlagImageUrl)) {
                     _tmpFlagImageUrl = null;
                  } else {
                     _tmpFlagImageUrl = _cursor.getString(_cursorIndexOfFlagImageUrl);
                  }

                  _result = new CountryEntity(_tmpId, _tmpCode, _tmpName, _tmpTranslatedName, _tmpPhoneCode, _tmpFlagImageUrl);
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
   public Object getByIds(final List<Integer> ids, final Continuation<? super List<CountryEntity>> continuation) {
      // The IN list is built per call with one placeholder per id. For example, ids [3, 7] gives
      // IN (?,?) and an argument count of 2, with 3 bound at slot 1 and 7 at slot 2.
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT * FROM countries WHERE `id` IN (");
      int _inputSize = ids.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      // The query has no other parameters, so the argument count is just the list size.
      int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;

      for(Integer _item : ids) {
         // Unboxing happens here, so a null element throws NullPointerException before the query
         // runs.
         _statement.bindLong(_argIndex, (long)_item);
         ++_argIndex;
      }

      // All binding is finished before execute, so the callable only runs the query and reads the
      // cursor.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<CountryEntity>>() {
         @Override
         public List<CountryEntity> call() {
            final Cursor _cursor = DBUtil.query(CountryDao2.this.__db, _statement, false, null);
            final List<CountryEntity> _result;
            try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
               final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               final int _cursorIndexOfTranslatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedName");
               final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
               final int _cursorIndexOfFlagImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "flagImageUrl");
               // There is no ORDER BY, so rows need not follow the order of ids. An id with no row
               // adds nothing, and repeating an id in the list does not repeat its row.
               _result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpCode;
                  if (_cursor.isNull(_cursorIndexOfCode)) {
                     _tmpCode = null;
                  } else {
                     _tmpCode = _cursor.getString(_cursorIndexOfCode);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpTranslatedName;
                  if (_cursor.isNull(_cursorIndexOfTranslatedName)) {
                     _tmpTranslatedName = null;
                  } else {
                     _tmpTranslatedName = _cursor.getString(_cursorIndexOfTranslatedName);
                  }

                  String _tmpPhoneCode;
                  if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
                     _tmpPhoneCode = null;
                  } else {
                     _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
                  }

                  String _tmpFlagImageUrl;
                  if (_cursor.isNull(_cursorIndexOfFlagImageUrl)) {
                     _tmpFlagImageUrl = null;
                  } else {
                     _tmpFlagImageUrl = _cursor.getString(_cursorIndexOfFlagImageUrl);
                  }

                  _result.add(new CountryEntity(_tmpId, _tmpCode, _tmpName, _tmpTranslatedName, _tmpPhoneCode, _tmpFlagImageUrl));
               }
            } finally {
               _cursor.close();
               // The query is released on every path, so its slots return to the pool whatever the
               // size of the IN list.
               _statement.release();
            }
            return _result;
         }
      }, continuation);
   }
}
