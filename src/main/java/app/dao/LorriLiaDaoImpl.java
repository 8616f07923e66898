package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.entity.ViewedInstrument;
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
 * DAO for accessing and manipulating viewed instrument records in the database.
 * This class provides methods to insert, delete, retrieve, observe and clear records of instruments
 * that a user has viewed.
 */
public final class LorriLiaDaoImpl implements LorriLiaDao {
  private final w_2 __db;

  private final k_2<ViewedInstrument> __insertAdapterOfViewedInstrument;

  private final j_2<ViewedInstrument> __deleteAdapterOfViewedInstrument;

  private final G_2 __preparedStmtOfClear;

  /**
   * Constructs a new {@code LorriLiaDaoImpl}.
   * Initializes the insert adapter for `ViewedInstrument` objects,
   * the delete adapter that removes a record by its instrument ID,
   * and the prepared statement for clearing the table.
   *
   * @param __db The database instance used for database operations.
   */
  public LorriLiaDaoImpl(final w_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfViewedInstrument = new k_2<ViewedInstrument>(__db) {
      @Override
      public String e() {
        // A row that conflicts on a unique constraint is replaced, not rejected. Storing an
        // instrument again with a newer timestamp therefore does not fail on the conflict.
        return "INSERT OR REPLACE INTO `viewed_instruments` (`instrumentId`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void i(final n2.k_2 statement,
          final ViewedInstrument entity) {
        // Both values are bound directly with no null branch. They are read back with getLong.
        statement.Y0(1, entity.getInstrumentId());
        statement.Y0(2, entity.getTimestamp());
      }
    };
    this.__deleteAdapterOfViewedInstrument = new j_2<ViewedInstrument>(__db) {
      @Override
      public String e() {
        // Deletion matches on instrumentId alone.
        return "DELETE FROM `viewed_instruments` WHERE `instrumentId` = ?";
      }

      @Override
      public void i(final n2.k_2 statement,
          final ViewedInstrument entity) {
        // Only instrumentId is bound. The timestamp of the argument has no effect on which row is
        // removed.
        statement.Y0(1, entity.getInstrumentId());
      }
    };
    this.__preparedStmtOfClear = new G_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM viewed_instruments";
        return _query;
      }
    };
  }

  /**
   * Clears all records from the viewed instruments table.
   * This operation is performed within a transaction.
   *
   * @param continuation The {@link Continuation} for coroutine result handling.
   * @return An {@link Object} representing the result of the transaction.
   */
  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return f_2.c(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Taken before e() and outside the try, so the finally block only returns a statement that
        // was actually obtained.
        final n2.k_2 _stmt = __preparedStmtOfClear.b();
        __db.e();
        try {
          _stmt.H();
          __db.E();
          return Unit.INSTANCE;
        } finally {
          __db.i();
          // h(_stmt) must follow every b(), even when H() throws.
          __preparedStmtOfClear.h(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes the record with the given instrument's ID from the database.
   * This operation is performed within a transaction.
   *
   * @param viewedInstrument The {@link ViewedInstrument} whose record is deleted.
   * @param continuation The {@link Continuation} for coroutine result handling.
   * @return An {@link Object} representing the result of the transaction.
   */
  @Override
  public Object insert(final ViewedInstrument viewedInstrument, final Continuation<? super Unit> continuation) {
    return f_2.c(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.e();
        try {
          // Only the argument's instrumentId is used here. Its timestamp is ignored.
          __deleteAdapterOfViewedInstrument.j(viewedInstrument);
          __db.E();
          return Unit.INSTANCE;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  /**
   * Inserts or replaces a viewed instrument record in the database.
   * This operation is performed within a transaction.
   *
   * @param viewedInstrument The {@link ViewedInstrument} object to store.
   * @param continuation The {@link Continuation} for coroutine result handling.
   * @return An {@link Object} representing the result of the transaction.
   */
  @Override
  public Object update(final ViewedInstrument viewedInstrument, final Continuation<? super Unit> continuation) {
    return f_2.c(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.e();
        try {
          // If the instrument's row conflicts on a unique constraint, it is replaced with the new
          // timestamp rather than rejected.
          __insertAdapterOfViewedInstrument.k(viewedInstrument);
          __db.E();
          return Unit.INSTANCE;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  /**
   * Retrieves all viewed instrument records from the database, ordered by timestamp in descending order.
   *
   * @param continuation The {@link Continuation} for coroutine result handling.
   * @return A {@link List} of {@link ViewedInstrument} objects.
   */
  @Override
  public Object getAll(final Continuation<? super List<ViewedInstrument>> continuation) {
    // Newest first. Timestamps 300, 100 and 200 come back as 300, 200, 100. Rows with equal
    // timestamps have no fixed order.
    final String _sql = "SELECT * FROM viewed_instruments ORDER BY timestamp DESC";
    final A_2 _statement = A_2.c(_sql, 0);
    final CancellationSignal _cancellationSignal = b_2.a();
    return f_2.b(__db, false, _cancellationSignal, new Callable<List<ViewedInstrument>>() {
      @Override
      public List<ViewedInstrument> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInstrumentId = a_2.e(_cursor, "instrumentId");
          final int _cursorIndexOfTimestamp = a_2.e(_cursor, "timestamp");
          // Presized to the row count. An empty table gives an empty list.
          final List<ViewedInstrument> _result = new ArrayList<ViewedInstrument>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ViewedInstrument _item;
            final long _tmpInstrumentId;
            _tmpInstrumentId = _cursor.getLong(_cursorIndexOfInstrumentId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new ViewedInstrument(_tmpInstrumentId,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed and released in finally, so a failure while reading still frees both.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Observes all viewed instrument records from the database, ordered by timestamp in descending order.
   * This method returns a flow that emits a list of `ViewedInstrument` objects whenever
   * the `viewed_instruments` table changes.
   *
   * @return A flow of lists of {@link ViewedInstrument}.
   */
  @Override
  public V00.f_2<List<ViewedInstrument>> observeAll() {
    // Must stay identical to the getAll query so that the observed list and the one-shot list have
    // the same content and order.
    final String _sql = "SELECT * FROM viewed_instruments ORDER BY timestamp DESC";
    final A_2 _statement = A_2.c(_sql, 0);
    // The query is rerun on each change to viewed_instruments. The one statement serves every run,
    // which is why it is not released inside call().
    return f_2.a(__db, false, new String[] {"viewed_instruments"}, new Callable<List<ViewedInstrument>>() {
      @Override
      public List<ViewedInstrument> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInstrumentId = a_2.e(_cursor, "instrumentId");
          final int _cursorIndexOfTimestamp = a_2.e(_cursor, "timestamp");
          final List<ViewedInstrument> _result = new ArrayList<ViewedInstrument>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ViewedInstrument _item;
            final long _tmpInstrumentId;
            _tmpInstrumentId = _cursor.getLong(_cursorIndexOfInstrumentId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new ViewedInstrument(_tmpInstrumentId,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must stay usable for the next table
          // change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only once this callable itself is collected.
        _statement.release();
      }
    });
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
