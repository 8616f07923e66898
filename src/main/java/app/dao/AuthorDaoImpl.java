package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.entity.AuthorEntity;
import j2.A_2;
import j2.G_2;
import j2.f_2;
import j2.j_2;
import j2.k_2;
import j2.w_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import l2.a_2;
import l2.b_2;

/**
 * DAO for the author table. It covers insert-or-replace, delete by id, clearing the table and
 * reading every row. Writes go through f_2.c with true, and the read goes through f_2.b with
 * false.
 */
public final class AuthorDaoImpl implements AuthorDao {
  private final w_2 __db;

  private final k_2<AuthorEntity> __insertAdapterOfAuthorEntity;

  private final j_2<AuthorEntity> __deleteAdapterOfAuthorEntity;

  private final G_2 __preparedStmtOfClear;

  public AuthorDaoImpl(final w_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfAuthorEntity = new k_2<AuthorEntity>(__db) {
      @Override
      public String e() {
        // With INSERT OR REPLACE, an author conflicting on a unique constraint overwrites the
        // stored row.
        return "INSERT OR REPLACE INTO `author` (`id`,`name`,`image`,`domainId`,`lastSearchedTimestampMillis`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void i(final n2.k_2 statement,
          final AuthorEntity entity) {
        // Each of the five values may be null and takes the separate branch when it is. The four
        // strings are bound with M0, while the Long timestamp is bound with Y0.
        if (entity.getId() == null) {
          statement.r1(1);
        } else {
          statement.M0(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.r1(2);
        } else {
          statement.M0(2, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.r1(3);
        } else {
          statement.M0(3, entity.getImage());
        }
        if (entity.getDomainId() == null) {
          statement.r1(4);
        } else {
          statement.M0(4, entity.getDomainId());
        }
        if (entity.getLastSearchedTimestampMillis() == null) {
          statement.r1(5);
        } else {
          statement.Y0(5, entity.getLastSearchedTimestampMillis());
        }
      }
    };
    this.__deleteAdapterOfAuthorEntity = new j_2<AuthorEntity>(__db) {
      @Override
      public String e() {
        return "DELETE FROM `author` WHERE `id` = ?";
      }

      @Override
      public void i(final n2.k_2 statement,
          final AuthorEntity entity) {
        // Only id is bound for the delete. Name, image, domainId and timestamp of the argument
        // play no part.
        if (entity.getId() == null) {
          statement.r1(1);
        } else {
          statement.M0(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new G_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM author";
        return _query;
      }
    };
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return f_2.c(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Taken before e() and outside the try, so the finally block never hands back a statement
        // that was not obtained.
        final n2.k_2 _stmt = __preparedStmtOfClear.b();
        __db.e();
        try {
          _stmt.H();
          __db.E();
          return Unit.INSTANCE;
        } finally {
          __db.i();
          // Must pair with every b() above, even when H() throws.
          __preparedStmtOfClear.h(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAuthor(final AuthorEntity author, final Continuation<? super Unit> continuation) {
    return f_2.c(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.e();
        try {
          __insertAdapterOfAuthorEntity.k(author);
          __db.E();
          return Unit.INSTANCE;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  // Deletes the author row with the given entity's id, within a transaction.
  @Override
  public Object insertUser(final AuthorEntity user, final Continuation<? super Unit> continuation) {
    return f_2.c(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.e();
        try {
          // Only the id of user decides which row goes.
          __deleteAdapterOfAuthorEntity.j(user);
          __db.E();
          return Unit.INSTANCE;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<AuthorEntity>> continuation) {
    final String _sql = "SELECT * FROM author";
    final A_2 _statement = A_2.c(_sql, 0);
    final CancellationSignal _cancellationSignal = b_2.a();
    return f_2.b(__db, false, _cancellationSignal, new Callable<List<AuthorEntity>>() {
      @Override
      public List<AuthorEntity> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfImage = a_2.e(_cursor, "image");
          final int _cursorIndexOfDomainId = a_2.e(_cursor, "domainId");
          final int _cursorIndexOfLastSearchedTimestampMillis = a_2.e(_cursor, "lastSearchedTimestampMillis");
          // Presized to the row count. An empty table gives an empty list, not null.
          final List<AuthorEntity> _result = new ArrayList<AuthorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AuthorEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpDomainId;
            if (_cursor.isNull(_cursorIndexOfDomainId)) {
              _tmpDomainId = null;
            } else {
              _tmpDomainId = _cursor.getString(_cursorIndexOfDomainId);
            }
            final Long _tmpLastSearchedTimestampMillis;
            // isNull is checked before getLong, so a missing timestamp stays null instead of
            // turning into a number.
            if (_cursor.isNull(_cursorIndexOfLastSearchedTimestampMillis)) {
              _tmpLastSearchedTimestampMillis = null;
            } else {
              _tmpLastSearchedTimestampMillis = _cursor.getLong(_cursorIndexOfLastSearchedTimestampMillis);
            }
            _item = new AuthorEntity(_tmpId,_tmpName,_tmpImage,_tmpDomainId,_tmpLastSearchedTimestampMillis);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Freed in finally, so a failing row read still closes the cursor and releases the
          // statement.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Empty because every column maps directly to String or Long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
