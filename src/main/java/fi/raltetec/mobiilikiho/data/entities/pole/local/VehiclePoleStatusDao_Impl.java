/*
 * Implements the DAO against a RoomDatabase. Inserts bind each entity to a prepared INSERT,
 * turning pole and awayPeriods into JSON strings through VehiclePoleStatusConverters. Deletes
 * reuse one shared statement. getAll returns LiveData that re-runs the SELECT whenever the
 * VehiclePoleStatus table is invalidated. Every write runs inside a transaction, and updateAll's
 * outer transaction encloses the ones opened by deleteAll and insertAll, so they commit or roll
 * back together.
 */
package fi.raltetec.mobiilikiho.data.entities.pole.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import fi.raltetec.mobiilikiho.data.entities.pole.model.AwayPeriod;
import fi.raltetec.mobiilikiho.data.entities.pole.model.Pole;
import fi.raltetec.mobiilikiho.data.entities.pole.model.VehiclePoleStatus;
import fi.raltetec.mobiilikiho.data.entities.pole.util.VehiclePoleStatusConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehiclePoleStatusDao_Impl extends VehiclePoleStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VehiclePoleStatus> __insertionAdapterOfVehiclePoleStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VehiclePoleStatusDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes 1 to 4 follow the column order in the INSERT text, so the two must change
    // together.
    this.__insertionAdapterOfVehiclePoleStatus = new EntityInsertionAdapter<VehiclePoleStatus>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `VehiclePoleStatus` (`id`,`pole`,`position`,`awayPeriods`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final VehiclePoleStatus value) {
        // A null id binds NULL, so the database assigns the key for autoGenerate. A status built
        // with id null receives a new id on insert.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp;
        _tmp = VehiclePoleStatusConverters.poleToJson(value.getPole());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Position is a primitive int, so it needs no null branch.
        stmt.bindLong(3, value.getPosition());
        final String _tmp_1;
        _tmp_1 = VehiclePoleStatusConverters.awayPeriodsToJson(value.getAwayPeriods());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    // The shared statement is compiled once and lent out through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VehiclePoleStatus";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<VehiclePoleStatus> vehiclePoleStatuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT, a conflict such as a duplicate id throws. setTransactionSuccessful is then
      // skipped, and endTransaction rolls back the whole batch, including earlier rows.
      __insertionAdapterOfVehiclePoleStatus.insert(vehiclePoleStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<VehiclePoleStatus> vehiclePoleStatuses) {
    // Nothing the delete or insert does is committed until this outer transaction ends after
    // setTransactionSuccessful.
    __db.beginTransaction();
    try {
      super.updateAll(vehiclePoleStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The release in the outer finally returns the statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<VehiclePoleStatus>> getAll() {
    final String _sql = "SELECT * FROM VehiclePoleStatus";
    // The query has no placeholders, hence zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only the VehiclePoleStatus table and runs this callable again after
    // each invalidation while it is observed. The flag false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VehiclePoleStatus"}, false, new Callable<List<VehiclePoleStatus>>() {
      @Override
      public List<VehiclePoleStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPole = CursorUtil.getColumnIndexOrThrow(_cursor, "pole");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfAwayPeriods = CursorUtil.getColumnIndexOrThrow(_cursor, "awayPeriods");
          // The row count is used as the initial capacity, so the list does not grow while
          // filling.
          final List<VehiclePoleStatus> _result = new ArrayList<VehiclePoleStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Pole _tmpPole;
            final String _tmp;
            // A NULL column reaches the converter as null, and the converter alone decides the
            // resulting Pole.
            if (_cursor.isNull(_cursorIndexOfPole)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPole);
            }
            _tmpPole = VehiclePoleStatusConverters.jsonToPole(_tmp);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final List<AwayPeriod> _tmpAwayPeriods;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAwayPeriods)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAwayPeriods);
            }
            _tmpAwayPeriods = VehiclePoleStatusConverters.jsonToAwayPeriods(_tmp_1);
            final VehiclePoleStatus _item;
            // The constructor has no id parameter, so the id is set afterwards. A NULL id column
            // becomes a null Integer rather than 0.
            _item = new VehiclePoleStatus(_tmpPole,_tmpPosition,_tmpAwayPeriods);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is reused on every re-run, so it is released only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The DAO needs no converters from outside, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
