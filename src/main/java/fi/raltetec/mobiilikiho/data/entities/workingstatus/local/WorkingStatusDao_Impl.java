/*
 * Room-backed storage for work status codes kept in the WorkingStatus table. Writes go through an
 * insertion adapter that binds each entity to an INSERT OR REPLACE statement, so a row that
 * conflicts with an existing key is overwritten rather than rejected. Deletes clear the whole
 * table through a reusable prepared statement. Reads map cursor rows back into WorkingStatus
 * objects sorted by sortOrder, then name. The color and source enums are stored as their constant
 * names and converted back by exact string match, so an unrecognized stored value throws.
 */
package fi.raltetec.mobiilikiho.data.entities.workingstatus.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import fi.raltetec.mobiilikiho.data.entities.company.model.WorkingStatusColor;
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus;
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatusSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WorkingStatusDao_Impl implements WorkingStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkingStatus> __insertionAdapterOfWorkingStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkCodes;

  public WorkingStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding follows the column order of the INSERT below: parameter 1 is id, and so on through 7
    // for source.
    this.__insertionAdapterOfWorkingStatus = new EntityInsertionAdapter<WorkingStatus>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `WorkingStatus` (`id`,`name`,`visibility`,`color`,`tag`,`sortOrder`,`source`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WorkingStatus value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getVisibility() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVisibility());
        }
        // Color has no null branch, so it is treated as required; a null color would fail in the
        // enum switch before anything is written.
        stmt.bindString(4, __WorkingStatusColor_enumToString(value.getColor()));
        if (value.getTag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTag());
        }
        stmt.bindLong(6, value.getSortOrder());
        if (value.getSource() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __WorkingStatusSource_enumToString(value.getSource()));
        }
      }
    };
    // A shared statement is compiled once and reused across calls through acquire() and release().
    this.__preparedStmtOfDeleteWorkCodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WorkingStatus";
        return _query;
      }
    };
  }

  @Override
  public void insertWorkCodes(final List<WorkingStatus> codes) {
    // Room guard that stops this blocking write from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the statement once per list element; because this runs in one
      // transaction, an exception on any element rolls back the whole batch. An empty list commits
      // nothing.
      __insertionAdapterOfWorkingStatus.insert(codes);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, ending the transaction rolls back every row
      // written above.
      __db.endTransaction();
    }
  }

  @Override
  public void replaceWorkCodes(final List<WorkingStatus> codes) {
    __db.beginTransaction();
    try {
      // Runs the interface's default replaceWorkCodes logic inside one outer transaction. The
      // inner transactions of the DAO methods it calls join this one, so the steps commit or roll
      // back together.
      WorkingStatusDao.DefaultImpls.replaceWorkCodes(this, codes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWorkCodes() {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the shared compiled statement, so it must be released in the outer
    // finally even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkCodes.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteWorkCodes.release(_stmt);
    }
  }

  @Override
  public List<WorkingStatus> getWorkCodes() {
    // Ties on sortOrder are broken by name. Example: rows (1,"B"), (1,"A"), (0,"Z") come back as
    // Z, A, B.
    final String _sql = "SELECT * FROM WorkingStatus ORDER BY sortOrder ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow fails
      // at once if the table lacks a column the entity needs.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<WorkingStatus> _result = new ArrayList<WorkingStatus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WorkingStatus _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpVisibility;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
        }
        final WorkingStatusColor _tmpColor;
        // Color is read without a NULL check, matching the required binding on insert; a stored
        // name that is not a known constant throws IllegalArgumentException.
        _tmpColor = __WorkingStatusColor_stringToEnum(_cursor.getString(_cursorIndexOfColor));
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final WorkingStatusSource _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = __WorkingStatusSource_stringToEnum(_cursor.getString(_cursorIndexOfSource));
        }
        // Arguments must stay in the WorkingStatus constructor's parameter order. When there are
        // no rows, an empty list is returned.
        _item = new WorkingStatus(_tmpId,_tmpName,_tmpVisibility,_tmpColor,_tmpTag,_tmpSortOrder,_tmpSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled query released on every path, including exceptions
      // thrown while mapping rows.
      _statement.release();
    }
  }

  @Override
  public int getWorkCodeCount() {
    final String _sql = "SELECT COUNT(*) FROM WorkingStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes each constant's name as stored text. A constant added to WorkingStatusColor needs a
   * case here and in __WorkingStatusColor_stringToEnum, or inserting it throws in the default
   * branch.
   */
  private String __WorkingStatusColor_enumToString(final WorkingStatusColor _value) {
    switch(_value) {
      case PURPLE:
      return "PURPLE";
      case PINK:
      return "PINK";
      case INDIGO:
      return "INDIGO";
      case BLUE:
      return "BLUE";
      case DEEP_PURPLE:
      return "DEEP_PURPLE";
      case ORANGE:
      return "ORANGE";
      case YELLOW:
      return "YELLOW";
      case BROWN:
      return "BROWN";
      case TEAL:
      return "TEAL";
      case ACC_ON:
      return "ACC_ON";
      case NONE:
      return "NONE";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Source is written only when non-null; the insert binds NULL otherwise, and reads map NULL back
   * to null without calling __WorkingStatusSource_stringToEnum.
   */
  private String __WorkingStatusSource_enumToString(final WorkingStatusSource _value) {
    switch(_value) {
      case USER:
      return "USER";
      case DEVICE:
      return "DEVICE";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Matching is exact and case-sensitive: "PURPLE" maps to PURPLE, while "purple" reaches the
   * default branch and throws.
   */
  private WorkingStatusColor __WorkingStatusColor_stringToEnum(final String _value) {
    switch(_value) {
      case "PURPLE":
      return WorkingStatusColor.PURPLE;
      case "PINK":
      return WorkingStatusColor.PINK;
      case "INDIGO":
      return WorkingStatusColor.INDIGO;
      case "BLUE":
      return WorkingStatusColor.BLUE;
      case "DEEP_PURPLE":
      return WorkingStatusColor.DEEP_PURPLE;
      case "ORANGE":
      return WorkingStatusColor.ORANGE;
      case "YELLOW":
      return WorkingStatusColor.YELLOW;
      case "BROWN":
      return WorkingStatusColor.BROWN;
      case "TEAL":
      return WorkingStatusColor.TEAL;
      case "ACC_ON":
      return WorkingStatusColor.ACC_ON;
      case "NONE":
      return WorkingStatusColor.NONE;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private WorkingStatusSource __WorkingStatusSource_stringToEnum(final String _value) {
    switch(_value) {
      case "USER":
      return WorkingStatusSource.USER;
      case "DEVICE":
      return WorkingStatusSource.DEVICE;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * An empty list is returned because enum columns are converted by the private helpers above, not
   * by registered type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
