/*
 * Stores and reads UserAssign rows in one SQLite table managed by Room. Each row flattens a
 * UserAssign into 53 columns: the row id, the summary statistics, the Assign in assign_ columns
 * and the Task in task_ columns. Every write goes through one insertion adapter, whose bind method
 * turns nested objects into strings with the converter classes and enums into their names. The
 * readers do the reverse field by field and rebuild Assign, then Task, then UserAssign. Suspending
 * writes and the one-shot read run through CoroutinesRoom.execute, the Flow queries re-run after
 * every change to the table, and two readers block the calling thread.
 */
package fi.raltetec.mobiilikiho.data.entities.task.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension;
import fi.raltetec.mobiilikiho.data.entities.common.Contact;
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer;
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId;
import fi.raltetec.mobiilikiho.data.entities.device.util.DeviceConverters;
import fi.raltetec.mobiilikiho.data.entities.file.model.File;
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService;
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.util.CustomerCostCentreConverters;
import fi.raltetec.mobiilikiho.data.entities.product.util.ProductConverters;
import fi.raltetec.mobiilikiho.data.entities.task.model.Assign;
import fi.raltetec.mobiilikiho.data.entities.task.model.AssignCurrentLocation;
import fi.raltetec.mobiilikiho.data.entities.task.model.AssignProductLoad;
import fi.raltetec.mobiilikiho.data.entities.task.model.SentState;
import fi.raltetec.mobiilikiho.data.entities.task.model.State;
import fi.raltetec.mobiilikiho.data.entities.task.model.Task;
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskId;
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPoint;
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign;
import fi.raltetec.mobiilikiho.data.entities.task.model.UserTaskSummaryStatistics;
import fi.raltetec.mobiilikiho.data.entities.task.model.WorkStateEvent;
import fi.raltetec.mobiilikiho.data.entities.task.util.TaskConverters;
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProduct;
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId;
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleConverters;
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel;
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.utils.WorkTimeEntryConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The warnings are suppressed for the whole class. All fields below are final and assigned once,
 * so the only mutable state the class touches is the database itself and the statements it
 * acquires and releases around each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignDao_Impl implements AssignDao {
  // The one database handle used by every method. Writes open transactions on it, reads query it,
  // and each statement object built in the constructor is tied to it, so one instance of this
  // class serves one database.
  private final RoomDatabase __db;

  // The only write path for UserAssign objects, used by both insert and insertAll. Its bind method
  // is the single place where an object becomes a row, so a new model field needs a column here, a
  // bind index, and a matching read in every query method and in the lenient row reader at the
  // end.
  private final EntityInsertionAdapter<UserAssign> __insertionAdapterOfUserAssign;

  // Created once per instance and reused for every row. It handles the summary statistics, the
  // assign's TaskId, work state event, current location and product loads, and the task's assigns,
  // task points and task products, in both directions.
  private final TaskConverters __taskConverters = new TaskConverters();

  // Handles assign_letter, task_letters and task_workLetter through its label methods. Under its
  // customer cost centre method names it also handles task_accountingDimension.
  private final WorkTimeEntryConverters __workTimeEntryConverters = new WorkTimeEntryConverters();

  // Used for exactly one column, task_customer, through supplierToJson when binding and
  // jsonToSupplier when reading. A Customer value passes through both methods.
  private final ProductConverters __productConverters = new ProductConverters();

  // Empties the table with one statement. clear() acquires and releases it, so the compiled SQL is
  // reused across calls instead of being built each time.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Removes the rows whose id column equals the single bound parameter. It is used by the int
  // overload of deleteUserAssign.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserAssign;

  // Removes every row whose assign_state text equals the bound enum name. task_state is not
  // consulted, so a row whose assign is DONE is removed whatever state its task is in.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserAssignByState;

  // Builds the adapter and the three delete statements once for the life of the instance. Each
  // anonymous subclass only supplies SQL text, and Room compiles that text when the statement is
  // acquired.
  public AssignDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // EntityInsertionAdapter asks createQuery for the SQL of the statement it acquires. It then
    // calls bind once per object before executing, so a list insert reuses one compiled statement
    // for every element.
    this.__insertionAdapterOfUserAssign = new EntityInsertionAdapter<UserAssign>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder n corresponds to the nth column in this list: assign_id is 3rd, so bind uses
        // index 3, and task_id is 22nd. Adding or reordering a column means changing the list, the
        // VALUES placeholders and every later bind index together. OR REPLACE resolves a clash on
        // a unique or primary key by deleting the old row and writing the new one, so writing an
        // object whose key already exists overwrites the stored row instead of failing.
        return "INSERT OR REPLACE INTO `UserAssign` (`id`,`taskSummaryStatistics`,`assign_id`,`assign_device`,`assign_vehicle`,`assign_user`,`assign_filterDevice`,`assign_filterUser`,`assign_startTime`,`assign_endTime`,`assign_estimatedStartTime`,`assign_estimatedEndTime`,`assign_visibleToUser`,`assign_state`,`assign_sentState`,`assign_task`,`assign_letter`,`assign_maxActiveTasks`,`assign_activeWorkState`,`assign_userCurrentLocation`,`assign_productLoads`,`task_id`,`task_companyId`,`task_description`,`task_state`,`task_longDescription`,`task_invoicingDetails`,`task_deliveryDetails`,`task_feedback`,`task_creator`,`task_startTime`,`task_endTime`,`task_estimatedStartTime`,`task_estimatedEndTime`,`task_visibleToThePerformers`,`task_updated`,`task_createdAt`,`task_maxAssigns`,`task_orderedBy`,`task_customer`,`task_accountingDimension`,`task_openForAll`,`task_driveCode`,`task_orderNumber`,`task_needsRouteCalculation`,`task_isInvoiceable`,`task_assigns`,`task_taskPoints`,`task_taskProducts`,`task_workedServices`,`task_letters`,`task_attachments`,`task_workLetter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserAssign value) {
        // Indexes are 1-based. Index 1 is the row id, 2 the statistics, 3 to 21 the Assign and 22
        // to 53 the Task. Each nullable value is tested and sent with bindNull, because the
        // underlying bindString does not accept a null string.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // The converter runs first and only its result is tested. A null return becomes SQL NULL,
        // while any non-null text the converter returns, for whatever input, is stored as given.
        _tmp = __taskConverters.userTaskSummaryStatisticsToJson(value.getTaskSummaryStatistics());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // getAssign and getTask are dereferenced without checks, so both must be non-null. A null
        // one fails here with NullPointerException, inside the caller's transaction, which is then
        // rolled back without writing anything.
        final Assign _tmpAssign = value.getAssign();
        // assign_id holds the Assign's own int id and is independent of the row id at index 1.
        // Nothing in this method requires the two to be equal.
        stmt.bindLong(3, _tmpAssign.getId());
        final String _tmp_1;
        // Device ids go through VehicleConverters, while the vehicle id in the next step goes
        // through DeviceConverters. The readers use the same pairing, jsonToDeviceId from
        // VehicleConverters and jsonToVehicleId from DeviceConverters, so a value round-trips only
        // while both sides keep it.
        _tmp_1 = VehicleConverters.deviceIdToJson(_tmpAssign.getDevice());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        // The vehicle id is held in its own local before conversion. The result is still tested
        // for null, so an Assign without a vehicle is stored as NULL in assign_vehicle.
        final VehicleId _tmp_3 = _tmpAssign.getVehicle();
        _tmp_2 = DeviceConverters.vehicleIdToJson(_tmp_3);
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_4;
        // assign_user, assign_filterUser and task_creator all use VehicleConverters.userIdToJson,
        // so a UserId has one stored form wherever it appears in the row.
        _tmp_4 = VehicleConverters.userIdToJson(_tmpAssign.getUser());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        final String _tmp_5;
        // The filter device shares the device encoder, so assign_device and assign_filterDevice
        // hold the same text for equal DeviceId values.
        _tmp_5 = VehicleConverters.deviceIdToJson(_tmpAssign.getFilterDevice());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
        final String _tmp_6;
        // The filter user is encoded like assign_user. A null filter user reaches the converter,
        // and only the converter's result decides between NULL and text.
        _tmp_6 = VehicleConverters.userIdToJson(_tmpAssign.getFilterUser());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_6);
        }
        // Times are plain strings: nothing is parsed or checked here, so the exact text the Assign
        // carries is stored and later returned unchanged. Any ordering or comparison on these
        // columns in SQL would be textual.
        if (_tmpAssign.getStartTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpAssign.getStartTime());
        }
        if (_tmpAssign.getEndTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpAssign.getEndTime());
        }
        // The estimated start and end times follow the same nullable string pattern as the actual
        // times and occupy indexes 11 and 12.
        if (_tmpAssign.getEstimatedStartTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpAssign.getEstimatedStartTime());
        }
        if (_tmpAssign.getEstimatedEndTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpAssign.getEstimatedEndTime());
        }
        // visibleToUser is a nullable String, not a boolean. It is stored as text without
        // interpretation, unlike the task's 1/0 flags further down.
        if (_tmpAssign.getVisibleToUser() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpAssign.getVisibleToUser());
        }
        // The state is stored by name, e.g. State.STARTED becomes 'STARTED', which is the literal
        // the started count and started list queries match. A null state makes the helper's switch
        // throw NullPointerException, so an assign state is required for every write.
        stmt.bindString(14, __State_enumToString(_tmpAssign.getState()));
        // SentState has its own helper covering four names. As with the state, a null value cannot
        // be written, and a constant not in the helper's cases throws IllegalArgumentException.
        stmt.bindString(15, __SentState_enumToString(_tmpAssign.getSentState()));
        final String _tmp_9;
        // assign_task holds the Assign's TaskId in encoded form. It is separate from task_id at
        // index 22, which holds the embedded Task's int id and is the column
        // getUserAssignsByTaskId filters on.
        _tmp_9 = __taskConverters.taskIdToJson(_tmpAssign.getTask());
        if (_tmp_9 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_9);
        }
        final String _tmp_10;
        // The assign's single letter uses labelToJson, the same encoder as task_workLetter at
        // index 53. task_letters uses the list form labelsToJson.
        _tmp_10 = __workTimeEntryConverters.labelToJson(_tmpAssign.getLetter());
        if (_tmp_10 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_10);
        }
        // An int limit is bound as a long. The readers take it back with getInt, so values stay
        // within int range on the round trip.
        stmt.bindLong(18, _tmpAssign.getMaxActiveTasks());
        final String _tmp_11;
        // The active work state event, the current location at index 20 and the product load list
        // at index 21 each become one string column, so the queries here cannot filter on their
        // inner fields.
        _tmp_11 = __taskConverters.workStateEventToJson(_tmpAssign.getActiveWorkState());
        if (_tmp_11 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_11);
        }
        final String _tmp_12;
        _tmp_12 = __taskConverters.assignCurrentLocationToJson(_tmpAssign.getUserCurrentLocation());
        if (_tmp_12 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_12);
        }
        final String _tmp_13;
        _tmp_13 = __taskConverters.assignProductLoadsToJson(_tmpAssign.getProductLoads());
        if (_tmp_13 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_13);
        }
        // Task columns occupy indexes 22 to 53, in the same order as the arguments the readers
        // pass to the Task constructor.
        final Task _tmpTask = value.getTask();
        stmt.bindLong(22, _tmpTask.getId());
        // companyId is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(23, _tmpTask.getCompanyId());
        if (_tmpTask.getDescription() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmpTask.getDescription());
        }
        // The task state shares the State mapping with the assign state, so both columns accept
        // the same seven names and fail the same way on null.
        stmt.bindString(25, __State_enumToString(_tmpTask.getState()));
        if (_tmpTask.getLongDescription() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmpTask.getLongDescription());
        }
        // Invoicing details, delivery details and feedback at indexes 27 to 29 are free text, each
        // stored as NULL when absent.
        if (_tmpTask.getInvoicingDetails() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmpTask.getInvoicingDetails());
        }
        if (_tmpTask.getDeliveryDetails() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmpTask.getDeliveryDetails());
        }
        if (_tmpTask.getFeedback() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmpTask.getFeedback());
        }
        final String _tmp_15;
        // The task creator uses the same UserId encoder as the assign's user columns, so equal ids
        // produce equal text in all three columns.
        _tmp_15 = VehicleConverters.userIdToJson(_tmpTask.getCreator());
        if (_tmp_15 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_15);
        }
        if (_tmpTask.getStartTime() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmpTask.getStartTime());
        }
        if (_tmpTask.getEndTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmpTask.getEndTime());
        }
        if (_tmpTask.getEstimatedStartTime() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmpTask.getEstimatedStartTime());
        }
        if (_tmpTask.getEstimatedEndTime() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmpTask.getEstimatedEndTime());
        }
        // visibleToThePerformers is plain text, like the assign's visibleToUser. The updated and
        // createdAt strings after it are also stored unparsed.
        if (_tmpTask.getVisibleToThePerformers() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmpTask.getVisibleToThePerformers());
        }
        if (_tmpTask.getUpdated() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmpTask.getUpdated());
        }
        if (_tmpTask.getCreatedAt() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmpTask.getCreatedAt());
        }
        // maxAssigns is a primitive int and is always written. Nothing here compares it with the
        // size of the assign list stored at index 47.
        stmt.bindLong(38, _tmpTask.getMaxAssigns());
        final String _tmp_16;
        // orderedBy is encoded with CustomerCostCentreConverters.contactToJson and read back with
        // jsonToContact from the same class.
        _tmp_16 = CustomerCostCentreConverters.contactToJson(_tmpTask.getOrderedBy());
        if (_tmp_16 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_16);
        }
        final String _tmp_17;
        // The Customer is passed to supplierToJson on ProductConverters. jsonToSupplier on the
        // read side has to keep returning a Customer for this column to round-trip.
        _tmp_17 = __productConverters.supplierToJson(_tmpTask.getCustomer());
        if (_tmp_17 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_17);
        }
        final String _tmp_18;
        // The AccountingDimension is encoded by customerCostCentreToJson on
        // WorkTimeEntryConverters and decoded by jsonToCustomerCostCentre from the same instance.
        _tmp_18 = __workTimeEntryConverters.customerCostCentreToJson(_tmpTask.getAccountingDimension());
        if (_tmp_18 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_18);
        }
        final int _tmp_19;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers map any
        // non-zero value back to true, so a stored 2 would also read as true.
        _tmp_19 = _tmpTask.getOpenForAll() ? 1 : 0;
        stmt.bindLong(42, _tmp_19);
        // The drive code and order number at indexes 43 and 44 are optional strings, stored as
        // NULL when absent.
        if (_tmpTask.getDriveCode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmpTask.getDriveCode());
        }
        if (_tmpTask.getOrderNumber() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmpTask.getOrderNumber());
        }
        final int _tmp_20;
        // needsRouteCalculation, and isInvoiceable after it, use the same 1/0 encoding. Both are
        // primitives, so neither can be NULL.
        _tmp_20 = _tmpTask.getNeedsRouteCalculation() ? 1 : 0;
        stmt.bindLong(45, _tmp_20);
        final int _tmp_21;
        _tmp_21 = _tmpTask.isInvoiceable() ? 1 : 0;
        stmt.bindLong(46, _tmp_21);
        final String _tmp_22;
        // The task's whole assign list is nested in one text column of this row. Those nested
        // Assign objects are not rows of their own, and the id and state deletes do not reach
        // them.
        _tmp_22 = __taskConverters.assignsToJson(_tmpTask.getAssigns());
        if (_tmp_22 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmp_22);
        }
        final String _tmp_23;
        // Task points are stored as one string, so their order inside the list is whatever the
        // converter preserves.
        _tmp_23 = __taskConverters.taskPointsToJson(_tmpTask.getTaskPoints());
        if (_tmp_23 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, _tmp_23);
        }
        final String _tmp_24;
        // Task products are encoded by TaskConverters, not ProductConverters, even though
        // ProductConverters is used for the customer column.
        _tmp_24 = __taskConverters.taskProductsToJson(_tmpTask.getTaskProducts());
        if (_tmp_24 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, _tmp_24);
        }
        final String _tmp_25;
        // Worked services use the static VehicleConverters.workedServicesToJson and are decoded by
        // jsonToWorkedServices from the same class.
        _tmp_25 = VehicleConverters.workedServicesToJson(_tmpTask.getWorkedServices());
        if (_tmp_25 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, _tmp_25);
        }
        final String _tmp_26;
        // Labels for task_letters use labelsToJson. The single work letter two steps below uses
        // labelToJson.
        _tmp_26 = __workTimeEntryConverters.labelsToJson(_tmpTask.getLetters());
        if (_tmp_26 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_26);
        }
        final String _tmp_27;
        // The attachment list is encoded as one string by VehicleConverters.filesToJson and
        // decoded by jsonToFiles.
        _tmp_27 = VehicleConverters.filesToJson(_tmpTask.getAttachments());
        if (_tmp_27 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, _tmp_27);
        }
        final String _tmp_28;
        // Index 53 is the last placeholder. A new column needs a new name in the column list, one
        // more ? in VALUES and the next index here, or the statement fails or binds values to the
        // wrong columns.
        _tmp_28 = __workTimeEntryConverters.labelToJson(_tmpTask.getWorkLetter());
        if (_tmp_28 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, _tmp_28);
        }
      }
    };
    // Room's SharedSQLiteStatement hands out one compiled statement through acquire. If it is
    // already in use, acquire returns a newly built statement instead of sharing the busy one.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed. After the commit the observing
        // queries re-run: getUserAssignFlow emits null, getStartedUserAssigns an empty list and
        // getStartedCount 0.
        final String _query = "DELETE FROM UserAssign";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserAssign = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single ? is bound by deleteUserAssign(int). An id with no row deletes nothing and
        // nothing reports it, because the affected-row count is discarded.
        final String _query = "DELETE FROM UserAssign WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserAssignByState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compared against the enum name bound at call time, which is the same text
        // __State_enumToString produces on insert, so a row matches exactly when it was written
        // with that State value.
        final String _query = "DELETE FROM UserAssign WHERE assign_state = ?";
        return _query;
      }
    };
  }

  // A suspending batch insert. The whole list is written in one transaction, so if any element
  // fails to bind or insert, none of the list is kept.
  @Override
  public Object insertAll(final List<UserAssign> assignList,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the Callable on its transaction executor rather than on the
    // caller's thread. The Callable still opens the SQLite transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction here pairs with endTransaction in the finally block on every path. If
        // setTransactionSuccessful is never reached, endTransaction rolls back all work since this
        // call.
        __db.beginTransaction();
        try {
          // Elements are bound and executed in list order. With OR REPLACE, two elements that
          // clash on a key leave only the later one: a list [A, B] where both share a key ends
          // with B stored.
          __insertionAdapterOfUserAssign.insert(assignList);
          // Marks the commit point. It is the last database step in the try, so an exception from
          // the insert skips it and the batch is discarded.
          __db.setTransactionSuccessful();
          // The interface method is a Kotlin suspend function returning Unit, so the Callable
          // returns Unit.INSTANCE as its result.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The single-object form of insertAll, with the same transaction and replace behaviour. An
  // existing row that clashes on a key is overwritten.
  @Override
  public Object insert(final UserAssign assign, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The single insert also opens its own transaction, so a bind failure, such as a null
        // assign state, leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserAssign.insert(assign);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // A suspending delete of every row through the shared statement. Observers of the UserAssign
  // table are notified after the transaction ends.
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Every acquire must be matched by a release. The outer finally ensures that even when
        // beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows, which is ignored. Callers
            // only learn about success or an exception.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returning the statement lets the next clear() reuse the compiled SQL instead of
          // creating another statement.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes by the row id column, not by assign_id or task_id. An id with no row is a silent
  // no-op.
  @Override
  public Object deleteUserAssign(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserAssign.acquire();
        int _argIndex = 1;
        // Index 1 is the only placeholder of the delete-by-id SQL. The int parameter widens to
        // long for bindLong.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Runs inside a transaction even though it is a single statement, so observers see one
            // change and a failure leaves no partial state.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally after the transaction has ended, which lets the same
          // statement serve the next delete by id.
          __preparedStmtOfDeleteUserAssign.release(_stmt);
        }
      }
    }, $completion);
  }

  // A bulk delete by assign state: deleteUserAssign(State.DONE) removes every row whose
  // assign_state is 'DONE' in one statement and one transaction.
  @Override
  public Object deleteUserAssign(final State state, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserAssignByState.acquire();
        int _argIndex = 1;
        // The enum becomes text through the same helper used on insert, so the comparison is
        // exact. A null state makes that helper's switch throw NullPointerException before the
        // delete runs.
        _stmt.bindString(_argIndex, __State_enumToString(state));
        try {
          __db.beginTransaction();
          try {
            // All matching rows go in one statement. The Flow readers re-run once after the
            // commit, not once per deleted row.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUserAssignByState.release(_stmt);
        }
      }
    }, $completion);
  }

  // An observable lookup by row id. It emits the current row, or null when no row has that id, and
  // emits again after every committed change to UserAssign, including changes to other rows.
  @Override
  public Flow<UserAssign> getUserAssignFlow(final int id) {
    final String _sql = "SELECT * FROM UserAssign WHERE id = ?";
    // RoomSQLiteQuery.acquire takes the argument count, 1, and returns a pooled query object sized
    // for that one id binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false means the query does not run in a transaction. The table name array tells Room's
    // invalidation tracker which changes trigger another run of the Callable.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"UserAssign"}, new Callable<UserAssign>() {
      @Override
      public UserAssign call() throws Exception {
        // Runs once per emission. The cursor is closed in the finally below each time, but the
        // statement is kept for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column is absent. SELECT * on this table returns all
          // 53, so an exception means the query result and the expected table layout disagree.
          // Indexes are resolved by name once per run, not by position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskSummaryStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSummaryStatistics");
          final int _cursorIndexOfAssignId = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_id");
          final int _cursorIndexOfAssignDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_device");
          final int _cursorIndexOfAssignVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_vehicle");
          final int _cursorIndexOfAssignUser = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_user");
          final int _cursorIndexOfAssignFilterDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_filterDevice");
          final int _cursorIndexOfAssignFilterUser = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_filterUser");
          final int _cursorIndexOfAssignStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_startTime");
          final int _cursorIndexOfAssignEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_endTime");
          final int _cursorIndexOfAssignEstimatedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_estimatedStartTime");
          final int _cursorIndexOfAssignEstimatedEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_estimatedEndTime");
          final int _cursorIndexOfAssignVisibleToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_visibleToUser");
          final int _cursorIndexOfAssignState = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_state");
          final int _cursorIndexOfAssignSentState = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_sentState");
          final int _cursorIndexOfAssignTask = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_task");
          final int _cursorIndexOfAssignLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_letter");
          final int _cursorIndexOfAssignMaxActiveTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_maxActiveTasks");
          final int _cursorIndexOfAssignActiveWorkState = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_activeWorkState");
          final int _cursorIndexOfAssignUserCurrentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_userCurrentLocation");
          final int _cursorIndexOfAssignProductLoads = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_productLoads");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfTaskCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_companyId");
          final int _cursorIndexOfTaskDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "task_description");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfTaskLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "task_longDescription");
          final int _cursorIndexOfTaskInvoicingDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "task_invoicingDetails");
          final int _cursorIndexOfTaskDeliveryDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "task_deliveryDetails");
          final int _cursorIndexOfTaskFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "task_feedback");
          final int _cursorIndexOfTaskCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "task_creator");
          final int _cursorIndexOfTaskStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_startTime");
          final int _cursorIndexOfTaskEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_endTime");
          final int _cursorIndexOfTaskEstimatedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_estimatedStartTime");
          final int _cursorIndexOfTaskEstimatedEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_estimatedEndTime");
          final int _cursorIndexOfTaskVisibleToThePerformers = CursorUtil.getColumnIndexOrThrow(_cursor, "task_visibleToThePerformers");
          final int _cursorIndexOfTaskUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "task_updated");
          final int _cursorIndexOfTaskCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "task_createdAt");
          final int _cursorIndexOfTaskMaxAssigns = CursorUtil.getColumnIndexOrThrow(_cursor, "task_maxAssigns");
          final int _cursorIndexOfTaskOrderedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "task_orderedBy");
          final int _cursorIndexOfTaskCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "task_customer");
          final int _cursorIndexOfTaskAccountingDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "task_accountingDimension");
          final int _cursorIndexOfTaskOpenForAll = CursorUtil.getColumnIndexOrThrow(_cursor, "task_openForAll");
          final int _cursorIndexOfTaskDriveCode = CursorUtil.getColumnIndexOrThrow(_cursor, "task_driveCode");
          final int _cursorIndexOfTaskOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "task_orderNumber");
          final int _cursorIndexOfTaskNeedsRouteCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "task_needsRouteCalculation");
          final int _cursorIndexOfTaskIsInvoiceable = CursorUtil.getColumnIndexOrThrow(_cursor, "task_isInvoiceable");
          final int _cursorIndexOfTaskAssigns = CursorUtil.getColumnIndexOrThrow(_cursor, "task_assigns");
          final int _cursorIndexOfTaskTaskPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "task_taskPoints");
          final int _cursorIndexOfTaskTaskProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "task_taskProducts");
          final int _cursorIndexOfTaskWorkedServices = CursorUtil.getColumnIndexOrThrow(_cursor, "task_workedServices");
          final int _cursorIndexOfTaskLetters = CursorUtil.getColumnIndexOrThrow(_cursor, "task_letters");
          final int _cursorIndexOfTaskAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "task_attachments");
          final int _cursorIndexOfTaskWorkLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "task_workLetter");
          final UserAssign _result;
          // moveToFirst returns false when no row matched. Only the first row is read, since the
          // lookup compares the id for equality.
          if (_cursor.moveToFirst()) {
            final int _tmpUserAssignId;
            // The row id is read first, then the statistics, then the Assign fields and the Task
            // fields. These feed three constructors in turn: Assign, Task, and finally UserAssign.
            _tmpUserAssignId = _cursor.getInt(_cursorIndexOfId);
            final UserTaskSummaryStatistics _tmpTaskSummaryStatistics;
            final String _tmp;
            // SQL NULL is read as a null string and handed to the converter rather than skipped,
            // so the converter alone decides what a NULL column becomes.
            if (_cursor.isNull(_cursorIndexOfTaskSummaryStatistics)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTaskSummaryStatistics);
            }
            _tmpTaskSummaryStatistics = __taskConverters.jsonToUserTaskSummaryStatistics(_tmp);
            final Assign _tmpAssign;
            final int _tmpId;
            // Primitive columns have no isNull branch, because the model fields they fill are ints
            // and cannot hold null.
            _tmpId = _cursor.getInt(_cursorIndexOfAssignId);
            final DeviceId _tmpDevice;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAssignDevice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAssignDevice);
            }
            _tmpDevice = VehicleConverters.jsonToDeviceId(_tmp_1);
            final VehicleId _tmpVehicle;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAssignVehicle)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAssignVehicle);
            }
            // Read with DeviceConverters.jsonToVehicleId, the counterpart of the vehicleIdToJson
            // call used when binding index 5.
            _tmpVehicle = DeviceConverters.jsonToVehicleId(_tmp_2);
            final UserId _tmpUser;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAssignUser)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAssignUser);
            }
            _tmpUser = VehicleConverters.jsonToUserId(_tmp_3);
            final DeviceId _tmpFilterDevice;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAssignFilterDevice)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAssignFilterDevice);
            }
            _tmpFilterDevice = VehicleConverters.jsonToDeviceId(_tmp_4);
            final UserId _tmpFilterUser;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAssignFilterUser)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAssignFilterUser);
            }
            _tmpFilterUser = VehicleConverters.jsonToUserId(_tmp_5);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfAssignStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfAssignStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfAssignEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfAssignEndTime);
            }
            final String _tmpEstimatedStartTime;
            if (_cursor.isNull(_cursorIndexOfAssignEstimatedStartTime)) {
              _tmpEstimatedStartTime = null;
            } else {
              _tmpEstimatedStartTime = _cursor.getString(_cursorIndexOfAssignEstimatedStartTime);
            }
            final String _tmpEstimatedEndTime;
            if (_cursor.isNull(_cursorIndexOfAssignEstimatedEndTime)) {
              _tmpEstimatedEndTime = null;
            } else {
              _tmpEstimatedEndTime = _cursor.getString(_cursorIndexOfAssignEstimatedEndTime);
            }
            final String _tmpVisibleToUser;
            if (_cursor.isNull(_cursorIndexOfAssignVisibleToUser)) {
              _tmpVisibleToUser = null;
            } else {
              _tmpVisibleToUser = _cursor.getString(_cursorIndexOfAssignVisibleToUser);
            }
            final State _tmpState;
            // No isNull check comes before the enum conversion. The stored text has to be one of
            // the seven names __State_stringToEnum handles, or the exception propagates out of the
            // Callable to the Flow's collector.
            _tmpState = __State_stringToEnum(_cursor.getString(_cursorIndexOfAssignState));
            final SentState _tmpSentState;
            // SentState decoding accepts only its four names. Any other text throws
            // IllegalArgumentException.
            _tmpSentState = __SentState_stringToEnum(_cursor.getString(_cursorIndexOfAssignSentState));
            final TaskId _tmpTask;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAssignTask)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAssignTask);
            }
            // The Assign's TaskId comes from assign_task, not from task_id. The two are read
            // independently and are never compared.
            _tmpTask = __taskConverters.jsonToTaskId(_tmp_6);
            final WorkLabel _tmpLetter;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAssignLetter)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAssignLetter);
            }
            _tmpLetter = __workTimeEntryConverters.jsonToWorkLabel(_tmp_7);
            final int _tmpMaxActiveTasks;
            _tmpMaxActiveTasks = _cursor.getInt(_cursorIndexOfAssignMaxActiveTasks);
            final WorkStateEvent _tmpActiveWorkState;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAssignActiveWorkState)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAssignActiveWorkState);
            }
            _tmpActiveWorkState = __taskConverters.jsonToWorkStateEvent(_tmp_8);
            final AssignCurrentLocation _tmpUserCurrentLocation;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAssignUserCurrentLocation)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAssignUserCurrentLocation);
            }
            _tmpUserCurrentLocation = __taskConverters.jsonToAssignCurrentLocation(_tmp_9);
            final List<AssignProductLoad> _tmpProductLoads;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAssignProductLoads)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAssignProductLoads);
            }
            _tmpProductLoads = __taskConverters.jsonToAssignProductLoads(_tmp_10);
            // Assign is built from 19 positional values. Several of them are Strings next to each
            // other, such as the four time fields, so the argument order here has to track the
            // constructor's parameter order exactly.
            _tmpAssign = new Assign(_tmpId,_tmpDevice,_tmpVehicle,_tmpUser,_tmpFilterDevice,_tmpFilterUser,_tmpStartTime,_tmpEndTime,_tmpEstimatedStartTime,_tmpEstimatedEndTime,_tmpVisibleToUser,_tmpState,_tmpSentState,_tmpTask,_tmpLetter,_tmpMaxActiveTasks,_tmpActiveWorkState,_tmpUserCurrentLocation,_tmpProductLoads);
            final Task _tmpTask_1;
            final int _tmpId_1;
            // task_id is read as the embedded Task's own id, the same column
            // getUserAssignsByTaskId filters on.
            _tmpId_1 = _cursor.getInt(_cursorIndexOfTaskId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfTaskCompanyId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfTaskDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfTaskDescription);
            }
            final State _tmpState_1;
            // The task state uses the same strict decoding as the assign state, so a bad value in
            // either column fails the whole read.
            _tmpState_1 = __State_stringToEnum(_cursor.getString(_cursorIndexOfTaskState));
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfTaskLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfTaskLongDescription);
            }
            final String _tmpInvoicingDetails;
            if (_cursor.isNull(_cursorIndexOfTaskInvoicingDetails)) {
              _tmpInvoicingDetails = null;
            } else {
              _tmpInvoicingDetails = _cursor.getString(_cursorIndexOfTaskInvoicingDetails);
            }
            final String _tmpDeliveryDetails;
            if (_cursor.isNull(_cursorIndexOfTaskDeliveryDetails)) {
              _tmpDeliveryDetails = null;
            } else {
              _tmpDeliveryDetails = _cursor.getString(_cursorIndexOfTaskDeliveryDetails);
            }
            final String _tmpFeedback;
            if (_cursor.isNull(_cursorIndexOfTaskFeedback)) {
              _tmpFeedback = null;
            } else {
              _tmpFeedback = _cursor.getString(_cursorIndexOfTaskFeedback);
            }
            final UserId _tmpCreator;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTaskCreator)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfTaskCreator);
            }
            // The task creator is decoded with the same VehicleConverters.jsonToUserId used for
            // the assign's user and filter user.
            _tmpCreator = VehicleConverters.jsonToUserId(_tmp_11);
            final String _tmpStartTime_1;
            if (_cursor.isNull(_cursorIndexOfTaskStartTime)) {
              _tmpStartTime_1 = null;
            } else {
              _tmpStartTime_1 = _cursor.getString(_cursorIndexOfTaskStartTime);
            }
            final String _tmpEndTime_1;
            if (_cursor.isNull(_cursorIndexOfTaskEndTime)) {
              _tmpEndTime_1 = null;
            } else {
              _tmpEndTime_1 = _cursor.getString(_cursorIndexOfTaskEndTime);
            }
            final String _tmpEstimatedStartTime_1;
            if (_cursor.isNull(_cursorIndexOfTaskEstimatedStartTime)) {
              _tmpEstimatedStartTime_1 = null;
            } else {
              _tmpEstimatedStartTime_1 = _cursor.getString(_cursorIndexOfTaskEstimatedStartTime);
            }
            final String _tmpEstimatedEndTime_1;
            if (_cursor.isNull(_cursorIndexOfTaskEstimatedEndTime)) {
              _tmpEstimatedEndTime_1 = null;
            } else {
              _tmpEstimatedEndTime_1 = _cursor.getString(_cursorIndexOfTaskEstimatedEndTime);
            }
            final String _tmpVisibleToThePerformers;
            if (_cursor.isNull(_cursorIndexOfTaskVisibleToThePerformers)) {
              _tmpVisibleToThePerformers = null;
            } else {
              _tmpVisibleToThePerformers = _cursor.getString(_cursorIndexOfTaskVisibleToThePerformers);
            }
            final String _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfTaskUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getString(_cursorIndexOfTaskUpdated);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfTaskCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfTaskCreatedAt);
            }
            final int _tmpMaxAssigns;
            _tmpMaxAssigns = _cursor.getInt(_cursorIndexOfTaskMaxAssigns);
            final Contact _tmpOrderedBy;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfTaskOrderedBy)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfTaskOrderedBy);
            }
            // orderedBy comes back through CustomerCostCentreConverters.jsonToContact, the inverse
            // of the contactToJson used at bind index 39.
            _tmpOrderedBy = CustomerCostCentreConverters.jsonToContact(_tmp_12);
            final Customer _tmpCustomer;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfTaskCustomer)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfTaskCustomer);
            }
            // jsonToSupplier on ProductConverters produces the Task's Customer, pairing with
            // supplierToJson at bind index 40.
            _tmpCustomer = __productConverters.jsonToSupplier(_tmp_13);
            final AccountingDimension _tmpAccountingDimension;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfTaskAccountingDimension)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfTaskAccountingDimension);
            }
            // The accounting dimension is decoded by jsonToCustomerCostCentre, pairing with bind
            // index 41.
            _tmpAccountingDimension = __workTimeEntryConverters.jsonToCustomerCostCentre(_tmp_14);
            final boolean _tmpOpenForAll;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfTaskOpenForAll);
            // Any non-zero integer counts as true, mirroring the 1 and 0 written by bind.
            _tmpOpenForAll = _tmp_15 != 0;
            final String _tmpDriveCode;
            if (_cursor.isNull(_cursorIndexOfTaskDriveCode)) {
              _tmpDriveCode = null;
            } else {
              _tmpDriveCode = _cursor.getString(_cursorIndexOfTaskDriveCode);
            }
            final String _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfTaskOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getString(_cursorIndexOfTaskOrderNumber);
            }
            final boolean _tmpNeedsRouteCalculation;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfTaskNeedsRouteCalculation);
            _tmpNeedsRouteCalculation = _tmp_16 != 0;
            final boolean _tmpIsInvoiceable;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfTaskIsInvoiceable);
            _tmpIsInvoiceable = _tmp_17 != 0;
            final List<Assign> _tmpAssigns;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfTaskAssigns)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfTaskAssigns);
            }
            // The nested assign list is rebuilt from its single text column. These Assign objects
            // are separate from the top-level Assign decoded from the assign_ columns.
            _tmpAssigns = __taskConverters.jsonToAssigns(_tmp_18);
            final List<TaskPoint> _tmpTaskPoints;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfTaskTaskPoints)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfTaskTaskPoints);
            }
            _tmpTaskPoints = __taskConverters.jsonToTaskPoints(_tmp_19);
            final List<TaskProduct> _tmpTaskProducts;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTaskTaskProducts)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfTaskTaskProducts);
            }
            _tmpTaskProducts = __taskConverters.jsonToTaskProducts(_tmp_20);
            final List<WorkedService> _tmpWorkedServices;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfTaskWorkedServices)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfTaskWorkedServices);
            }
            _tmpWorkedServices = VehicleConverters.jsonToWorkedServices(_tmp_21);
            final List<WorkLabel> _tmpLetters;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfTaskLetters)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfTaskLetters);
            }
            _tmpLetters = __workTimeEntryConverters.jsonToLabels(_tmp_22);
            final List<File> _tmpAttachments;
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfTaskAttachments)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfTaskAttachments);
            }
            _tmpAttachments = VehicleConverters.jsonToFiles(_tmp_23);
            final WorkLabel _tmpWorkLetter;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfTaskWorkLetter)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfTaskWorkLetter);
            }
            // The work letter uses the single-label decoder, while task_letters above uses the
            // list decoder jsonToLabels.
            _tmpWorkLetter = __workTimeEntryConverters.jsonToWorkLabel(_tmp_24);
            // Task takes 32 positional values in the same order as the task_ columns in the insert
            // SQL.
            _tmpTask_1 = new Task(_tmpId_1,_tmpCompanyId,_tmpDescription,_tmpState_1,_tmpLongDescription,_tmpInvoicingDetails,_tmpDeliveryDetails,_tmpFeedback,_tmpCreator,_tmpStartTime_1,_tmpEndTime_1,_tmpEstimatedStartTime_1,_tmpEstimatedEndTime_1,_tmpVisibleToThePerformers,_tmpUpdated,_tmpCreatedAt,_tmpMaxAssigns,_tmpOrderedBy,_tmpCustomer,_tmpAccountingDimension,_tmpOpenForAll,_tmpDriveCode,_tmpOrderNumber,_tmpNeedsRouteCalculation,_tmpIsInvoiceable,_tmpAssigns,_tmpTaskPoints,_tmpTaskProducts,_tmpWorkedServices,_tmpLetters,_tmpAttachments,_tmpWorkLetter);
            // The constructor order is row id, Assign, Task and statistics, although the
            // statistics column was read first.
            _result = new UserAssign(_tmpUserAssignId,_tmpAssign,_tmpTask_1,_tmpTaskSummaryStatistics);
          } else {
            // A missing row becomes a null emission rather than no emission, so collectors see
            // when the watched id is deleted.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor after each run frees its window. The statement stays bound for the
          // next invalidation.
          _cursor.close();
        }
      }
      @Override
      protected void finalize() {
        // Every re-run of the Callable reuses the query object, so it goes back to Room's pool
        // only when the Callable itself is finalized. Releasing it in the finally above would
        // leave the next emission with a released query.
        _statement.release();
      }
    });
  }

  // A blocking single-row lookup by id on the calling thread. It returns null when no row matches
  // and otherwise maps the first row the same way getUserAssignFlow does.
  @Override
  public UserAssign getUserAssign(final int id) {
    final String _sql = "SELECT * FROM UserAssign WHERE id = ?";
    // A fresh pooled query with one argument slot. The finally at the end of the method returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // A Room check on blocking calls made from a coroutine context inherited from a suspending
    // transaction. It throws IllegalStateException when this thread is not running that
    // transaction, instead of querying outside it.
    __db.assertNotSuspendingTransaction();
    // Runs immediately without a cancellation signal, so once started the query cannot be
    // interrupted.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskSummaryStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSummaryStatistics");
      final int _cursorIndexOfAssignId = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_id");
      final int _cursorIndexOfAssignDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_device");
      final int _cursorIndexOfAssignVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_vehicle");
      final int _cursorIndexOfAssignUser = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_user");
      final int _cursorIndexOfAssignFilterDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_filterDevice");
      final int _cursorIndexOfAssignFilterUser = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_filterUser");
      final int _cursorIndexOfAssignStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_startTime");
      final int _cursorIndexOfAssignEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_endTime");
      final int _cursorIndexOfAssignEstimatedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_estimatedStartTime");
      final int _cursorIndexOfAssignEstimatedEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_estimatedEndTime");
      final int _cursorIndexOfAssignVisibleToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_visibleToUser");
      final int _cursorIndexOfAssignState = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_state");
      final int _cursorIndexOfAssignSentState = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_sentState");
      final int _cursorIndexOfAssignTask = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_task");
      final int _cursorIndexOfAssignLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_letter");
      final int _cursorIndexOfAssignMaxActiveTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_maxActiveTasks");
      final int _cursorIndexOfAssignActiveWorkState = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_activeWorkState");
      final int _cursorIndexOfAssignUserCurrentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_userCurrentLocation");
      final int _cursorIndexOfAssignProductLoads = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_productLoads");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfTaskCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_companyId");
      final int _cursorIndexOfTaskDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "task_description");
      final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
      final int _cursorIndexOfTaskLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "task_longDescription");
      final int _cursorIndexOfTaskInvoicingDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "task_invoicingDetails");
      final int _cursorIndexOfTaskDeliveryDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "task_deliveryDetails");
      final int _cursorIndexOfTaskFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "task_feedback");
      final int _cursorIndexOfTaskCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "task_creator");
      final int _cursorIndexOfTaskStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_startTime");
      final int _cursorIndexOfTaskEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_endTime");
      final int _cursorIndexOfTaskEstimatedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_estimatedStartTime");
      final int _cursorIndexOfTaskEstimatedEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_estimatedEndTime");
      final int _cursorIndexOfTaskVisibleToThePerformers = CursorUtil.getColumnIndexOrThrow(_cursor, "task_visibleToThePerformers");
      final int _cursorIndexOfTaskUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "task_updated");
      final int _cursorIndexOfTaskCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "task_createdAt");
      final int _cursorIndexOfTaskMaxAssigns = CursorUtil.getColumnIndexOrThrow(_cursor, "task_maxAssigns");
      final int _cursorIndexOfTaskOrderedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "task_orderedBy");
      final int _cursorIndexOfTaskCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "task_customer");
      final int _cursorIndexOfTaskAccountingDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "task_accountingDimension");
      final int _cursorIndexOfTaskOpenForAll = CursorUtil.getColumnIndexOrThrow(_cursor, "task_openForAll");
      final int _cursorIndexOfTaskDriveCode = CursorUtil.getColumnIndexOrThrow(_cursor, "task_driveCode");
      final int _cursorIndexOfTaskOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "task_orderNumber");
      final int _cursorIndexOfTaskNeedsRouteCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "task_needsRouteCalculation");
      final int _cursorIndexOfTaskIsInvoiceable = CursorUtil.getColumnIndexOrThrow(_cursor, "task_isInvoiceable");
      final int _cursorIndexOfTaskAssigns = CursorUtil.getColumnIndexOrThrow(_cursor, "task_assigns");
      final int _cursorIndexOfTaskTaskPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "task_taskPoints");
      final int _cursorIndexOfTaskTaskProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "task_taskProducts");
      final int _cursorIndexOfTaskWorkedServices = CursorUtil.getColumnIndexOrThrow(_cursor, "task_workedServices");
      final int _cursorIndexOfTaskLetters = CursorUtil.getColumnIndexOrThrow(_cursor, "task_letters");
      final int _cursorIndexOfTaskAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "task_attachments");
      final int _cursorIndexOfTaskWorkLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "task_workLetter");
      final UserAssign _result;
      // As in the Flow reader, only the first row is mapped. An empty result returns null, so
      // callers have to handle a missing row.
      if (_cursor.moveToFirst()) {
        final int _tmpUserAssignId;
        _tmpUserAssignId = _cursor.getInt(_cursorIndexOfId);
        final UserTaskSummaryStatistics _tmpTaskSummaryStatistics;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTaskSummaryStatistics)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTaskSummaryStatistics);
        }
        _tmpTaskSummaryStatistics = __taskConverters.jsonToUserTaskSummaryStatistics(_tmp);
        final Assign _tmpAssign;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfAssignId);
        final DeviceId _tmpDevice;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssignDevice)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssignDevice);
        }
        _tmpDevice = VehicleConverters.jsonToDeviceId(_tmp_1);
        final VehicleId _tmpVehicle;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAssignVehicle)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAssignVehicle);
        }
        _tmpVehicle = DeviceConverters.jsonToVehicleId(_tmp_2);
        final UserId _tmpUser;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAssignUser)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAssignUser);
        }
        _tmpUser = VehicleConverters.jsonToUserId(_tmp_3);
        final DeviceId _tmpFilterDevice;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAssignFilterDevice)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAssignFilterDevice);
        }
        _tmpFilterDevice = VehicleConverters.jsonToDeviceId(_tmp_4);
        final UserId _tmpFilterUser;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAssignFilterUser)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAssignFilterUser);
        }
        _tmpFilterUser = VehicleConverters.jsonToUserId(_tmp_5);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfAssignStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfAssignStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfAssignEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfAssignEndTime);
        }
        final String _tmpEstimatedStartTime;
        if (_cursor.isNull(_cursorIndexOfAssignEstimatedStartTime)) {
          _tmpEstimatedStartTime = null;
        } else {
          _tmpEstimatedStartTime = _cursor.getString(_cursorIndexOfAssignEstimatedStartTime);
        }
        final String _tmpEstimatedEndTime;
        if (_cursor.isNull(_cursorIndexOfAssignEstimatedEndTime)) {
          _tmpEstimatedEndTime = null;
        } else {
          _tmpEstimatedEndTime = _cursor.getString(_cursorIndexOfAssignEstimatedEndTime);
        }
        final String _tmpVisibleToUser;
        if (_cursor.isNull(_cursorIndexOfAssignVisibleToUser)) {
          _tmpVisibleToUser = null;
        } else {
          _tmpVisibleToUser = _cursor.getString(_cursorIndexOfAssignVisibleToUser);
        }
        final State _tmpState;
        // The assign state is decoded strictly here too. A row with text outside the seven names
        // makes this blocking call throw IllegalArgumentException.
        _tmpState = __State_stringToEnum(_cursor.getString(_cursorIndexOfAssignState));
        final SentState _tmpSentState;
        _tmpSentState = __SentState_stringToEnum(_cursor.getString(_cursorIndexOfAssignSentState));
        final TaskId _tmpTask;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAssignTask)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAssignTask);
        }
        _tmpTask = __taskConverters.jsonToTaskId(_tmp_6);
        final WorkLabel _tmpLetter;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAssignLetter)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAssignLetter);
        }
        _tmpLetter = __workTimeEntryConverters.jsonToWorkLabel(_tmp_7);
        final int _tmpMaxActiveTasks;
        _tmpMaxActiveTasks = _cursor.getInt(_cursorIndexOfAssignMaxActiveTasks);
        final WorkStateEvent _tmpActiveWorkState;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAssignActiveWorkState)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAssignActiveWorkState);
        }
        _tmpActiveWorkState = __taskConverters.jsonToWorkStateEvent(_tmp_8);
        final AssignCurrentLocation _tmpUserCurrentLocation;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAssignUserCurrentLocation)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAssignUserCurrentLocation);
        }
        _tmpUserCurrentLocation = __taskConverters.jsonToAssignCurrentLocation(_tmp_9);
        final List<AssignProductLoad> _tmpProductLoads;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAssignProductLoads)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAssignProductLoads);
        }
        _tmpProductLoads = __taskConverters.jsonToAssignProductLoads(_tmp_10);
        // The same 19-argument Assign construction as in getUserAssignFlow. Both readers need the
        // same change when Assign gains a field.
        _tmpAssign = new Assign(_tmpId,_tmpDevice,_tmpVehicle,_tmpUser,_tmpFilterDevice,_tmpFilterUser,_tmpStartTime,_tmpEndTime,_tmpEstimatedStartTime,_tmpEstimatedEndTime,_tmpVisibleToUser,_tmpState,_tmpSentState,_tmpTask,_tmpLetter,_tmpMaxActiveTasks,_tmpActiveWorkState,_tmpUserCurrentLocation,_tmpProductLoads);
        final Task _tmpTask_1;
        final int _tmpId_1;
        _tmpId_1 = _cursor.getInt(_cursorIndexOfTaskId);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfTaskCompanyId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfTaskDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfTaskDescription);
        }
        final State _tmpState_1;
        _tmpState_1 = __State_stringToEnum(_cursor.getString(_cursorIndexOfTaskState));
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfTaskLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfTaskLongDescription);
        }
        final String _tmpInvoicingDetails;
        if (_cursor.isNull(_cursorIndexOfTaskInvoicingDetails)) {
          _tmpInvoicingDetails = null;
        } else {
          _tmpInvoicingDetails = _cursor.getString(_cursorIndexOfTaskInvoicingDetails);
        }
        final String _tmpDeliveryDetails;
        if (_cursor.isNull(_cursorIndexOfTaskDeliveryDetails)) {
          _tmpDeliveryDetails = null;
        } else {
          _tmpDeliveryDetails = _cursor.getString(_cursorIndexOfTaskDeliveryDetails);
        }
        final String _tmpFeedback;
        if (_cursor.isNull(_cursorIndexOfTaskFeedback)) {
          _tmpFeedback = null;
        } else {
          _tmpFeedback = _cursor.getString(_cursorIndexOfTaskFeedback);
        }
        final UserId _tmpCreator;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfTaskCreator)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfTaskCreator);
        }
        _tmpCreator = VehicleConverters.jsonToUserId(_tmp_11);
        final String _tmpStartTime_1;
        if (_cursor.isNull(_cursorIndexOfTaskStartTime)) {
          _tmpStartTime_1 = null;
        } else {
          _tmpStartTime_1 = _cursor.getString(_cursorIndexOfTaskStartTime);
        }
        final String _tmpEndTime_1;
        if (_cursor.isNull(_cursorIndexOfTaskEndTime)) {
          _tmpEndTime_1 = null;
        } else {
          _tmpEndTime_1 = _cursor.getString(_cursorIndexOfTaskEndTime);
        }
        final String _tmpEstimatedStartTime_1;
        if (_cursor.isNull(_cursorIndexOfTaskEstimatedStartTime)) {
          _tmpEstimatedStartTime_1 = null;
        } else {
          _tmpEstimatedStartTime_1 = _cursor.getString(_cursorIndexOfTaskEstimatedStartTime);
        }
        final String _tmpEstimatedEndTime_1;
        if (_cursor.isNull(_cursorIndexOfTaskEstimatedEndTime)) {
          _tmpEstimatedEndTime_1 = null;
        } else {
          _tmpEstimatedEndTime_1 = _cursor.getString(_cursorIndexOfTaskEstimatedEndTime);
        }
        final String _tmpVisibleToThePerformers;
        if (_cursor.isNull(_cursorIndexOfTaskVisibleToThePerformers)) {
          _tmpVisibleToThePerformers = null;
        } else {
          _tmpVisibleToThePerformers = _cursor.getString(_cursorIndexOfTaskVisibleToThePerformers);
        }
        final String _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfTaskUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getString(_cursorIndexOfTaskUpdated);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfTaskCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfTaskCreatedAt);
        }
        final int _tmpMaxAssigns;
        _tmpMaxAssigns = _cursor.getInt(_cursorIndexOfTaskMaxAssigns);
        final Contact _tmpOrderedBy;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTaskOrderedBy)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTaskOrderedBy);
        }
        _tmpOrderedBy = CustomerCostCentreConverters.jsonToContact(_tmp_12);
        final Customer _tmpCustomer;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfTaskCustomer)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfTaskCustomer);
        }
        _tmpCustomer = __productConverters.jsonToSupplier(_tmp_13);
        final AccountingDimension _tmpAccountingDimension;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfTaskAccountingDimension)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfTaskAccountingDimension);
        }
        _tmpAccountingDimension = __workTimeEntryConverters.jsonToCustomerCostCentre(_tmp_14);
        final boolean _tmpOpenForAll;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfTaskOpenForAll);
        _tmpOpenForAll = _tmp_15 != 0;
        final String _tmpDriveCode;
        if (_cursor.isNull(_cursorIndexOfTaskDriveCode)) {
          _tmpDriveCode = null;
        } else {
          _tmpDriveCode = _cursor.getString(_cursorIndexOfTaskDriveCode);
        }
        final String _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfTaskOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getString(_cursorIndexOfTaskOrderNumber);
        }
        final boolean _tmpNeedsRouteCalculation;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfTaskNeedsRouteCalculation);
        _tmpNeedsRouteCalculation = _tmp_16 != 0;
        final boolean _tmpIsInvoiceable;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfTaskIsInvoiceable);
        _tmpIsInvoiceable = _tmp_17 != 0;
        final List<Assign> _tmpAssigns;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfTaskAssigns)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfTaskAssigns);
        }
        _tmpAssigns = __taskConverters.jsonToAssigns(_tmp_18);
        final List<TaskPoint> _tmpTaskPoints;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfTaskTaskPoints)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfTaskTaskPoints);
        }
        _tmpTaskPoints = __taskConverters.jsonToTaskPoints(_tmp_19);
        final List<TaskProduct> _tmpTaskProducts;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfTaskTaskProducts)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfTaskTaskProducts);
        }
        _tmpTaskProducts = __taskConverters.jsonToTaskProducts(_tmp_20);
        final List<WorkedService> _tmpWorkedServices;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfTaskWorkedServices)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfTaskWorkedServices);
        }
        _tmpWorkedServices = VehicleConverters.jsonToWorkedServices(_tmp_21);
        final List<WorkLabel> _tmpLetters;
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfTaskLetters)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfTaskLetters);
        }
        _tmpLetters = __workTimeEntryConverters.jsonToLabels(_tmp_22);
        final List<File> _tmpAttachments;
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfTaskAttachments)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfTaskAttachments);
        }
        _tmpAttachments = VehicleConverters.jsonToFiles(_tmp_23);
        final WorkLabel _tmpWorkLetter;
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfTaskWorkLetter)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfTaskWorkLetter);
        }
        _tmpWorkLetter = __workTimeEntryConverters.jsonToWorkLabel(_tmp_24);
        // The Task is built exactly as in the Flow reader. The two have to be kept in step with
        // the lenient reader at the end as well.
        _tmpTask_1 = new Task(_tmpId_1,_tmpCompanyId,_tmpDescription,_tmpState_1,_tmpLongDescription,_tmpInvoicingDetails,_tmpDeliveryDetails,_tmpFeedback,_tmpCreator,_tmpStartTime_1,_tmpEndTime_1,_tmpEstimatedStartTime_1,_tmpEstimatedEndTime_1,_tmpVisibleToThePerformers,_tmpUpdated,_tmpCreatedAt,_tmpMaxAssigns,_tmpOrderedBy,_tmpCustomer,_tmpAccountingDimension,_tmpOpenForAll,_tmpDriveCode,_tmpOrderNumber,_tmpNeedsRouteCalculation,_tmpIsInvoiceable,_tmpAssigns,_tmpTaskPoints,_tmpTaskProducts,_tmpWorkedServices,_tmpLetters,_tmpAttachments,_tmpWorkLetter);
        _result = new UserAssign(_tmpUserAssignId,_tmpAssign,_tmpTask_1,_tmpTaskSummaryStatistics);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The query runs exactly once, so the cursor and the pooled statement are both released here
      // on every path, including when a mapping step throws.
      _cursor.close();
      _statement.release();
    }
  }

  // A blocking lookup of every row whose embedded Task has the given id. Several assigns of one
  // task give several objects, and no match gives an empty list, never null.
  @Override
  public List<UserAssign> getUserAssignsByTaskId(final int taskId) {
    // Filters on task_id, the Task's int id, not on assign_task, the Assign's encoded TaskId. bind
    // writes the two separately.
    final String _sql = "SELECT * FROM UserAssign WHERE task_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    // The same guard against blocking use inside a suspending transaction's context as in
    // getUserAssign.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskSummaryStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSummaryStatistics");
      final int _cursorIndexOfAssignId = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_id");
      final int _cursorIndexOfAssignDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_device");
      final int _cursorIndexOfAssignVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_vehicle");
      final int _cursorIndexOfAssignUser = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_user");
      final int _cursorIndexOfAssignFilterDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_filterDevice");
      final int _cursorIndexOfAssignFilterUser = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_filterUser");
      final int _cursorIndexOfAssignStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_startTime");
      final int _cursorIndexOfAssignEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_endTime");
      final int _cursorIndexOfAssignEstimatedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_estimatedStartTime");
      final int _cursorIndexOfAssignEstimatedEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_estimatedEndTime");
      final int _cursorIndexOfAssignVisibleToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_visibleToUser");
      final int _cursorIndexOfAssignState = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_state");
      final int _cursorIndexOfAssignSentState = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_sentState");
      final int _cursorIndexOfAssignTask = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_task");
      final int _cursorIndexOfAssignLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_letter");
      final int _cursorIndexOfAssignMaxActiveTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_maxActiveTasks");
      final int _cursorIndexOfAssignActiveWorkState = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_activeWorkState");
      final int _cursorIndexOfAssignUserCurrentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_userCurrentLocation");
      final int _cursorIndexOfAssignProductLoads = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_productLoads");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfTaskCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_companyId");
      final int _cursorIndexOfTaskDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "task_description");
      final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
      final int _cursorIndexOfTaskLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "task_longDescription");
      final int _cursorIndexOfTaskInvoicingDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "task_invoicingDetails");
      final int _cursorIndexOfTaskDeliveryDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "task_deliveryDetails");
      final int _cursorIndexOfTaskFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "task_feedback");
      final int _cursorIndexOfTaskCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "task_creator");
      final int _cursorIndexOfTaskStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_startTime");
      final int _cursorIndexOfTaskEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_endTime");
      final int _cursorIndexOfTaskEstimatedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_estimatedStartTime");
      final int _cursorIndexOfTaskEstimatedEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_estimatedEndTime");
      final int _cursorIndexOfTaskVisibleToThePerformers = CursorUtil.getColumnIndexOrThrow(_cursor, "task_visibleToThePerformers");
      final int _cursorIndexOfTaskUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "task_updated");
      final int _cursorIndexOfTaskCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "task_createdAt");
      final int _cursorIndexOfTaskMaxAssigns = CursorUtil.getColumnIndexOrThrow(_cursor, "task_maxAssigns");
      final int _cursorIndexOfTaskOrderedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "task_orderedBy");
      final int _cursorIndexOfTaskCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "task_customer");
      final int _cursorIndexOfTaskAccountingDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "task_accountingDimension");
      final int _cursorIndexOfTaskOpenForAll = CursorUtil.getColumnIndexOrThrow(_cursor, "task_openForAll");
      final int _cursorIndexOfTaskDriveCode = CursorUtil.getColumnIndexOrThrow(_cursor, "task_driveCode");
      final int _cursorIndexOfTaskOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "task_orderNumber");
      final int _cursorIndexOfTaskNeedsRouteCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "task_needsRouteCalculation");
      final int _cursorIndexOfTaskIsInvoiceable = CursorUtil.getColumnIndexOrThrow(_cursor, "task_isInvoiceable");
      final int _cursorIndexOfTaskAssigns = CursorUtil.getColumnIndexOrThrow(_cursor, "task_assigns");
      final int _cursorIndexOfTaskTaskPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "task_taskPoints");
      final int _cursorIndexOfTaskTaskProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "task_taskProducts");
      final int _cursorIndexOfTaskWorkedServices = CursorUtil.getColumnIndexOrThrow(_cursor, "task_workedServices");
      final int _cursorIndexOfTaskLetters = CursorUtil.getColumnIndexOrThrow(_cursor, "task_letters");
      final int _cursorIndexOfTaskAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "task_attachments");
      final int _cursorIndexOfTaskWorkLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "task_workLetter");
      // The list is sized in advance from the row count. Rows come back in SQLite's order, because
      // the query has no ORDER BY.
      final List<UserAssign> _result = new ArrayList<UserAssign>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // body never runs for an empty result.
      while(_cursor.moveToNext()) {
        final UserAssign _item;
        final int _tmpUserAssignId;
        // Each row's id is read fresh, and the column indexes resolved before the loop are reused
        // for every row.
        _tmpUserAssignId = _cursor.getInt(_cursorIndexOfId);
        final UserTaskSummaryStatistics _tmpTaskSummaryStatistics;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTaskSummaryStatistics)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTaskSummaryStatistics);
        }
        _tmpTaskSummaryStatistics = __taskConverters.jsonToUserTaskSummaryStatistics(_tmp);
        final Assign _tmpAssign;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfAssignId);
        final DeviceId _tmpDevice;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssignDevice)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssignDevice);
        }
        _tmpDevice = VehicleConverters.jsonToDeviceId(_tmp_1);
        final VehicleId _tmpVehicle;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAssignVehicle)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAssignVehicle);
        }
        _tmpVehicle = DeviceConverters.jsonToVehicleId(_tmp_2);
        final UserId _tmpUser;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAssignUser)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAssignUser);
        }
        _tmpUser = VehicleConverters.jsonToUserId(_tmp_3);
        final DeviceId _tmpFilterDevice;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAssignFilterDevice)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAssignFilterDevice);
        }
        _tmpFilterDevice = VehicleConverters.jsonToDeviceId(_tmp_4);
        final UserId _tmpFilterUser;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAssignFilterUser)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAssignFilterUser);
        }
        _tmpFilterUser = VehicleConverters.jsonToUserId(_tmp_5);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfAssignStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfAssignStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfAssignEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfAssignEndTime);
        }
        final String _tmpEstimatedStartTime;
        if (_cursor.isNull(_cursorIndexOfAssignEstimatedStartTime)) {
          _tmpEstimatedStartTime = null;
        } else {
          _tmpEstimatedStartTime = _cursor.getString(_cursorIndexOfAssignEstimatedStartTime);
        }
        final String _tmpEstimatedEndTime;
        if (_cursor.isNull(_cursorIndexOfAssignEstimatedEndTime)) {
          _tmpEstimatedEndTime = null;
        } else {
          _tmpEstimatedEndTime = _cursor.getString(_cursorIndexOfAssignEstimatedEndTime);
        }
        final String _tmpVisibleToUser;
        if (_cursor.isNull(_cursorIndexOfAssignVisibleToUser)) {
          _tmpVisibleToUser = null;
        } else {
          _tmpVisibleToUser = _cursor.getString(_cursorIndexOfAssignVisibleToUser);
        }
        final State _tmpState;
        // Strict enum decoding inside the loop means one row with unknown state text fails the
        // whole call, not just that row.
        _tmpState = __State_stringToEnum(_cursor.getString(_cursorIndexOfAssignState));
        final SentState _tmpSentState;
        _tmpSentState = __SentState_stringToEnum(_cursor.getString(_cursorIndexOfAssignSentState));
        final TaskId _tmpTask;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAssignTask)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAssignTask);
        }
        _tmpTask = __taskConverters.jsonToTaskId(_tmp_6);
        final WorkLabel _tmpLetter;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAssignLetter)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAssignLetter);
        }
        _tmpLetter = __workTimeEntryConverters.jsonToWorkLabel(_tmp_7);
        final int _tmpMaxActiveTasks;
        _tmpMaxActiveTasks = _cursor.getInt(_cursorIndexOfAssignMaxActiveTasks);
        final WorkStateEvent _tmpActiveWorkState;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAssignActiveWorkState)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAssignActiveWorkState);
        }
        _tmpActiveWorkState = __taskConverters.jsonToWorkStateEvent(_tmp_8);
        final AssignCurrentLocation _tmpUserCurrentLocation;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAssignUserCurrentLocation)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAssignUserCurrentLocation);
        }
        _tmpUserCurrentLocation = __taskConverters.jsonToAssignCurrentLocation(_tmp_9);
        final List<AssignProductLoad> _tmpProductLoads;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAssignProductLoads)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAssignProductLoads);
        }
        _tmpProductLoads = __taskConverters.jsonToAssignProductLoads(_tmp_10);
        // A new Assign per row. The list never holds the same Assign instance twice as a result of
        // this loop.
        _tmpAssign = new Assign(_tmpId,_tmpDevice,_tmpVehicle,_tmpUser,_tmpFilterDevice,_tmpFilterUser,_tmpStartTime,_tmpEndTime,_tmpEstimatedStartTime,_tmpEstimatedEndTime,_tmpVisibleToUser,_tmpState,_tmpSentState,_tmpTask,_tmpLetter,_tmpMaxActiveTasks,_tmpActiveWorkState,_tmpUserCurrentLocation,_tmpProductLoads);
        final Task _tmpTask_1;
        final int _tmpId_1;
        _tmpId_1 = _cursor.getInt(_cursorIndexOfTaskId);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfTaskCompanyId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfTaskDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfTaskDescription);
        }
        final State _tmpState_1;
        _tmpState_1 = __State_stringToEnum(_cursor.getString(_cursorIndexOfTaskState));
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfTaskLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfTaskLongDescription);
        }
        final String _tmpInvoicingDetails;
        if (_cursor.isNull(_cursorIndexOfTaskInvoicingDetails)) {
          _tmpInvoicingDetails = null;
        } else {
          _tmpInvoicingDetails = _cursor.getString(_cursorIndexOfTaskInvoicingDetails);
        }
        final String _tmpDeliveryDetails;
        if (_cursor.isNull(_cursorIndexOfTaskDeliveryDetails)) {
          _tmpDeliveryDetails = null;
        } else {
          _tmpDeliveryDetails = _cursor.getString(_cursorIndexOfTaskDeliveryDetails);
        }
        final String _tmpFeedback;
        if (_cursor.isNull(_cursorIndexOfTaskFeedback)) {
          _tmpFeedback = null;
        } else {
          _tmpFeedback = _cursor.getString(_cursorIndexOfTaskFeedback);
        }
        final UserId _tmpCreator;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfTaskCreator)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfTaskCreator);
        }
        _tmpCreator = VehicleConverters.jsonToUserId(_tmp_11);
        final String _tmpStartTime_1;
        if (_cursor.isNull(_cursorIndexOfTaskStartTime)) {
          _tmpStartTime_1 = null;
        } else {
          _tmpStartTime_1 = _cursor.getString(_cursorIndexOfTaskStartTime);
        }
        final String _tmpEndTime_1;
        if (_cursor.isNull(_cursorIndexOfTaskEndTime)) {
          _tmpEndTime_1 = null;
        } else {
          _tmpEndTime_1 = _cursor.getString(_cursorIndexOfTaskEndTime);
        }
        final String _tmpEstimatedStartTime_1;
        if (_cursor.isNull(_cursorIndexOfTaskEstimatedStartTime)) {
          _tmpEstimatedStartTime_1 = null;
        } else {
          _tmpEstimatedStartTime_1 = _cursor.getString(_cursorIndexOfTaskEstimatedStartTime);
        }
        final String _tmpEstimatedEndTime_1;
        if (_cursor.isNull(_cursorIndexOfTaskEstimatedEndTime)) {
          _tmpEstimatedEndTime_1 = null;
        } else {
          _tmpEstimatedEndTime_1 = _cursor.getString(_cursorIndexOfTaskEstimatedEndTime);
        }
        final String _tmpVisibleToThePerformers;
        if (_cursor.isNull(_cursorIndexOfTaskVisibleToThePerformers)) {
          _tmpVisibleToThePerformers = null;
        } else {
          _tmpVisibleToThePerformers = _cursor.getString(_cursorIndexOfTaskVisibleToThePerformers);
        }
        final String _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfTaskUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getString(_cursorIndexOfTaskUpdated);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfTaskCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfTaskCreatedAt);
        }
        final int _tmpMaxAssigns;
        _tmpMaxAssigns = _cursor.getInt(_cursorIndexOfTaskMaxAssigns);
        final Contact _tmpOrderedBy;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTaskOrderedBy)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTaskOrderedBy);
        }
        _tmpOrderedBy = CustomerCostCentreConverters.jsonToContact(_tmp_12);
        final Customer _tmpCustomer;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfTaskCustomer)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfTaskCustomer);
        }
        _tmpCustomer = __productConverters.jsonToSupplier(_tmp_13);
        final AccountingDimension _tmpAccountingDimension;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfTaskAccountingDimension)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfTaskAccountingDimension);
        }
        _tmpAccountingDimension = __workTimeEntryConverters.jsonToCustomerCostCentre(_tmp_14);
        final boolean _tmpOpenForAll;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfTaskOpenForAll);
        _tmpOpenForAll = _tmp_15 != 0;
        final String _tmpDriveCode;
        if (_cursor.isNull(_cursorIndexOfTaskDriveCode)) {
          _tmpDriveCode = null;
        } else {
          _tmpDriveCode = _cursor.getString(_cursorIndexOfTaskDriveCode);
        }
        final String _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfTaskOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getString(_cursorIndexOfTaskOrderNumber);
        }
        final boolean _tmpNeedsRouteCalculation;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfTaskNeedsRouteCalculation);
        _tmpNeedsRouteCalculation = _tmp_16 != 0;
        final boolean _tmpIsInvoiceable;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfTaskIsInvoiceable);
        _tmpIsInvoiceable = _tmp_17 != 0;
        final List<Assign> _tmpAssigns;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfTaskAssigns)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfTaskAssigns);
        }
        _tmpAssigns = __taskConverters.jsonToAssigns(_tmp_18);
        final List<TaskPoint> _tmpTaskPoints;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfTaskTaskPoints)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfTaskTaskPoints);
        }
        _tmpTaskPoints = __taskConverters.jsonToTaskPoints(_tmp_19);
        final List<TaskProduct> _tmpTaskProducts;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfTaskTaskProducts)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfTaskTaskProducts);
        }
        _tmpTaskProducts = __taskConverters.jsonToTaskProducts(_tmp_20);
        final List<WorkedService> _tmpWorkedServices;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfTaskWorkedServices)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfTaskWorkedServices);
        }
        _tmpWorkedServices = VehicleConverters.jsonToWorkedServices(_tmp_21);
        final List<WorkLabel> _tmpLetters;
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfTaskLetters)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfTaskLetters);
        }
        _tmpLetters = __workTimeEntryConverters.jsonToLabels(_tmp_22);
        final List<File> _tmpAttachments;
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfTaskAttachments)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfTaskAttachments);
        }
        _tmpAttachments = VehicleConverters.jsonToFiles(_tmp_23);
        final WorkLabel _tmpWorkLetter;
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfTaskWorkLetter)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfTaskWorkLetter);
        }
        _tmpWorkLetter = __workTimeEntryConverters.jsonToWorkLabel(_tmp_24);
        _tmpTask_1 = new Task(_tmpId_1,_tmpCompanyId,_tmpDescription,_tmpState_1,_tmpLongDescription,_tmpInvoicingDetails,_tmpDeliveryDetails,_tmpFeedback,_tmpCreator,_tmpStartTime_1,_tmpEndTime_1,_tmpEstimatedStartTime_1,_tmpEstimatedEndTime_1,_tmpVisibleToThePerformers,_tmpUpdated,_tmpCreatedAt,_tmpMaxAssigns,_tmpOrderedBy,_tmpCustomer,_tmpAccountingDimension,_tmpOpenForAll,_tmpDriveCode,_tmpOrderNumber,_tmpNeedsRouteCalculation,_tmpIsInvoiceable,_tmpAssigns,_tmpTaskPoints,_tmpTaskProducts,_tmpWorkedServices,_tmpLetters,_tmpAttachments,_tmpWorkLetter);
        _item = new UserAssign(_tmpUserAssignId,_tmpAssign,_tmpTask_1,_tmpTaskSummaryStatistics);
        // Rows are appended in cursor order, so the list order matches the query's row order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled statement is released, and both happen even when
      // decoding a row throws.
      _statement.release();
    }
  }

  // Emits how many rows have assign_state 'STARTED' and counts again after each change to
  // UserAssign. task_state is not consulted.
  @Override
  public Flow<Integer> getStartedCount() {
    // The literal 'STARTED' has to stay equal to what __State_enumToString returns for
    // State.STARTED. If the two differ, the count drops to zero without any error.
    final String _sql = "SELECT COUNT(*) FROM UserAssign WHERE assign_state = 'STARTED'";
    // Zero arguments: the state is fixed in the SQL text rather than bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to the table, even one that does not touch a started row, re-runs the count and
    // emits its value again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"UserAssign"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY always yields exactly one row, so on an empty table the
          // value is 0. The null branches only cover the general case of a nullable single-column
          // result.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // Column 0 is read by position, because the count expression has no stable name to
              // look up.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        // The count query is reused for each re-run, so it is returned to the pool only when the
        // Callable is finalized.
        _statement.release();
      }
    });
  }

  // An observable list of rows whose assign state is 'STARTED'. It emits an empty list when there
  // are none and a new list after each change to the table.
  @Override
  public Flow<List<UserAssign>> getStartedUserAssigns() {
    // Uses the same literal as getStartedCount. For the same table contents, the list size equals
    // the emitted count.
    final String _sql = "SELECT * FROM UserAssign WHERE assign_state = 'STARTED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"UserAssign"}, new Callable<List<UserAssign>>() {
      @Override
      public List<UserAssign> call() throws Exception {
        // Each emission runs the query again and builds a new list. Earlier emitted lists are not
        // changed afterwards.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskSummaryStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSummaryStatistics");
          final int _cursorIndexOfAssignId = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_id");
          final int _cursorIndexOfAssignDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_device");
          final int _cursorIndexOfAssignVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_vehicle");
          final int _cursorIndexOfAssignUser = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_user");
          final int _cursorIndexOfAssignFilterDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_filterDevice");
          final int _cursorIndexOfAssignFilterUser = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_filterUser");
          final int _cursorIndexOfAssignStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_startTime");
          final int _cursorIndexOfAssignEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_endTime");
          final int _cursorIndexOfAssignEstimatedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_estimatedStartTime");
          final int _cursorIndexOfAssignEstimatedEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_estimatedEndTime");
          final int _cursorIndexOfAssignVisibleToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_visibleToUser");
          final int _cursorIndexOfAssignState = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_state");
          final int _cursorIndexOfAssignSentState = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_sentState");
          final int _cursorIndexOfAssignTask = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_task");
          final int _cursorIndexOfAssignLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_letter");
          final int _cursorIndexOfAssignMaxActiveTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_maxActiveTasks");
          final int _cursorIndexOfAssignActiveWorkState = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_activeWorkState");
          final int _cursorIndexOfAssignUserCurrentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_userCurrentLocation");
          final int _cursorIndexOfAssignProductLoads = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_productLoads");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfTaskCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_companyId");
          final int _cursorIndexOfTaskDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "task_description");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfTaskLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "task_longDescription");
          final int _cursorIndexOfTaskInvoicingDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "task_invoicingDetails");
          final int _cursorIndexOfTaskDeliveryDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "task_deliveryDetails");
          final int _cursorIndexOfTaskFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "task_feedback");
          final int _cursorIndexOfTaskCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "task_creator");
          final int _cursorIndexOfTaskStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_startTime");
          final int _cursorIndexOfTaskEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_endTime");
          final int _cursorIndexOfTaskEstimatedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_estimatedStartTime");
          final int _cursorIndexOfTaskEstimatedEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_estimatedEndTime");
          final int _cursorIndexOfTaskVisibleToThePerformers = CursorUtil.getColumnIndexOrThrow(_cursor, "task_visibleToThePerformers");
          final int _cursorIndexOfTaskUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "task_updated");
          final int _cursorIndexOfTaskCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "task_createdAt");
          final int _cursorIndexOfTaskMaxAssigns = CursorUtil.getColumnIndexOrThrow(_cursor, "task_maxAssigns");
          final int _cursorIndexOfTaskOrderedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "task_orderedBy");
          final int _cursorIndexOfTaskCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "task_customer");
          final int _cursorIndexOfTaskAccountingDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "task_accountingDimension");
          final int _cursorIndexOfTaskOpenForAll = CursorUtil.getColumnIndexOrThrow(_cursor, "task_openForAll");
          final int _cursorIndexOfTaskDriveCode = CursorUtil.getColumnIndexOrThrow(_cursor, "task_driveCode");
          final int _cursorIndexOfTaskOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "task_orderNumber");
          final int _cursorIndexOfTaskNeedsRouteCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "task_needsRouteCalculation");
          final int _cursorIndexOfTaskIsInvoiceable = CursorUtil.getColumnIndexOrThrow(_cursor, "task_isInvoiceable");
          final int _cursorIndexOfTaskAssigns = CursorUtil.getColumnIndexOrThrow(_cursor, "task_assigns");
          final int _cursorIndexOfTaskTaskPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "task_taskPoints");
          final int _cursorIndexOfTaskTaskProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "task_taskProducts");
          final int _cursorIndexOfTaskWorkedServices = CursorUtil.getColumnIndexOrThrow(_cursor, "task_workedServices");
          final int _cursorIndexOfTaskLetters = CursorUtil.getColumnIndexOrThrow(_cursor, "task_letters");
          final int _cursorIndexOfTaskAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "task_attachments");
          final int _cursorIndexOfTaskWorkLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "task_workLetter");
          // The list is pre-sized per emission. An empty list, not null, is emitted when nothing
          // is started.
          final List<UserAssign> _result = new ArrayList<UserAssign>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserAssign _item;
            final int _tmpUserAssignId;
            _tmpUserAssignId = _cursor.getInt(_cursorIndexOfId);
            final UserTaskSummaryStatistics _tmpTaskSummaryStatistics;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskSummaryStatistics)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTaskSummaryStatistics);
            }
            _tmpTaskSummaryStatistics = __taskConverters.jsonToUserTaskSummaryStatistics(_tmp);
            final Assign _tmpAssign;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfAssignId);
            final DeviceId _tmpDevice;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAssignDevice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAssignDevice);
            }
            _tmpDevice = VehicleConverters.jsonToDeviceId(_tmp_1);
            final VehicleId _tmpVehicle;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAssignVehicle)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAssignVehicle);
            }
            _tmpVehicle = DeviceConverters.jsonToVehicleId(_tmp_2);
            final UserId _tmpUser;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAssignUser)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAssignUser);
            }
            _tmpUser = VehicleConverters.jsonToUserId(_tmp_3);
            final DeviceId _tmpFilterDevice;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAssignFilterDevice)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAssignFilterDevice);
            }
            _tmpFilterDevice = VehicleConverters.jsonToDeviceId(_tmp_4);
            final UserId _tmpFilterUser;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAssignFilterUser)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAssignFilterUser);
            }
            _tmpFilterUser = VehicleConverters.jsonToUserId(_tmp_5);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfAssignStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfAssignStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfAssignEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfAssignEndTime);
            }
            final String _tmpEstimatedStartTime;
            if (_cursor.isNull(_cursorIndexOfAssignEstimatedStartTime)) {
              _tmpEstimatedStartTime = null;
            } else {
              _tmpEstimatedStartTime = _cursor.getString(_cursorIndexOfAssignEstimatedStartTime);
            }
            final String _tmpEstimatedEndTime;
            if (_cursor.isNull(_cursorIndexOfAssignEstimatedEndTime)) {
              _tmpEstimatedEndTime = null;
            } else {
              _tmpEstimatedEndTime = _cursor.getString(_cursorIndexOfAssignEstimatedEndTime);
            }
            final String _tmpVisibleToUser;
            if (_cursor.isNull(_cursorIndexOfAssignVisibleToUser)) {
              _tmpVisibleToUser = null;
            } else {
              _tmpVisibleToUser = _cursor.getString(_cursorIndexOfAssignVisibleToUser);
            }
            final State _tmpState;
            // The filter guarantees this column holds 'STARTED', but the decoding is the same
            // general helper, so the value still goes through the full switch.
            _tmpState = __State_stringToEnum(_cursor.getString(_cursorIndexOfAssignState));
            final SentState _tmpSentState;
            _tmpSentState = __SentState_stringToEnum(_cursor.getString(_cursorIndexOfAssignSentState));
            final TaskId _tmpTask;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAssignTask)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAssignTask);
            }
            _tmpTask = __taskConverters.jsonToTaskId(_tmp_6);
            final WorkLabel _tmpLetter;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAssignLetter)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAssignLetter);
            }
            _tmpLetter = __workTimeEntryConverters.jsonToWorkLabel(_tmp_7);
            final int _tmpMaxActiveTasks;
            _tmpMaxActiveTasks = _cursor.getInt(_cursorIndexOfAssignMaxActiveTasks);
            final WorkStateEvent _tmpActiveWorkState;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAssignActiveWorkState)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAssignActiveWorkState);
            }
            _tmpActiveWorkState = __taskConverters.jsonToWorkStateEvent(_tmp_8);
            final AssignCurrentLocation _tmpUserCurrentLocation;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAssignUserCurrentLocation)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAssignUserCurrentLocation);
            }
            _tmpUserCurrentLocation = __taskConverters.jsonToAssignCurrentLocation(_tmp_9);
            final List<AssignProductLoad> _tmpProductLoads;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAssignProductLoads)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAssignProductLoads);
            }
            _tmpProductLoads = __taskConverters.jsonToAssignProductLoads(_tmp_10);
            // Each started row yields its own Assign and Task objects, built in the same order as
            // the single-row readers.
            _tmpAssign = new Assign(_tmpId,_tmpDevice,_tmpVehicle,_tmpUser,_tmpFilterDevice,_tmpFilterUser,_tmpStartTime,_tmpEndTime,_tmpEstimatedStartTime,_tmpEstimatedEndTime,_tmpVisibleToUser,_tmpState,_tmpSentState,_tmpTask,_tmpLetter,_tmpMaxActiveTasks,_tmpActiveWorkState,_tmpUserCurrentLocation,_tmpProductLoads);
            final Task _tmpTask_1;
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfTaskId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfTaskCompanyId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfTaskDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfTaskDescription);
            }
            final State _tmpState_1;
            _tmpState_1 = __State_stringToEnum(_cursor.getString(_cursorIndexOfTaskState));
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfTaskLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfTaskLongDescription);
            }
            final String _tmpInvoicingDetails;
            if (_cursor.isNull(_cursorIndexOfTaskInvoicingDetails)) {
              _tmpInvoicingDetails = null;
            } else {
              _tmpInvoicingDetails = _cursor.getString(_cursorIndexOfTaskInvoicingDetails);
            }
            final String _tmpDeliveryDetails;
            if (_cursor.isNull(_cursorIndexOfTaskDeliveryDetails)) {
              _tmpDeliveryDetails = null;
            } else {
              _tmpDeliveryDetails = _cursor.getString(_cursorIndexOfTaskDeliveryDetails);
            }
            final String _tmpFeedback;
            if (_cursor.isNull(_cursorIndexOfTaskFeedback)) {
              _tmpFeedback = null;
            } else {
              _tmpFeedback = _cursor.getString(_cursorIndexOfTaskFeedback);
            }
            final UserId _tmpCreator;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTaskCreator)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfTaskCreator);
            }
            _tmpCreator = VehicleConverters.jsonToUserId(_tmp_11);
            final String _tmpStartTime_1;
            if (_cursor.isNull(_cursorIndexOfTaskStartTime)) {
              _tmpStartTime_1 = null;
            } else {
              _tmpStartTime_1 = _cursor.getString(_cursorIndexOfTaskStartTime);
            }
            final String _tmpEndTime_1;
            if (_cursor.isNull(_cursorIndexOfTaskEndTime)) {
              _tmpEndTime_1 = null;
            } else {
              _tmpEndTime_1 = _cursor.getString(_cursorIndexOfTaskEndTime);
            }
            final String _tmpEstimatedStartTime_1;
            if (_cursor.isNull(_cursorIndexOfTaskEstimatedStartTime)) {
              _tmpEstimatedStartTime_1 = null;
            } else {
              _tmpEstimatedStartTime_1 = _cursor.getString(_cursorIndexOfTaskEstimatedStartTime);
            }
            final String _tmpEstimatedEndTime_1;
            if (_cursor.isNull(_cursorIndexOfTaskEstimatedEndTime)) {
              _tmpEstimatedEndTime_1 = null;
            } else {
              _tmpEstimatedEndTime_1 = _cursor.getString(_cursorIndexOfTaskEstimatedEndTime);
            }
            final String _tmpVisibleToThePerformers;
            if (_cursor.isNull(_cursorIndexOfTaskVisibleToThePerformers)) {
              _tmpVisibleToThePerformers = null;
            } else {
              _tmpVisibleToThePerformers = _cursor.getString(_cursorIndexOfTaskVisibleToThePerformers);
            }
            final String _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfTaskUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getString(_cursorIndexOfTaskUpdated);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfTaskCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfTaskCreatedAt);
            }
            final int _tmpMaxAssigns;
            _tmpMaxAssigns = _cursor.getInt(_cursorIndexOfTaskMaxAssigns);
            final Contact _tmpOrderedBy;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfTaskOrderedBy)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfTaskOrderedBy);
            }
            _tmpOrderedBy = CustomerCostCentreConverters.jsonToContact(_tmp_12);
            final Customer _tmpCustomer;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfTaskCustomer)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfTaskCustomer);
            }
            _tmpCustomer = __productConverters.jsonToSupplier(_tmp_13);
            final AccountingDimension _tmpAccountingDimension;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfTaskAccountingDimension)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfTaskAccountingDimension);
            }
            _tmpAccountingDimension = __workTimeEntryConverters.jsonToCustomerCostCentre(_tmp_14);
            final boolean _tmpOpenForAll;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfTaskOpenForAll);
            _tmpOpenForAll = _tmp_15 != 0;
            final String _tmpDriveCode;
            if (_cursor.isNull(_cursorIndexOfTaskDriveCode)) {
              _tmpDriveCode = null;
            } else {
              _tmpDriveCode = _cursor.getString(_cursorIndexOfTaskDriveCode);
            }
            final String _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfTaskOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getString(_cursorIndexOfTaskOrderNumber);
            }
            final boolean _tmpNeedsRouteCalculation;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfTaskNeedsRouteCalculation);
            _tmpNeedsRouteCalculation = _tmp_16 != 0;
            final boolean _tmpIsInvoiceable;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfTaskIsInvoiceable);
            _tmpIsInvoiceable = _tmp_17 != 0;
            final List<Assign> _tmpAssigns;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfTaskAssigns)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfTaskAssigns);
            }
            _tmpAssigns = __taskConverters.jsonToAssigns(_tmp_18);
            final List<TaskPoint> _tmpTaskPoints;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfTaskTaskPoints)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfTaskTaskPoints);
            }
            _tmpTaskPoints = __taskConverters.jsonToTaskPoints(_tmp_19);
            final List<TaskProduct> _tmpTaskProducts;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTaskTaskProducts)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfTaskTaskProducts);
            }
            _tmpTaskProducts = __taskConverters.jsonToTaskProducts(_tmp_20);
            final List<WorkedService> _tmpWorkedServices;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfTaskWorkedServices)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfTaskWorkedServices);
            }
            _tmpWorkedServices = VehicleConverters.jsonToWorkedServices(_tmp_21);
            final List<WorkLabel> _tmpLetters;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfTaskLetters)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfTaskLetters);
            }
            _tmpLetters = __workTimeEntryConverters.jsonToLabels(_tmp_22);
            final List<File> _tmpAttachments;
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfTaskAttachments)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfTaskAttachments);
            }
            _tmpAttachments = VehicleConverters.jsonToFiles(_tmp_23);
            final WorkLabel _tmpWorkLetter;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfTaskWorkLetter)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfTaskWorkLetter);
            }
            _tmpWorkLetter = __workTimeEntryConverters.jsonToWorkLabel(_tmp_24);
            _tmpTask_1 = new Task(_tmpId_1,_tmpCompanyId,_tmpDescription,_tmpState_1,_tmpLongDescription,_tmpInvoicingDetails,_tmpDeliveryDetails,_tmpFeedback,_tmpCreator,_tmpStartTime_1,_tmpEndTime_1,_tmpEstimatedStartTime_1,_tmpEstimatedEndTime_1,_tmpVisibleToThePerformers,_tmpUpdated,_tmpCreatedAt,_tmpMaxAssigns,_tmpOrderedBy,_tmpCustomer,_tmpAccountingDimension,_tmpOpenForAll,_tmpDriveCode,_tmpOrderNumber,_tmpNeedsRouteCalculation,_tmpIsInvoiceable,_tmpAssigns,_tmpTaskPoints,_tmpTaskProducts,_tmpWorkedServices,_tmpLetters,_tmpAttachments,_tmpWorkLetter);
            _item = new UserAssign(_tmpUserAssignId,_tmpAssign,_tmpTask_1,_tmpTaskSummaryStatistics);
            // Items keep the cursor order. The query has no ORDER BY, so that order is whatever
            // SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement is released in finalize below, because
          // the Flow runs this Callable again later.
          _cursor.close();
        }
      }
      @Override
      protected void finalize() {
        // Releases the pooled query once the Flow's Callable is finalized. Until then every
        // emission reuses the same zero-argument statement.
        _statement.release();
      }
    });
  }

  // A suspending read of the whole table, run once. Unlike the Flow readers, it does not observe
  // later changes.
  @Override
  public Object getUserAssigns(final Continuation<? super List<UserAssign>> $completion) {
    // No WHERE and no ORDER BY: every row, in SQLite's order. Large tables are loaded into memory
    // at once, unlike the paging source below.
    final String _sql = "SELECT * from UserAssign";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancellation of the calling coroutine abort the running SQLite query instead
    // of letting it run to completion unused.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false selects a plain read, not a transaction. execute runs the Callable off the caller's
    // thread and resumes the continuation with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserAssign>>() {
      @Override
      public List<UserAssign> call() throws Exception {
        // The same signal is passed to the query, so cancellation reaches the cursor while rows
        // are being read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskSummaryStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSummaryStatistics");
          final int _cursorIndexOfAssignId = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_id");
          final int _cursorIndexOfAssignDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_device");
          final int _cursorIndexOfAssignVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_vehicle");
          final int _cursorIndexOfAssignUser = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_user");
          final int _cursorIndexOfAssignFilterDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_filterDevice");
          final int _cursorIndexOfAssignFilterUser = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_filterUser");
          final int _cursorIndexOfAssignStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_startTime");
          final int _cursorIndexOfAssignEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_endTime");
          final int _cursorIndexOfAssignEstimatedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_estimatedStartTime");
          final int _cursorIndexOfAssignEstimatedEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_estimatedEndTime");
          final int _cursorIndexOfAssignVisibleToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_visibleToUser");
          final int _cursorIndexOfAssignState = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_state");
          final int _cursorIndexOfAssignSentState = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_sentState");
          final int _cursorIndexOfAssignTask = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_task");
          final int _cursorIndexOfAssignLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_letter");
          final int _cursorIndexOfAssignMaxActiveTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_maxActiveTasks");
          final int _cursorIndexOfAssignActiveWorkState = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_activeWorkState");
          final int _cursorIndexOfAssignUserCurrentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_userCurrentLocation");
          final int _cursorIndexOfAssignProductLoads = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_productLoads");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfTaskCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_companyId");
          final int _cursorIndexOfTaskDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "task_description");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfTaskLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "task_longDescription");
          final int _cursorIndexOfTaskInvoicingDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "task_invoicingDetails");
          final int _cursorIndexOfTaskDeliveryDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "task_deliveryDetails");
          final int _cursorIndexOfTaskFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "task_feedback");
          final int _cursorIndexOfTaskCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "task_creator");
          final int _cursorIndexOfTaskStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_startTime");
          final int _cursorIndexOfTaskEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_endTime");
          final int _cursorIndexOfTaskEstimatedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_estimatedStartTime");
          final int _cursorIndexOfTaskEstimatedEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_estimatedEndTime");
          final int _cursorIndexOfTaskVisibleToThePerformers = CursorUtil.getColumnIndexOrThrow(_cursor, "task_visibleToThePerformers");
          final int _cursorIndexOfTaskUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "task_updated");
          final int _cursorIndexOfTaskCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "task_createdAt");
          final int _cursorIndexOfTaskMaxAssigns = CursorUtil.getColumnIndexOrThrow(_cursor, "task_maxAssigns");
          final int _cursorIndexOfTaskOrderedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "task_orderedBy");
          final int _cursorIndexOfTaskCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "task_customer");
          final int _cursorIndexOfTaskAccountingDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "task_accountingDimension");
          final int _cursorIndexOfTaskOpenForAll = CursorUtil.getColumnIndexOrThrow(_cursor, "task_openForAll");
          final int _cursorIndexOfTaskDriveCode = CursorUtil.getColumnIndexOrThrow(_cursor, "task_driveCode");
          final int _cursorIndexOfTaskOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "task_orderNumber");
          final int _cursorIndexOfTaskNeedsRouteCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "task_needsRouteCalculation");
          final int _cursorIndexOfTaskIsInvoiceable = CursorUtil.getColumnIndexOrThrow(_cursor, "task_isInvoiceable");
          final int _cursorIndexOfTaskAssigns = CursorUtil.getColumnIndexOrThrow(_cursor, "task_assigns");
          final int _cursorIndexOfTaskTaskPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "task_taskPoints");
          final int _cursorIndexOfTaskTaskProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "task_taskProducts");
          final int _cursorIndexOfTaskWorkedServices = CursorUtil.getColumnIndexOrThrow(_cursor, "task_workedServices");
          final int _cursorIndexOfTaskLetters = CursorUtil.getColumnIndexOrThrow(_cursor, "task_letters");
          final int _cursorIndexOfTaskAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "task_attachments");
          final int _cursorIndexOfTaskWorkLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "task_workLetter");
          // Pre-sized from the row count. An empty table gives an empty list.
          final List<UserAssign> _result = new ArrayList<UserAssign>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserAssign _item;
            final int _tmpUserAssignId;
            _tmpUserAssignId = _cursor.getInt(_cursorIndexOfId);
            final UserTaskSummaryStatistics _tmpTaskSummaryStatistics;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskSummaryStatistics)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTaskSummaryStatistics);
            }
            _tmpTaskSummaryStatistics = __taskConverters.jsonToUserTaskSummaryStatistics(_tmp);
            final Assign _tmpAssign;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfAssignId);
            final DeviceId _tmpDevice;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAssignDevice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAssignDevice);
            }
            _tmpDevice = VehicleConverters.jsonToDeviceId(_tmp_1);
            final VehicleId _tmpVehicle;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAssignVehicle)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAssignVehicle);
            }
            _tmpVehicle = DeviceConverters.jsonToVehicleId(_tmp_2);
            final UserId _tmpUser;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAssignUser)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAssignUser);
            }
            _tmpUser = VehicleConverters.jsonToUserId(_tmp_3);
            final DeviceId _tmpFilterDevice;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAssignFilterDevice)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAssignFilterDevice);
            }
            _tmpFilterDevice = VehicleConverters.jsonToDeviceId(_tmp_4);
            final UserId _tmpFilterUser;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAssignFilterUser)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAssignFilterUser);
            }
            _tmpFilterUser = VehicleConverters.jsonToUserId(_tmp_5);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfAssignStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfAssignStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfAssignEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfAssignEndTime);
            }
            final String _tmpEstimatedStartTime;
            if (_cursor.isNull(_cursorIndexOfAssignEstimatedStartTime)) {
              _tmpEstimatedStartTime = null;
            } else {
              _tmpEstimatedStartTime = _cursor.getString(_cursorIndexOfAssignEstimatedStartTime);
            }
            final String _tmpEstimatedEndTime;
            if (_cursor.isNull(_cursorIndexOfAssignEstimatedEndTime)) {
              _tmpEstimatedEndTime = null;
            } else {
              _tmpEstimatedEndTime = _cursor.getString(_cursorIndexOfAssignEstimatedEndTime);
            }
            final String _tmpVisibleToUser;
            if (_cursor.isNull(_cursorIndexOfAssignVisibleToUser)) {
              _tmpVisibleToUser = null;
            } else {
              _tmpVisibleToUser = _cursor.getString(_cursorIndexOfAssignVisibleToUser);
            }
            final State _tmpState;
            // Strict decoding again: one row with unknown state text fails the whole suspend call
            // with IllegalArgumentException.
            _tmpState = __State_stringToEnum(_cursor.getString(_cursorIndexOfAssignState));
            final SentState _tmpSentState;
            _tmpSentState = __SentState_stringToEnum(_cursor.getString(_cursorIndexOfAssignSentState));
            final TaskId _tmpTask;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAssignTask)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAssignTask);
            }
            _tmpTask = __taskConverters.jsonToTaskId(_tmp_6);
            final WorkLabel _tmpLetter;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAssignLetter)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAssignLetter);
            }
            _tmpLetter = __workTimeEntryConverters.jsonToWorkLabel(_tmp_7);
            final int _tmpMaxActiveTasks;
            _tmpMaxActiveTasks = _cursor.getInt(_cursorIndexOfAssignMaxActiveTasks);
            final WorkStateEvent _tmpActiveWorkState;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAssignActiveWorkState)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAssignActiveWorkState);
            }
            _tmpActiveWorkState = __taskConverters.jsonToWorkStateEvent(_tmp_8);
            final AssignCurrentLocation _tmpUserCurrentLocation;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAssignUserCurrentLocation)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAssignUserCurrentLocation);
            }
            _tmpUserCurrentLocation = __taskConverters.jsonToAssignCurrentLocation(_tmp_9);
            final List<AssignProductLoad> _tmpProductLoads;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAssignProductLoads)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAssignProductLoads);
            }
            _tmpProductLoads = __taskConverters.jsonToAssignProductLoads(_tmp_10);
            // The Assign is assembled as in every other reader. The model classes and these
            // readers have to change together.
            _tmpAssign = new Assign(_tmpId,_tmpDevice,_tmpVehicle,_tmpUser,_tmpFilterDevice,_tmpFilterUser,_tmpStartTime,_tmpEndTime,_tmpEstimatedStartTime,_tmpEstimatedEndTime,_tmpVisibleToUser,_tmpState,_tmpSentState,_tmpTask,_tmpLetter,_tmpMaxActiveTasks,_tmpActiveWorkState,_tmpUserCurrentLocation,_tmpProductLoads);
            final Task _tmpTask_1;
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfTaskId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfTaskCompanyId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfTaskDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfTaskDescription);
            }
            final State _tmpState_1;
            _tmpState_1 = __State_stringToEnum(_cursor.getString(_cursorIndexOfTaskState));
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfTaskLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfTaskLongDescription);
            }
            final String _tmpInvoicingDetails;
            if (_cursor.isNull(_cursorIndexOfTaskInvoicingDetails)) {
              _tmpInvoicingDetails = null;
            } else {
              _tmpInvoicingDetails = _cursor.getString(_cursorIndexOfTaskInvoicingDetails);
            }
            final String _tmpDeliveryDetails;
            if (_cursor.isNull(_cursorIndexOfTaskDeliveryDetails)) {
              _tmpDeliveryDetails = null;
            } else {
              _tmpDeliveryDetails = _cursor.getString(_cursorIndexOfTaskDeliveryDetails);
            }
            final String _tmpFeedback;
            if (_cursor.isNull(_cursorIndexOfTaskFeedback)) {
              _tmpFeedback = null;
            } else {
              _tmpFeedback = _cursor.getString(_cursorIndexOfTaskFeedback);
            }
            final UserId _tmpCreator;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTaskCreator)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfTaskCreator);
            }
            _tmpCreator = VehicleConverters.jsonToUserId(_tmp_11);
            final String _tmpStartTime_1;
            if (_cursor.isNull(_cursorIndexOfTaskStartTime)) {
              _tmpStartTime_1 = null;
            } else {
              _tmpStartTime_1 = _cursor.getString(_cursorIndexOfTaskStartTime);
            }
            final String _tmpEndTime_1;
            if (_cursor.isNull(_cursorIndexOfTaskEndTime)) {
              _tmpEndTime_1 = null;
            } else {
              _tmpEndTime_1 = _cursor.getString(_cursorIndexOfTaskEndTime);
            }
            final String _tmpEstimatedStartTime_1;
            if (_cursor.isNull(_cursorIndexOfTaskEstimatedStartTime)) {
              _tmpEstimatedStartTime_1 = null;
            } else {
              _tmpEstimatedStartTime_1 = _cursor.getString(_cursorIndexOfTaskEstimatedStartTime);
            }
            final String _tmpEstimatedEndTime_1;
            if (_cursor.isNull(_cursorIndexOfTaskEstimatedEndTime)) {
              _tmpEstimatedEndTime_1 = null;
            } else {
              _tmpEstimatedEndTime_1 = _cursor.getString(_cursorIndexOfTaskEstimatedEndTime);
            }
            final String _tmpVisibleToThePerformers;
            if (_cursor.isNull(_cursorIndexOfTaskVisibleToThePerformers)) {
              _tmpVisibleToThePerformers = null;
            } else {
              _tmpVisibleToThePerformers = _cursor.getString(_cursorIndexOfTaskVisibleToThePerformers);
            }
            final String _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfTaskUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getString(_cursorIndexOfTaskUpdated);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfTaskCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfTaskCreatedAt);
            }
            final int _tmpMaxAssigns;
            _tmpMaxAssigns = _cursor.getInt(_cursorIndexOfTaskMaxAssigns);
            final Contact _tmpOrderedBy;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfTaskOrderedBy)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfTaskOrderedBy);
            }
            _tmpOrderedBy = CustomerCostCentreConverters.jsonToContact(_tmp_12);
            final Customer _tmpCustomer;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfTaskCustomer)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfTaskCustomer);
            }
            _tmpCustomer = __productConverters.jsonToSupplier(_tmp_13);
            final AccountingDimension _tmpAccountingDimension;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfTaskAccountingDimension)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfTaskAccountingDimension);
            }
            _tmpAccountingDimension = __workTimeEntryConverters.jsonToCustomerCostCentre(_tmp_14);
            final boolean _tmpOpenForAll;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfTaskOpenForAll);
            _tmpOpenForAll = _tmp_15 != 0;
            final String _tmpDriveCode;
            if (_cursor.isNull(_cursorIndexOfTaskDriveCode)) {
              _tmpDriveCode = null;
            } else {
              _tmpDriveCode = _cursor.getString(_cursorIndexOfTaskDriveCode);
            }
            final String _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfTaskOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getString(_cursorIndexOfTaskOrderNumber);
            }
            final boolean _tmpNeedsRouteCalculation;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfTaskNeedsRouteCalculation);
            _tmpNeedsRouteCalculation = _tmp_16 != 0;
            final boolean _tmpIsInvoiceable;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfTaskIsInvoiceable);
            _tmpIsInvoiceable = _tmp_17 != 0;
            final List<Assign> _tmpAssigns;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfTaskAssigns)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfTaskAssigns);
            }
            _tmpAssigns = __taskConverters.jsonToAssigns(_tmp_18);
            final List<TaskPoint> _tmpTaskPoints;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfTaskTaskPoints)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfTaskTaskPoints);
            }
            _tmpTaskPoints = __taskConverters.jsonToTaskPoints(_tmp_19);
            final List<TaskProduct> _tmpTaskProducts;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTaskTaskProducts)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfTaskTaskProducts);
            }
            _tmpTaskProducts = __taskConverters.jsonToTaskProducts(_tmp_20);
            final List<WorkedService> _tmpWorkedServices;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfTaskWorkedServices)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfTaskWorkedServices);
            }
            _tmpWorkedServices = VehicleConverters.jsonToWorkedServices(_tmp_21);
            final List<WorkLabel> _tmpLetters;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfTaskLetters)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfTaskLetters);
            }
            _tmpLetters = __workTimeEntryConverters.jsonToLabels(_tmp_22);
            final List<File> _tmpAttachments;
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfTaskAttachments)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfTaskAttachments);
            }
            _tmpAttachments = VehicleConverters.jsonToFiles(_tmp_23);
            final WorkLabel _tmpWorkLetter;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfTaskWorkLetter)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfTaskWorkLetter);
            }
            _tmpWorkLetter = __workTimeEntryConverters.jsonToWorkLabel(_tmp_24);
            // The Task for each row carries its own nested lists decoded from text, so no lists
            // are shared between items by this loop.
            _tmpTask_1 = new Task(_tmpId_1,_tmpCompanyId,_tmpDescription,_tmpState_1,_tmpLongDescription,_tmpInvoicingDetails,_tmpDeliveryDetails,_tmpFeedback,_tmpCreator,_tmpStartTime_1,_tmpEndTime_1,_tmpEstimatedStartTime_1,_tmpEstimatedEndTime_1,_tmpVisibleToThePerformers,_tmpUpdated,_tmpCreatedAt,_tmpMaxAssigns,_tmpOrderedBy,_tmpCustomer,_tmpAccountingDimension,_tmpOpenForAll,_tmpDriveCode,_tmpOrderNumber,_tmpNeedsRouteCalculation,_tmpIsInvoiceable,_tmpAssigns,_tmpTaskPoints,_tmpTaskProducts,_tmpWorkedServices,_tmpLetters,_tmpAttachments,_tmpWorkLetter);
            _item = new UserAssign(_tmpUserAssignId,_tmpAssign,_tmpTask_1,_tmpTaskSummaryStatistics);
            // Appended in cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed first, then the statement is released, both on every path through
          // the Callable.
          _cursor.close();
          // Released inside the Callable because this query runs only once. The Flow readers
          // release theirs in finalize instead.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Pages the results of a query built by the caller. The SQL is not checked here, so it may
  // select any subset of columns and filter or sort as the caller needs.
  @Override
  public PagingSource<Integer, UserAssign> getUserAssignPagingSource(
      final SupportSQLiteQuery query) {
    // LimitOffsetPagingSource runs the query with LIMIT and OFFSET for each page and invalidates
    // itself when the named table changes, so the pager reloads. Only UserAssign is watched, so a
    // query reading other tables would not reload on their changes.
    return new LimitOffsetPagingSource<UserAssign>(query, __db, "UserAssign") {
      @Override
      protected List<UserAssign> convertRows(final Cursor cursor) {
        // Called once per loaded page, with a cursor already limited to that page. Capacity comes
        // from that page's row count.
        final List<UserAssign> _result = new ArrayList<UserAssign>(cursor.getCount());
        while (cursor.moveToNext()) {
          // Uses the lenient row reader, because a custom query may leave columns out. Missing
          // columns get defaults instead of causing exceptions.
          _result.add(__cursorToUserAssign(cursor));
        }
        return _result;
      }
    };
  }

  // An empty list means no converter instance has to be supplied from outside. The converters used
  // here are either created as fields of this class or called as static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each State constant to its exact name. These strings are the stored form for both state
  // columns and the text the state delete and the 'STARTED' queries compare against.
  private String __State_enumToString(final State _value) {
    // A switch on a null enum throws NullPointerException before any case is tested, so a null
    // state never reaches the default branch.
    switch (_value) {
      case CREATED:
        return "CREATED";
      case ASSIGNED:
        return "ASSIGNED";
      case ACCEPTED:
        return "ACCEPTED";
      case STARTED:
        return "STARTED";
      case ONBREAK:
        return "ONBREAK";
      case REJECTED:
        return "REJECTED";
      case DONE:
        return "DONE";
      // Reached only for a State constant not covered by the cases above. The write or delete that
      // needed the text then fails with IllegalArgumentException.
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps each SentState constant to its name for assign_sentState. Only this column uses it, so
  // the four names here define every valid stored value.
  private String __SentState_enumToString(final SentState _value) {
    switch (_value) {
      case CREATED:
        return "CREATED";
      case RECEIVED:
        return "RECEIVED";
      case READ:
        return "READ";
      case REJECTED:
        return "REJECTED";
      default:
        // Reached only for a SentState constant not covered above. The insert fails, and its
        // transaction rolls back.
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The inverse of __State_enumToString. Matching is exact and case-sensitive, so 'started' in a
  // row would throw rather than map to STARTED.
  private State __State_stringToEnum(final String _value) {
    // A null string makes the string switch throw NullPointerException. Readers that call this
    // without an isNull check therefore need a non-NULL state column.
    switch (_value) {
      case "ACCEPTED":
        return State.ACCEPTED;
      case "STARTED":
        return State.STARTED;
      case "ONBREAK":
        return State.ONBREAK;
      case "DONE":
        return State.DONE;
      case "REJECTED":
        return State.REJECTED;
      case "ASSIGNED":
        return State.ASSIGNED;
      case "CREATED":
        return State.CREATED;
      // Any text outside the seven names stops the read here. Decoding never falls back to a
      // default State.
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The inverse of __SentState_enumToString, with the same exact, case-sensitive matching over
  // four names.
  private SentState __SentState_stringToEnum(final String _value) {
    switch (_value) {
      case "RECEIVED":
        return SentState.RECEIVED;
      case "READ":
        return SentState.READ;
      case "REJECTED":
        return SentState.REJECTED;
      case "CREATED":
        return SentState.CREATED;
      default:
        // Unknown SentState text fails the read in the same way as unknown State text.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Columns absent from the cursor fall back to null, 0 or false.
  private UserAssign __cursorToUserAssign(final Cursor cursor) {
    // CursorUtil.getColumnIndex returns -1 for a column the query did not select, whereas the
    // other readers use the throwing variant. Each -1 is tested before the cursor is touched for
    // that field.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfTaskSummaryStatistics = CursorUtil.getColumnIndex(cursor, "taskSummaryStatistics");
    final int _cursorIndexOfAssignId = CursorUtil.getColumnIndex(cursor, "assign_id");
    final int _cursorIndexOfAssignDevice = CursorUtil.getColumnIndex(cursor, "assign_device");
    final int _cursorIndexOfAssignVehicle = CursorUtil.getColumnIndex(cursor, "assign_vehicle");
    final int _cursorIndexOfAssignUser = CursorUtil.getColumnIndex(cursor, "assign_user");
    final int _cursorIndexOfAssignFilterDevice = CursorUtil.getColumnIndex(cursor, "assign_filterDevice");
    final int _cursorIndexOfAssignFilterUser = CursorUtil.getColumnIndex(cursor, "assign_filterUser");
    final int _cursorIndexOfAssignStartTime = CursorUtil.getColumnIndex(cursor, "assign_startTime");
    final int _cursorIndexOfAssignEndTime = CursorUtil.getColumnIndex(cursor, "assign_endTime");
    final int _cursorIndexOfAssignEstimatedStartTime = CursorUtil.getColumnIndex(cursor, "assign_estimatedStartTime");
    final int _cursorIndexOfAssignEstimatedEndTime = CursorUtil.getColumnIndex(cursor, "assign_estimatedEndTime");
    final int _cursorIndexOfAssignVisibleToUser = CursorUtil.getColumnIndex(cursor, "assign_visibleToUser");
    final int _cursorIndexOfAssignState = CursorUtil.getColumnIndex(cursor, "assign_state");
    final int _cursorIndexOfAssignSentState = CursorUtil.getColumnIndex(cursor, "assign_sentState");
    final int _cursorIndexOfAssignTask = CursorUtil.getColumnIndex(cursor, "assign_task");
    final int _cursorIndexOfAssignLetter = CursorUtil.getColumnIndex(cursor, "assign_letter");
    final int _cursorIndexOfAssignMaxActiveTasks = CursorUtil.getColumnIndex(cursor, "assign_maxActiveTasks");
    final int _cursorIndexOfAssignActiveWorkState = CursorUtil.getColumnIndex(cursor, "assign_activeWorkState");
    final int _cursorIndexOfAssignUserCurrentLocation = CursorUtil.getColumnIndex(cursor, "assign_userCurrentLocation");
    final int _cursorIndexOfAssignProductLoads = CursorUtil.getColumnIndex(cursor, "assign_productLoads");
    final int _cursorIndexOfTaskId = CursorUtil.getColumnIndex(cursor, "task_id");
    final int _cursorIndexOfTaskCompanyId = CursorUtil.getColumnIndex(cursor, "task_companyId");
    final int _cursorIndexOfTaskDescription = CursorUtil.getColumnIndex(cursor, "task_description");
    final int _cursorIndexOfTaskState = CursorUtil.getColumnIndex(cursor, "task_state");
    final int _cursorIndexOfTaskLongDescription = CursorUtil.getColumnIndex(cursor, "task_longDescription");
    final int _cursorIndexOfTaskInvoicingDetails = CursorUtil.getColumnIndex(cursor, "task_invoicingDetails");
    final int _cursorIndexOfTaskDeliveryDetails = CursorUtil.getColumnIndex(cursor, "task_deliveryDetails");
    final int _cursorIndexOfTaskFeedback = CursorUtil.getColumnIndex(cursor, "task_feedback");
    final int _cursorIndexOfTaskCreator = CursorUtil.getColumnIndex(cursor, "task_creator");
    final int _cursorIndexOfTaskStartTime = CursorUtil.getColumnIndex(cursor, "task_startTime");
    final int _cursorIndexOfTaskEndTime = CursorUtil.getColumnIndex(cursor, "task_endTime");
    final int _cursorIndexOfTaskEstimatedStartTime = CursorUtil.getColumnIndex(cursor, "task_estimatedStartTime");
    final int _cursorIndexOfTaskEstimatedEndTime = CursorUtil.getColumnIndex(cursor, "task_estimatedEndTime");
    final int _cursorIndexOfTaskVisibleToThePerformers = CursorUtil.getColumnIndex(cursor, "task_visibleToThePerformers");
    final int _cursorIndexOfTaskUpdated = CursorUtil.getColumnIndex(cursor, "task_updated");
    final int _cursorIndexOfTaskCreatedAt = CursorUtil.getColumnIndex(cursor, "task_createdAt");
    final int _cursorIndexOfTaskMaxAssigns = CursorUtil.getColumnIndex(cursor, "task_maxAssigns");
    final int _cursorIndexOfTaskOrderedBy = CursorUtil.getColumnIndex(cursor, "task_orderedBy");
    final int _cursorIndexOfTaskCustomer = CursorUtil.getColumnIndex(cursor, "task_customer");
    final int _cursorIndexOfTaskAccountingDimension = CursorUtil.getColumnIndex(cursor, "task_accountingDimension");
    final int _cursorIndexOfTaskOpenForAll = CursorUtil.getColumnIndex(cursor, "task_openForAll");
    final int _cursorIndexOfTaskDriveCode = CursorUtil.getColumnIndex(cursor, "task_driveCode");
    final int _cursorIndexOfTaskOrderNumber = CursorUtil.getColumnIndex(cursor, "task_orderNumber");
    final int _cursorIndexOfTaskNeedsRouteCalculation = CursorUtil.getColumnIndex(cursor, "task_needsRouteCalculation");
    final int _cursorIndexOfTaskIsInvoiceable = CursorUtil.getColumnIndex(cursor, "task_isInvoiceable");
    final int _cursorIndexOfTaskAssigns = CursorUtil.getColumnIndex(cursor, "task_assigns");
    final int _cursorIndexOfTaskTaskPoints = CursorUtil.getColumnIndex(cursor, "task_taskPoints");
    final int _cursorIndexOfTaskTaskProducts = CursorUtil.getColumnIndex(cursor, "task_taskProducts");
    final int _cursorIndexOfTaskWorkedServices = CursorUtil.getColumnIndex(cursor, "task_workedServices");
    final int _cursorIndexOfTaskLetters = CursorUtil.getColumnIndex(cursor, "task_letters");
    final int _cursorIndexOfTaskAttachments = CursorUtil.getColumnIndex(cursor, "task_attachments");
    // All 53 lookups happen once per row here, because this method is called per row from the
    // paging loop and keeps no cached indexes.
    final int _cursorIndexOfTaskWorkLetter = CursorUtil.getColumnIndex(cursor, "task_workLetter");

    final UserAssign _result;
    final int _tmpId;
    // For a query selecting only id and assign_state, this reads the id and decodes the state, and
    // every other field gets its default. The result holds a Task with id 0, null state,
    // openForAll false and null lists.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final UserTaskSummaryStatistics _tmpTaskSummaryStatistics;
    if (_cursorIndexOfTaskSummaryStatistics == -1) {
      _tmpTaskSummaryStatistics = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfTaskSummaryStatistics)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfTaskSummaryStatistics);
      }
      // When the column is present, NULL is still passed to the converter, as in the strict
      // readers. Only an absent column gives null directly.
      _tmpTaskSummaryStatistics = __taskConverters.jsonToUserTaskSummaryStatistics(_tmp);
    }
    final Assign _tmpAssign;
    final int _tmpId_1;
    if (_cursorIndexOfAssignId == -1) {
      _tmpId_1 = 0;
    } else {
      // The Assign's id defaults to 0 like the row id, so a page without assign_id cannot tell
      // assigns apart by this field.
      _tmpId_1 = cursor.getInt(_cursorIndexOfAssignId);
    }
    final DeviceId _tmpDevice;
    if (_cursorIndexOfAssignDevice == -1) {
      _tmpDevice = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfAssignDevice)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfAssignDevice);
      }
      // Same device decoder as the strict readers, used only when the column is present.
      _tmpDevice = VehicleConverters.jsonToDeviceId(_tmp_1);
    }
    final VehicleId _tmpVehicle;
    if (_cursorIndexOfAssignVehicle == -1) {
      _tmpVehicle = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfAssignVehicle)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfAssignVehicle);
      }
      _tmpVehicle = DeviceConverters.jsonToVehicleId(_tmp_2);
    }
    final UserId _tmpUser;
    if (_cursorIndexOfAssignUser == -1) {
      _tmpUser = null;
    } else {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfAssignUser)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfAssignUser);
      }
      _tmpUser = VehicleConverters.jsonToUserId(_tmp_3);
    }
    final DeviceId _tmpFilterDevice;
    if (_cursorIndexOfAssignFilterDevice == -1) {
      _tmpFilterDevice = null;
    } else {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfAssignFilterDevice)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfAssignFilterDevice);
      }
      _tmpFilterDevice = VehicleConverters.jsonToDeviceId(_tmp_4);
    }
    final UserId _tmpFilterUser;
    if (_cursorIndexOfAssignFilterUser == -1) {
      _tmpFilterUser = null;
    } else {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfAssignFilterUser)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfAssignFilterUser);
      }
      _tmpFilterUser = VehicleConverters.jsonToUserId(_tmp_5);
    }
    final String _tmpStartTime;
    if (_cursorIndexOfAssignStartTime == -1) {
      _tmpStartTime = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAssignStartTime)) {
        _tmpStartTime = null;
      } else {
        // Time strings follow a two-level rule: an absent column gives null, a present NULL gives
        // null, and otherwise the text is returned unchanged.
        _tmpStartTime = cursor.getString(_cursorIndexOfAssignStartTime);
      }
    }
    final String _tmpEndTime;
    if (_cursorIndexOfAssignEndTime == -1) {
      _tmpEndTime = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAssignEndTime)) {
        _tmpEndTime = null;
      } else {
        _tmpEndTime = cursor.getString(_cursorIndexOfAssignEndTime);
      }
    }
    final String _tmpEstimatedStartTime;
    if (_cursorIndexOfAssignEstimatedStartTime == -1) {
      _tmpEstimatedStartTime = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAssignEstimatedStartTime)) {
        _tmpEstimatedStartTime = null;
      } else {
        _tmpEstimatedStartTime = cursor.getString(_cursorIndexOfAssignEstimatedStartTime);
      }
    }
    final String _tmpEstimatedEndTime;
    if (_cursorIndexOfAssignEstimatedEndTime == -1) {
      _tmpEstimatedEndTime = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAssignEstimatedEndTime)) {
        _tmpEstimatedEndTime = null;
      } else {
        _tmpEstimatedEndTime = cursor.getString(_cursorIndexOfAssignEstimatedEndTime);
      }
    }
    final String _tmpVisibleToUser;
    if (_cursorIndexOfAssignVisibleToUser == -1) {
      _tmpVisibleToUser = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAssignVisibleToUser)) {
        _tmpVisibleToUser = null;
      } else {
        _tmpVisibleToUser = cursor.getString(_cursorIndexOfAssignVisibleToUser);
      }
    }
    final State _tmpState;
    // An absent assign_state column gives a null State here, which the strict readers never
    // produce. A present but NULL value still throws inside __State_stringToEnum.
    if (_cursorIndexOfAssignState == -1) {
      _tmpState = null;
    } else {
      _tmpState = __State_stringToEnum(cursor.getString(_cursorIndexOfAssignState));
    }
    final SentState _tmpSentState;
    if (_cursorIndexOfAssignSentState == -1) {
      _tmpSentState = null;
    } else {
      // SentState has the same two outcomes: null when the column is absent, and strict decoding
      // with possible exceptions when it is present.
      _tmpSentState = __SentState_stringToEnum(cursor.getString(_cursorIndexOfAssignSentState));
    }
    final TaskId _tmpTask;
    if (_cursorIndexOfAssignTask == -1) {
      _tmpTask = null;
    } else {
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfAssignTask)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfAssignTask);
      }
      _tmpTask = __taskConverters.jsonToTaskId(_tmp_6);
    }
    final WorkLabel _tmpLetter;
    if (_cursorIndexOfAssignLetter == -1) {
      _tmpLetter = null;
    } else {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfAssignLetter)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfAssignLetter);
      }
      _tmpLetter = __workTimeEntryConverters.jsonToWorkLabel(_tmp_7);
    }
    final int _tmpMaxActiveTasks;
    // An absent maxActiveTasks column reads as 0, so callers cannot tell this default from a
    // stored 0.
    if (_cursorIndexOfAssignMaxActiveTasks == -1) {
      _tmpMaxActiveTasks = 0;
    } else {
      _tmpMaxActiveTasks = cursor.getInt(_cursorIndexOfAssignMaxActiveTasks);
    }
    final WorkStateEvent _tmpActiveWorkState;
    if (_cursorIndexOfAssignActiveWorkState == -1) {
      _tmpActiveWorkState = null;
    } else {
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfAssignActiveWorkState)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfAssignActiveWorkState);
      }
      _tmpActiveWorkState = __taskConverters.jsonToWorkStateEvent(_tmp_8);
    }
    final AssignCurrentLocation _tmpUserCurrentLocation;
    if (_cursorIndexOfAssignUserCurrentLocation == -1) {
      _tmpUserCurrentLocation = null;
    } else {
      final String _tmp_9;
      if (cursor.isNull(_cursorIndexOfAssignUserCurrentLocation)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getString(_cursorIndexOfAssignUserCurrentLocation);
      }
      _tmpUserCurrentLocation = __taskConverters.jsonToAssignCurrentLocation(_tmp_9);
    }
    final List<AssignProductLoad> _tmpProductLoads;
    if (_cursorIndexOfAssignProductLoads == -1) {
      _tmpProductLoads = null;
    } else {
      final String _tmp_10;
      if (cursor.isNull(_cursorIndexOfAssignProductLoads)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getString(_cursorIndexOfAssignProductLoads);
      }
      _tmpProductLoads = __taskConverters.jsonToAssignProductLoads(_tmp_10);
    }
    // The Assign is built even when every assign column was absent, so each paged item has
    // non-null Assign and Task objects, possibly filled only with defaults.
    _tmpAssign = new Assign(_tmpId_1,_tmpDevice,_tmpVehicle,_tmpUser,_tmpFilterDevice,_tmpFilterUser,_tmpStartTime,_tmpEndTime,_tmpEstimatedStartTime,_tmpEstimatedEndTime,_tmpVisibleToUser,_tmpState,_tmpSentState,_tmpTask,_tmpLetter,_tmpMaxActiveTasks,_tmpActiveWorkState,_tmpUserCurrentLocation,_tmpProductLoads);
    final Task _tmpTask_1;
    final int _tmpId_2;
    // The task id defaults to 0 when task_id is not selected, which no stored row is required to
    // avoid, so 0 is ambiguous here.
    if (_cursorIndexOfTaskId == -1) {
      _tmpId_2 = 0;
    } else {
      _tmpId_2 = cursor.getInt(_cursorIndexOfTaskId);
    }
    final int _tmpCompanyId;
    if (_cursorIndexOfTaskCompanyId == -1) {
      _tmpCompanyId = 0;
    } else {
      _tmpCompanyId = cursor.getInt(_cursorIndexOfTaskCompanyId);
    }
    final String _tmpDescription;
    if (_cursorIndexOfTaskDescription == -1) {
      _tmpDescription = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfTaskDescription);
      }
    }
    final State _tmpState_1;
    if (_cursorIndexOfTaskState == -1) {
      _tmpState_1 = null;
    } else {
      // The task state follows the same rule as the assign state: null only when the column is
      // absent.
      _tmpState_1 = __State_stringToEnum(cursor.getString(_cursorIndexOfTaskState));
    }
    final String _tmpLongDescription;
    if (_cursorIndexOfTaskLongDescription == -1) {
      _tmpLongDescription = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskLongDescription)) {
        _tmpLongDescription = null;
      } else {
        _tmpLongDescription = cursor.getString(_cursorIndexOfTaskLongDescription);
      }
    }
    final String _tmpInvoicingDetails;
    if (_cursorIndexOfTaskInvoicingDetails == -1) {
      _tmpInvoicingDetails = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskInvoicingDetails)) {
        _tmpInvoicingDetails = null;
      } else {
        _tmpInvoicingDetails = cursor.getString(_cursorIndexOfTaskInvoicingDetails);
      }
    }
    final String _tmpDeliveryDetails;
    if (_cursorIndexOfTaskDeliveryDetails == -1) {
      _tmpDeliveryDetails = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskDeliveryDetails)) {
        _tmpDeliveryDetails = null;
      } else {
        _tmpDeliveryDetails = cursor.getString(_cursorIndexOfTaskDeliveryDetails);
      }
    }
    final String _tmpFeedback;
    if (_cursorIndexOfTaskFeedback == -1) {
      _tmpFeedback = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskFeedback)) {
        _tmpFeedback = null;
      } else {
        _tmpFeedback = cursor.getString(_cursorIndexOfTaskFeedback);
      }
    }
    final UserId _tmpCreator;
    if (_cursorIndexOfTaskCreator == -1) {
      _tmpCreator = null;
    } else {
      final String _tmp_11;
      if (cursor.isNull(_cursorIndexOfTaskCreator)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getString(_cursorIndexOfTaskCreator);
      }
      _tmpCreator = VehicleConverters.jsonToUserId(_tmp_11);
    }
    final String _tmpStartTime_1;
    if (_cursorIndexOfTaskStartTime == -1) {
      _tmpStartTime_1 = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskStartTime)) {
        _tmpStartTime_1 = null;
      } else {
        _tmpStartTime_1 = cursor.getString(_cursorIndexOfTaskStartTime);
      }
    }
    final String _tmpEndTime_1;
    if (_cursorIndexOfTaskEndTime == -1) {
      _tmpEndTime_1 = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskEndTime)) {
        _tmpEndTime_1 = null;
      } else {
        _tmpEndTime_1 = cursor.getString(_cursorIndexOfTaskEndTime);
      }
    }
    final String _tmpEstimatedStartTime_1;
    if (_cursorIndexOfTaskEstimatedStartTime == -1) {
      _tmpEstimatedStartTime_1 = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskEstimatedStartTime)) {
        _tmpEstimatedStartTime_1 = null;
      } else {
        _tmpEstimatedStartTime_1 = cursor.getString(_cursorIndexOfTaskEstimatedStartTime);
      }
    }
    final String _tmpEstimatedEndTime_1;
    if (_cursorIndexOfTaskEstimatedEndTime == -1) {
      _tmpEstimatedEndTime_1 = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskEstimatedEndTime)) {
        _tmpEstimatedEndTime_1 = null;
      } else {
        _tmpEstimatedEndTime_1 = cursor.getString(_cursorIndexOfTaskEstimatedEndTime);
      }
    }
    final String _tmpVisibleToThePerformers;
    if (_cursorIndexOfTaskVisibleToThePerformers == -1) {
      _tmpVisibleToThePerformers = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskVisibleToThePerformers)) {
        _tmpVisibleToThePerformers = null;
      } else {
        _tmpVisibleToThePerformers = cursor.getString(_cursorIndexOfTaskVisibleToThePerformers);
      }
    }
    final String _tmpUpdated;
    if (_cursorIndexOfTaskUpdated == -1) {
      _tmpUpdated = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskUpdated)) {
        _tmpUpdated = null;
      } else {
        _tmpUpdated = cursor.getString(_cursorIndexOfTaskUpdated);
      }
    }
    final String _tmpCreatedAt;
    if (_cursorIndexOfTaskCreatedAt == -1) {
      _tmpCreatedAt = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskCreatedAt)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = cursor.getString(_cursorIndexOfTaskCreatedAt);
      }
    }
    final int _tmpMaxAssigns;
    if (_cursorIndexOfTaskMaxAssigns == -1) {
      _tmpMaxAssigns = 0;
    } else {
      // maxAssigns defaults to 0 for an absent column, like the other primitive ints.
      _tmpMaxAssigns = cursor.getInt(_cursorIndexOfTaskMaxAssigns);
    }
    final Contact _tmpOrderedBy;
    if (_cursorIndexOfTaskOrderedBy == -1) {
      _tmpOrderedBy = null;
    } else {
      final String _tmp_12;
      if (cursor.isNull(_cursorIndexOfTaskOrderedBy)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = cursor.getString(_cursorIndexOfTaskOrderedBy);
      }
      _tmpOrderedBy = CustomerCostCentreConverters.jsonToContact(_tmp_12);
    }
    final Customer _tmpCustomer;
    if (_cursorIndexOfTaskCustomer == -1) {
      _tmpCustomer = null;
    } else {
      final String _tmp_13;
      if (cursor.isNull(_cursorIndexOfTaskCustomer)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getString(_cursorIndexOfTaskCustomer);
      }
      _tmpCustomer = __productConverters.jsonToSupplier(_tmp_13);
    }
    final AccountingDimension _tmpAccountingDimension;
    if (_cursorIndexOfTaskAccountingDimension == -1) {
      _tmpAccountingDimension = null;
    } else {
      final String _tmp_14;
      if (cursor.isNull(_cursorIndexOfTaskAccountingDimension)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = cursor.getString(_cursorIndexOfTaskAccountingDimension);
      }
      _tmpAccountingDimension = __workTimeEntryConverters.jsonToCustomerCostCentre(_tmp_14);
    }
    final boolean _tmpOpenForAll;
    // Absent boolean columns read as false. Present ones map non-zero to true, matching the strict
    // readers.
    if (_cursorIndexOfTaskOpenForAll == -1) {
      _tmpOpenForAll = false;
    } else {
      final int _tmp_15;
      _tmp_15 = cursor.getInt(_cursorIndexOfTaskOpenForAll);
      _tmpOpenForAll = _tmp_15 != 0;
    }
    final String _tmpDriveCode;
    if (_cursorIndexOfTaskDriveCode == -1) {
      _tmpDriveCode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskDriveCode)) {
        _tmpDriveCode = null;
      } else {
        _tmpDriveCode = cursor.getString(_cursorIndexOfTaskDriveCode);
      }
    }
    final String _tmpOrderNumber;
    if (_cursorIndexOfTaskOrderNumber == -1) {
      _tmpOrderNumber = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskOrderNumber)) {
        _tmpOrderNumber = null;
      } else {
        _tmpOrderNumber = cursor.getString(_cursorIndexOfTaskOrderNumber);
      }
    }
    final boolean _tmpNeedsRouteCalculation;
    if (_cursorIndexOfTaskNeedsRouteCalculation == -1) {
      _tmpNeedsRouteCalculation = false;
    } else {
      final int _tmp_16;
      _tmp_16 = cursor.getInt(_cursorIndexOfTaskNeedsRouteCalculation);
      _tmpNeedsRouteCalculation = _tmp_16 != 0;
    }
    final boolean _tmpIsInvoiceable;
    if (_cursorIndexOfTaskIsInvoiceable == -1) {
      _tmpIsInvoiceable = false;
    } else {
      final int _tmp_17;
      _tmp_17 = cursor.getInt(_cursorIndexOfTaskIsInvoiceable);
      _tmpIsInvoiceable = _tmp_17 != 0;
    }
    final List<Assign> _tmpAssigns;
    // An absent list column gives null, while a present column gives whatever the converter
    // returns, so callers of the paging source have to allow null lists.
    if (_cursorIndexOfTaskAssigns == -1) {
      _tmpAssigns = null;
    } else {
      final String _tmp_18;
      if (cursor.isNull(_cursorIndexOfTaskAssigns)) {
        _tmp_18 = null;
      } else {
        _tmp_18 = cursor.getString(_cursorIndexOfTaskAssigns);
      }
      _tmpAssigns = __taskConverters.jsonToAssigns(_tmp_18);
    }
    final List<TaskPoint> _tmpTaskPoints;
    if (_cursorIndexOfTaskTaskPoints == -1) {
      _tmpTaskPoints = null;
    } else {
      final String _tmp_19;
      if (cursor.isNull(_cursorIndexOfTaskTaskPoints)) {
        _tmp_19 = null;
      } else {
        _tmp_19 = cursor.getString(_cursorIndexOfTaskTaskPoints);
      }
      _tmpTaskPoints = __taskConverters.jsonToTaskPoints(_tmp_19);
    }
    final List<TaskProduct> _tmpTaskProducts;
    if (_cursorIndexOfTaskTaskProducts == -1) {
      _tmpTaskProducts = null;
    } else {
      final String _tmp_20;
      if (cursor.isNull(_cursorIndexOfTaskTaskProducts)) {
        _tmp_20 = null;
      } else {
        _tmp_20 = cursor.getString(_cursorIndexOfTaskTaskProducts);
      }
      _tmpTaskProducts = __taskConverters.jsonToTaskProducts(_tmp_20);
    }
    final List<WorkedService> _tmpWorkedServices;
    if (_cursorIndexOfTaskWorkedServices == -1) {
      _tmpWorkedServices = null;
    } else {
      final String _tmp_21;
      if (cursor.isNull(_cursorIndexOfTaskWorkedServices)) {
        _tmp_21 = null;
      } else {
        _tmp_21 = cursor.getString(_cursorIndexOfTaskWorkedServices);
      }
      _tmpWorkedServices = VehicleConverters.jsonToWorkedServices(_tmp_21);
    }
    final List<WorkLabel> _tmpLetters;
    if (_cursorIndexOfTaskLetters == -1) {
      _tmpLetters = null;
    } else {
      final String _tmp_22;
      if (cursor.isNull(_cursorIndexOfTaskLetters)) {
        _tmp_22 = null;
      } else {
        _tmp_22 = cursor.getString(_cursorIndexOfTaskLetters);
      }
      _tmpLetters = __workTimeEntryConverters.jsonToLabels(_tmp_22);
    }
    final List<File> _tmpAttachments;
    if (_cursorIndexOfTaskAttachments == -1) {
      _tmpAttachments = null;
    } else {
      final String _tmp_23;
      if (cursor.isNull(_cursorIndexOfTaskAttachments)) {
        _tmp_23 = null;
      } else {
        _tmp_23 = cursor.getString(_cursorIndexOfTaskAttachments);
      }
      // Attachments use the static file decoder, only when the column was selected.
      _tmpAttachments = VehicleConverters.jsonToFiles(_tmp_23);
    }
    final WorkLabel _tmpWorkLetter;
    if (_cursorIndexOfTaskWorkLetter == -1) {
      _tmpWorkLetter = null;
    } else {
      final String _tmp_24;
      if (cursor.isNull(_cursorIndexOfTaskWorkLetter)) {
        _tmp_24 = null;
      } else {
        _tmp_24 = cursor.getString(_cursorIndexOfTaskWorkLetter);
      }
      _tmpWorkLetter = __workTimeEntryConverters.jsonToWorkLabel(_tmp_24);
    }
    // The Task takes the same 32 positional values as in the strict readers, with defaults in
    // place of absent columns.
    _tmpTask_1 = new Task(_tmpId_2,_tmpCompanyId,_tmpDescription,_tmpState_1,_tmpLongDescription,_tmpInvoicingDetails,_tmpDeliveryDetails,_tmpFeedback,_tmpCreator,_tmpStartTime_1,_tmpEndTime_1,_tmpEstimatedStartTime_1,_tmpEstimatedEndTime_1,_tmpVisibleToThePerformers,_tmpUpdated,_tmpCreatedAt,_tmpMaxAssigns,_tmpOrderedBy,_tmpCustomer,_tmpAccountingDimension,_tmpOpenForAll,_tmpDriveCode,_tmpOrderNumber,_tmpNeedsRouteCalculation,_tmpIsInvoiceable,_tmpAssigns,_tmpTaskPoints,_tmpTaskProducts,_tmpWorkedServices,_tmpLetters,_tmpAttachments,_tmpWorkLetter);
    // The row id comes from the id column, or 0 when the query did not select it, in which case
    // every item on a page has id 0.
    _result = new UserAssign(_tmpId,_tmpAssign,_tmpTask_1,_tmpTaskSummaryStatistics);
    return _result;
  }
}
