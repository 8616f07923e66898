package app.dao;

import app.database.entity.TranslationItem;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * DAO for accessing and manipulating translation items in the database.
 * This class provides methods to interact with the `defines` table,
 * allowing insertion and retrieval of translation data based on edition IDs.
 */
public final class DefinesDaoImpl implements TranslationDao {
  /**
   * The insert adapter is the only statement holder here. Both methods go through __db and a
   * callable handed to CoroutinesRoom.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TranslationItem> __insertAdapterOfTranslationItem;

  /**
   * Constructs a new {@code DefinesDaoImpl}.
   * Initializes the insert adapter for `TranslationItem` objects.
   *
   * @param __db The database instance used for database operations.
   */
  public DefinesDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTranslationItem = new EntityInsertionAdapter<TranslationItem>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, an item that conflicts on a unique constraint replaces the
        // stored row instead of failing.
        return "INSERT OR REPLACE INTO `defines` (`define`,`editionId`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final TranslationItem entity) {
        // define and value may be null and take the separate branch. editionId is bound directly
        // at position 2, matching the column order in the statement text.
        if (entity.getDefine() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDefine());
        }
        statement.bindLong(2, entity.getEditionId());
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValue());
        }
      }
    };
  }

  /**
   * Retrieves a list of translation items for a specific edition ID from the database.
   *
   * @param editionId The ID of the edition to retrieve translations for.
   * @param continuation The {@link Continuation} for coroutine result handling.
   * @return A {@link List} of {@link TranslationItem} objects.
   */
  @Override
  public Object getTranslations(final int editionId,
      final Continuation<? super List<TranslationItem>> continuation) {
    final String _sql = "SELECT * FROM defines WHERE editionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // This 1-based index fills the single ? in the query.
    _statement.bindLong(_argIndex, editionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TranslationItem>>() {
      @Override
      public List<TranslationItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDefine = CursorUtil.getColumnIndexOrThrow(_cursor, "define");
          final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "editionId");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // Presized to the row count. An edition with no rows gives an empty list, not null.
          final List<TranslationItem> _result = new ArrayList<TranslationItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TranslationItem _item;
            final String _tmpDefine;
            // isNull is checked before getString, so a NULL define or value stays null in the
            // item.
            if (_cursor.isNull(_cursorIndexOfDefine)) {
              _tmpDefine = null;
            } else {
              _tmpDefine = _cursor.getString(_cursorIndexOfDefine);
            }
            final int _tmpEditionId;
            _tmpEditionId = _cursor.getInt(_cursorIndexOfEditionId);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item = new TranslationItem(_tmpDefine,_tmpEditionId,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Inserts or replaces a list of translation items into the database.
   * This operation is performed within a transaction.
   *
   * @param definesList The list of {@link TranslationItem} objects to insert.
   * @param continuation The {@link Continuation} for coroutine result handling.
   * @return An {@link Object} representing the result of the transaction.
   */
  @Override
  public Object insertTranslations(final List<TranslationItem> definesList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element goes through the insert-or-replace statement, so a conflicting element
          // overwrites the stored row rather than aborting the rest of the list.
          __insertAdapterOfTranslationItem.insert(definesList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs whether or not writing the list throws.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the type converters required by this DAO; there are none.
   *
   * @return An empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
