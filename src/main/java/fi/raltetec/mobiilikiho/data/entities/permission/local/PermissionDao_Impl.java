/*
 * Reads and writes the Permission table of a Room database, one row per permission with an id and
 * a constant string. Suspend-style methods return Object, take a Continuation, and hand a Callable
 * to CoroutinesRoom.execute, which runs it off the caller's thread; writes pass true so they run
 * in a transaction context. Each query builds a RoomSQLiteQuery, walks a Cursor to build
 * Permission objects (a NULL constant stays null), then closes the cursor. The Flow variants
 * re-run the same Callable whenever the Permission table changes. replaceAll runs the interface's
 * default body inside withTransaction, so its steps commit or roll back together.
 */
package fi.raltetec.mobiilikiho.data.entities.permission.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import fi.raltetec.mobiilikiho.data.entities.permission.model.Permission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class PermissionDao_Impl implements PermissionDao {
  /**
   * Every statement, query and transaction below runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Binds each Permission into one reused insert statement; with OR ABORT a duplicate id makes
   * insert throw, and insertAll's transaction then rolls the whole batch back.
   */
  private final EntityInsertionAdapter<Permission> __insertionAdapterOfPermission;

  /**
   * One compiled DELETE that deleteAll borrows and returns on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PermissionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermission = new EntityInsertionAdapter<Permission>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Permission` (`id`,`constant`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Permission entity) {
        // Parameter 1 takes the id and parameter 2 the constant; a null constant is stored as SQL
        // NULL.
        stmt.bindLong(1, entity.getId());
        if (entity.getConstant() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getConstant());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Permission";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<Permission> permissions,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // every row of the list; for example, with three permissions where the second repeats an
        // existing id, none of the three is kept. An empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPermission.insert(permissions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replaceAll(final List<Permission> permission,
      final Continuation<? super Unit> continuation) {
    // The delete-then-insert steps live in the interface default method; wrapping them here means
    // readers never see the table empty between the two steps.
    return RoomDatabaseKt.withTransaction(__db, (__cont) ->     PermissionDao.DefaultImpls.replaceAll(PermissionDao_Impl.this, permission, __cont), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it goes back to the shared pool even when the delete or commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getPermissions(final Continuation<? super List<Permission>> continuation) {
    final String _sql = "SELECT * FROM Permission";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets CoroutinesRoom stop the work if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Permission>>() {
      @Override
      public List<Permission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup throws if the result lacks id or constant, rather than reading a wrong
          // index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConstant = CursorUtil.getColumnIndexOrThrow(_cursor, "constant");
          // Sized to the row count so the list does not grow while filling; an empty table gives
          // an empty list, never null.
          final List<Permission> _result = new ArrayList<Permission>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Permission _item;
            final int _tmpId;
            // The id is read back as an int although insert binds it as a long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpConstant;
            if (_cursor.isNull(_cursorIndexOfConstant)) {
              _tmpConstant = null;
            } else {
              _tmpConstant = _cursor.getString(_cursorIndexOfConstant);
            }
            _item = new Permission(_tmpId,_tmpConstant);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query object serves a single run, so it is returned as soon as the rows are read.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Permission>> getPermissionsFlow() {
    final String _sql = "SELECT * FROM Permission";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registers interest in the Permission table: after any write to it, the Callable runs again
    // and the flow emits the new full list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Permission"}, new Callable<List<Permission>>() {
      @Override
      public List<Permission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConstant = CursorUtil.getColumnIndexOrThrow(_cursor, "constant");
          final List<Permission> _result = new ArrayList<Permission>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Permission _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpConstant;
            if (_cursor.isNull(_cursorIndexOfConstant)) {
              _tmpConstant = null;
            } else {
              _tmpConstant = _cursor.getString(_cursorIndexOfConstant);
            }
            _item = new Permission(_tmpId,_tmpConstant);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound because the flow reuses
          // it on every re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released once this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object findPermissionByConstant(final String permissionConstant,
      final Continuation<? super Permission> continuation) {
    final String _sql = "SELECT * FROM Permission WHERE constant = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and `constant = NULL` matches no row in SQL, so the result is
    // then null.
    if (permissionConstant == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permissionConstant);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Permission>() {
      @Override
      public Permission call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConstant = CursorUtil.getColumnIndexOrThrow(_cursor, "constant");
          final Permission _result;
          // Only the first row is read; if several rows share the constant, whichever the database
          // returns first wins, and no match gives null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpConstant;
            if (_cursor.isNull(_cursorIndexOfConstant)) {
              _tmpConstant = null;
            } else {
              _tmpConstant = _cursor.getString(_cursorIndexOfConstant);
            }
            _result = new Permission(_tmpId,_tmpConstant);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<Permission> findPermissionByConstantFlow(final String permissionConstant) {
    final String _sql = "SELECT * FROM Permission WHERE constant = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (permissionConstant == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permissionConstant);
    }
    // Emits null while no row has this constant, then the matching Permission once one is written.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Permission"}, new Callable<Permission>() {
      @Override
      public Permission call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConstant = CursorUtil.getColumnIndexOrThrow(_cursor, "constant");
          final Permission _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpConstant;
            if (_cursor.isNull(_cursorIndexOfConstant)) {
              _tmpConstant = null;
            } else {
              _tmpConstant = _cursor.getString(_cursorIndexOfConstant);
            }
            _result = new Permission(_tmpId,_tmpConstant);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Permission's columns are plain types, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
