/*
 * Persists categories with a checked flag in ico_categories for IdEntityDao and reads them back in
 * three ways: all rows, one row by id, or only the checked rows. insertAll writes through a single
 * insertion adapter built in the constructor and runs inside a transaction. The three reads share
 * the same row mapping, where isChecked is stored as the integer 1 or 0 and any nonzero value
 * reads back as true. Reads run outside a transaction with a CancellationSignal, and each one
 * releases its query in a finally block.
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
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.entity.IcoCategoryEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class IcoCategoryDao implements IdEntityDao {
   private final RoomDatabase __db;
   /**
    * Binds id, displayName and isChecked onto the INSERT OR REPLACE statement for each element of
    * the list passed to insertAll.
    */
   private final EntityInsertionAdapter<IcoCategoryEntity> __insertionAdapterOfIcoCategoryEntity;
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      // No converter is needed because bind maps the boolean to 1 or 0 itself.
      return Collections.emptyList();
   }

   public IcoCategoryDao(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfIcoCategoryEntity = new EntityInsertionAdapter<IcoCategoryEntity>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // OR REPLACE means writing a category again, for instance with a new isChecked value,
            // replaces the old row rather than failing on the clash.
            return "INSERT OR REPLACE INTO `ico_categories` (`id`,`displayName`,`isChecked`) VALUES (?,?,?)";
         }

         @Override
         @SuppressLint({"WrongConstant"})
         protected void bind(@NonNull final SupportSQLiteStatement statement,
               @NonNull final IcoCategoryEntity entity) {
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getId());
            }

            if (entity.getDisplayName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getDisplayName());
            }

            // SQLite has no boolean type, so true is stored as 1 and false as 0. fetchAll relies
            // on exactly 1 meaning checked.
            final int _tmp = entity.isChecked() ? 1 : 0;
            statement.bindLong(3, (long)_tmp);
         }
      };
   }

   @Override
   public Object insertAll(final List<IcoCategoryEntity> entity, final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // One transaction for the whole list; an exception on any element rolls all of them
            // back.
            IcoCategoryDao.this.__db.beginTransaction();
            try {
               IcoCategoryDao.this.__insertionAdapterOfIcoCategoryEntity.insert(entity);
               IcoCategoryDao.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               IcoCategoryDao.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object getAll(final Continuation<? super List<IcoCategoryEntity>> continuation) {
      final String _sql = "SELECT * FROM ico_categories";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<IcoCategoryEntity>>() {
         @Override
         public List<IcoCategoryEntity> call() {
            final Cursor _cursor = DBUtil.query(IcoCategoryDao.this.__db, _statement, false, null);
            final List<IcoCategoryEntity> _result;
            try {
               // A missing column throws here, before any row is mapped.
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
               final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
               // Sized from getCount; an empty table returns an empty list.
               _result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  String _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getString(_cursorIndexOfId);
                  }

                  String _tmpDisplayName;
                  if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                     _tmpDisplayName = null;
                  } else {
                     _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                  }

                  boolean _tmpIsChecked;
                  // Any nonzero value reads as checked, while fetchAll selects only rows equal to
                  // 1. Rows written by bind are always 0 or 1, so the two agree for them.
                  if (_cursor.getInt(_cursorIndexOfIsChecked) != 0) {
                     _tmpIsChecked = true;
                  } else {
                     _tmpIsChecked = false;
                  }

                  _result.add(new IcoCategoryEntity(_tmpId, _tmpDisplayName, _tmpIsChecked));
               }
            } finally {
               _cursor.close();
               // Runs even if a column lookup throws, so the pooled query is always handed back.
               _statement.release();
            }
            return _result;
         }
      }, continuation);
   }

   @Override
   public Object getById(final String id, final Continuation<? super IcoCategoryEntity> continuation) {
      // LIKE is used rather than =, so SQLite matches ASCII letters regardless of case and treats
      // % and _ in id as wildcards. For example, an id of a_c also matches abc.
      final String _sql = "SELECT * FROM ico_categories WHERE id LIKE ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null id binds NULL, which LIKE never matches, so the result is null.
      if (id == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, id);
      }

      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<IcoCategoryEntity>() {
         @Override
         @Nullable
         public IcoCategoryEntity call() {
            // Stays null when nothing matches, which the caller sees as a missing category.
            IcoCategoryEntity _result = null;
            final Cursor _cursor = DBUtil.query(IcoCategoryDao.this.__db, _statement, false, null);
            try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
               final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
               // Only the first matching row is mapped. LIKE can match several rows, and which one
               // comes first is not fixed by the query.
               if (_cursor.moveToFirst()) {
                  String _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getString(_cursorIndexOfId);
                  }

                  String _tmpDisplayName;
                  if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                     _tmpDisplayName = null;
                  } else {
                     _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                  }

                  boolean _tmpIsChecked;
                  if (_cursor.getInt(_cursorIndexOfIsChecked) != 0) {
                     _tmpIsChecked = true;
                  } else {
                     _tmpIsChecked = false;
                  }

                  _result = new IcoCategoryEntity(_tmpId, _tmpDisplayName, _tmpIsChecked);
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
   public Object fetchAll(final Continuation<? super List<IcoCategoryEntity>> continuation) {
      // The filter runs in SQL on the stored flag, so only checked categories are read. The
      // mapping is the same as in getAll.
      final String _sql = "SELECT * FROM ico_categories WHERE isChecked = 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<IcoCategoryEntity>>() {
         @Override
         public List<IcoCategoryEntity> call() {
            final Cursor _cursor = DBUtil.query(IcoCategoryDao.this.__db, _statement, false, null);
            final List<IcoCategoryEntity> _result;
            try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
               final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
               // An empty list comes back when no category is checked.
               _result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  String _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getString(_cursorIndexOfId);
                  }

                  String _tmpDisplayName;
                  if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                     _tmpDisplayName = null;
                  } else {
                     _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                  }

                  boolean _tmpIsChecked;
                  if (_cursor.getInt(_cursorIndexOfIsChecked) != 0) {
                     _tmpIsChecked = true;
                  } else {
                     _tmpIsChecked = false;
                  }

                  _result.add(new IcoCategoryEntity(_tmpId, _tmpDisplayName, _tmpIsChecked));
               }
            } finally {
               // The cursor and the query are released even if mapping fails part-way.
               _cursor.close();
               _statement.release();
            }
            return _result;
         }
      }, continuation);
   }
}
