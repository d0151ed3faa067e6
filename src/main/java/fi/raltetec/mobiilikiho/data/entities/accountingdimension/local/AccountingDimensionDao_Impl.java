/*
 * Saves AccountingDimension records to the SQLite table CostCentre and reads them back through
 * Room. Each record is flattened into 46 columns: its own fields, plus optional customer, project,
 * worksite and cost-center parts. Reads rebuild the record from those columns. Writes use adapters
 * and shared statements built once in the constructor, and each write runs inside a database
 * transaction. Reads come as LiveData, a Flow, a suspending list or a PagingSource, and all of
 * them repeat one cursor-to-object mapping. A column added to the table must therefore appear in
 * both SQL strings, both bind methods and all six mapping blocks. WorksiteConverters and
 * AccountingDimensionConverters.INSTANCE turn nested objects and lists into text columns and back.
 */
package fi.raltetec.mobiilikiho.data.entities.accountingdimension.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension;
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.util.AccountingDimensionConverters;
import fi.raltetec.mobiilikiho.data.entities.common.model.Address;
import fi.raltetec.mobiilikiho.data.entities.common.model.OrderHandler;
import fi.raltetec.mobiilikiho.data.entities.common.model.Point;
import fi.raltetec.mobiilikiho.data.entities.costcenter.model.CostCenterId;
import fi.raltetec.mobiilikiho.data.entities.customer.model.CustomerId;
import fi.raltetec.mobiilikiho.data.entities.geofence.model.Area;
import fi.raltetec.mobiilikiho.data.entities.project.model.Project;
import fi.raltetec.mobiilikiho.data.entities.worksite.model.Activity;
import fi.raltetec.mobiilikiho.data.entities.worksite.model.ContactPerson;
import fi.raltetec.mobiilikiho.data.entities.worksite.model.Label;
import fi.raltetec.mobiilikiho.data.entities.worksite.model.Worker;
import fi.raltetec.mobiilikiho.data.entities.worksite.model.Worksite;
import fi.raltetec.mobiilikiho.data.entities.worksite.util.WorksiteConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements AccountingDimensionDao on top of the RoomDatabase passed to the constructor. Each
 * write method hands a record to a prebuilt adapter or shared statement inside a transaction. Each
 * read builds a RoomSQLiteQuery with its arguments bound up front, then maps the rows with the
 * same column-name lookups. Nothing in the class holds per-call state beyond those reusable
 * adapters and statements. So two calls differ only in the arguments they bind, not in anything
 * left over from an earlier call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountingDimensionDao_Impl implements AccountingDimensionDao {
  // The database every adapter and statement is compiled against. Every transaction in this class
  // is begun and ended on it, and its invalidation tracker drives the LiveData and Flow reads when
  // CostCentre changes.
  private final RoomDatabase __db;

  // Writes whole records with INSERT OR REPLACE. One adapter serves both insert and insertAll,
  // binding the same 46 slots for each record.
  private final EntityInsertionAdapter<AccountingDimension> __insertionAdapterOfAccountingDimension;

  // Deletes by id alone. The statement binds only the record's id, so every other field of the
  // passed record is ignored.
  private final EntityDeletionOrUpdateAdapter<AccountingDimension> __deletionAdapterOfAccountingDimension;

  // Rewrites every column of the row whose id matches the record's id. Both update and updateAll
  // go through this adapter.
  private final EntityDeletionOrUpdateAdapter<AccountingDimension> __updateAdapterOfAccountingDimension;

  // Compiled statement reused by deleteAll. It is acquired at the start of each call and released
  // in a finally block, so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Compiled statement reused by clearNonFavoriteAccountingDimensions. Each call rebinds all five
  // placeholders before running it, so no search value carries over from an earlier call.
  private final SharedSQLiteStatement __preparedStmtOfClearNonFavoriteAccountingDimensions;

  // One converter instance is shared by every bind and every read in this class for the worksite's
  // nested values. AccountingDimensionConverters, by contrast, is reached through its singleton
  // INSTANCE rather than a field.
  private final WorksiteConverters __worksiteConverters = new WorksiteConverters();

  // Only wires up the adapters and statements; no SQL is executed here. Each anonymous subclass
  // supplies its SQL text and, for the adapters, how to bind a record. Each is compiled and run
  // later by the DAO methods.
  public AccountingDimensionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Flattens one AccountingDimension into the 46 placeholders of the insert. Slots 1–8 hold the
    // record's own fields, 9–14 the customer, 15–18 the project, 19–43 the worksite and 44–46 the
    // cost center.
    this.__insertionAdapterOfAccountingDimension = new EntityInsertionAdapter<AccountingDimension>(__db) {
      @Override
      protected String createQuery() {
        // The column list and the 46 question marks must stay in the same order as the slot
        // numbers used in bind below. A mismatch would silently store values in the wrong columns.
        // OR REPLACE makes a row that conflicts on a unique constraint get removed and replaced by
        // this one, instead of the insert failing.
        return "INSERT OR REPLACE INTO `CostCentre` (`id`,`code`,`name`,`description`,`favourited`,`deleted`,`account_customer`,`work_order_number`,`customerId`,`customerCode`,`customerName`,`customerNameExtra`,`customerNickName`,`customerIdentity`,`project_id`,`project_code`,`project_name`,`project_description`,`worksite_id`,`worksite_code`,`worksite_name`,`worksite_description`,`worksite_referenceNumber`,`worksite_isDeleted`,`worksite_isActive`,`worksite_startDate`,`worksite_realEndDate`,`worksite_endDate`,`worksite_isShown`,`worksite_status`,`worksite_contacts`,`worksite_deliveryAddress`,`worksite_deliveryPoint`,`worksite_invoicingAddress`,`worksite_invoicingPoint`,`worksite_orderHandler`,`worksite_workers`,`worksite_hasWorkLabels`,`worksite_letters`,`worksite_areas`,`worksite_activity`,`worksite_resourcedHours`,`worksite_currentHours`,`cost_center_id`,`cost_center_code`,`cost_center_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AccountingDimension value) {
        // The id is bound without a null check because getId yields a primitive value here.
        stmt.bindLong(1, value.getId());
        // Every nullable text field follows this pattern: NULL when the getter returns null,
        // otherwise its string. Android's bindString does not accept a null argument, which is why
        // the null branch is needed.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // favourited is stored as its integer value as given, not folded to 0/1.
        // clearNonFavoriteAccountingDimensions treats only a stored 0 as not favourited.
        stmt.bindLong(5, value.getFavourited());
        final int _tmp;
        // The deleted flag is stored as 1 for true and 0 for false. On read, any nonzero value is
        // taken as true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // The account customer is a separate CustomerId from the embedded customer in slots 9–14.
        // It is turned into one text column by customerIdToJson, and a null result from the
        // converter is stored as NULL.
        final String _tmp_1 = AccountingDimensionConverters.INSTANCE.customerIdToJson(value.getAccountCustomerId());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // The work order number is the one extra text field that
        // clearNonFavoriteAccountingDimensions also searches, alongside id, name, code and
        // description.
        if (value.getWorkOrderNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkOrderNumber());
        }
        // The embedded customer spans six columns. On read, the customer is taken as absent only
        // when all six are NULL, so this branch and the read check must agree.
        final CustomerId _tmpCustomer = value.getCustomer();
        // A present customer always writes its id to slot 9, so it reads back as present even if
        // its other fields are null. Example: a CustomerId with id 5 and everything else null
        // writes 5 plus five NULLs. It comes back as a CustomerId with id 5 and null fields.
        if (_tmpCustomer != null) {
          stmt.bindLong(9, _tmpCustomer.getId());
          if (_tmpCustomer.getCode() == null) {
            stmt.bindNull(10);
          } else {
            // The customer code is a Long and is stored as an integer with bindLong. The project,
            // worksite and cost-center codes, by contrast, are stored as text.
            stmt.bindLong(10, _tmpCustomer.getCode());
          }
          if (_tmpCustomer.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpCustomer.getName());
          }
          if (_tmpCustomer.getNameExtra() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpCustomer.getNameExtra());
          }
          if (_tmpCustomer.getNickName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCustomer.getNickName());
          }
          if (_tmpCustomer.getIdentity() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpCustomer.getIdentity());
          }
        } else {
          // With no customer, all six customer columns are set to NULL. This is exactly the
          // pattern the read side turns back into a null customer.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The project uses the same scheme over slots 15–18. A present project always writes its
        // id, so it cannot read back as null.
        final Project _tmpProject = value.getProject();
        if (_tmpProject != null) {
          stmt.bindLong(15, _tmpProject.getId());
          if (_tmpProject.getCode() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpProject.getCode());
          }
          if (_tmpProject.getName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpProject.getName());
          }
          if (_tmpProject.getDescription() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpProject.getDescription());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The worksite spans 25 columns, slots 19 to 43. A present worksite always writes its id,
        // three 0/1 flags, the hasWorkLabels flag and both hour counts, so it never reads back as
        // all-NULL.
        final Worksite _tmpWorksite = value.getWorksite();
        if (_tmpWorksite != null) {
          stmt.bindLong(19, _tmpWorksite.getId());
          if (_tmpWorksite.getCode() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpWorksite.getCode());
          }
          if (_tmpWorksite.getName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpWorksite.getName());
          }
          if (_tmpWorksite.getDescription() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpWorksite.getDescription());
          }
          if (_tmpWorksite.getReferenceNumber() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpWorksite.getReferenceNumber());
          }
          // The worksite's deleted, active and shown flags are each stored as 1 or 0. They are
          // read back as true for any nonzero value.
          final int _tmp_2;
          _tmp_2 = _tmpWorksite.isDeleted() ? 1 : 0;
          stmt.bindLong(24, _tmp_2);
          final int _tmp_3;
          _tmp_3 = _tmpWorksite.isActive() ? 1 : 0;
          stmt.bindLong(25, _tmp_3);
          // The three date fields are stored as whatever strings the Worksite holds. No parsing or
          // format check happens here.
          if (_tmpWorksite.getStartDate() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpWorksite.getStartDate());
          }
          if (_tmpWorksite.getRealEndDate() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpWorksite.getRealEndDate());
          }
          if (_tmpWorksite.getEndDate() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpWorksite.getEndDate());
          }
          final int _tmp_4;
          _tmp_4 = _tmpWorksite.isShown() ? 1 : 0;
          stmt.bindLong(29, _tmp_4);
          // Status is a nullable Integer, so it gets a NULL check before being bound as a long.
          // The other worksite numbers are bound directly.
          if (_tmpWorksite.getStatus() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpWorksite.getStatus());
          }
          // Each nested list or object of the worksite becomes one text column through
          // WorksiteConverters. Whenever the converter returns null, the column is set to NULL
          // rather than an empty string.
          final String _tmp_5 = __worksiteConverters.contactPersonsToJson(_tmpWorksite.getContacts());
          if (_tmp_5 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_5);
          }
          final String _tmp_6 = __worksiteConverters.addressToJson(_tmpWorksite.getDeliveryAddress());
          if (_tmp_6 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmp_6);
          }
          final String _tmp_7 = __worksiteConverters.pointToJson(_tmpWorksite.getDeliveryPoint());
          if (_tmp_7 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_7);
          }
          // The invoicing address and point reuse the same converters as the delivery address and
          // point. The two pairs therefore share one text format.
          final String _tmp_8 = __worksiteConverters.addressToJson(_tmpWorksite.getInvoicingAddress());
          if (_tmp_8 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmp_8);
          }
          final String _tmp_9 = __worksiteConverters.pointToJson(_tmpWorksite.getInvoicingPoint());
          if (_tmp_9 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_9);
          }
          final String _tmp_10 = __worksiteConverters.orderHandlerToJson(_tmpWorksite.getOrderHandler());
          if (_tmp_10 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_10);
          }
          // Workers and, below, letters, areas and activity each take one text column. The
          // Worksite keeps no separate child table for them.
          final String _tmp_11 = __worksiteConverters.workersToJson(_tmpWorksite.getWorkers());
          if (_tmp_11 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_11);
          }
          final int _tmp_12;
          // hasWorkLabels is stored as 1 or 0 like the other worksite flags.
          _tmp_12 = _tmpWorksite.getHasWorkLabels() ? 1 : 0;
          stmt.bindLong(38, _tmp_12);
          // The letters field holds a list of Label values and is written through labelsToJson.
          final String _tmp_13 = __worksiteConverters.labelsToJson(_tmpWorksite.getLetters());
          if (_tmp_13 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_13);
          }
          final String _tmp_14 = __worksiteConverters.areasToJson(_tmpWorksite.getAreas());
          if (_tmp_14 == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmp_14);
          }
          final String _tmp_15 = __worksiteConverters.activityToJson(_tmpWorksite.getActivity());
          if (_tmp_15 == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_15);
          }
          // Resourced and current hours are bound unconditionally. On read they come back through
          // getInt, so a value must fit in an int to round-trip.
          stmt.bindLong(42, _tmpWorksite.getResourcedHours());
          stmt.bindLong(43, _tmpWorksite.getCurrentHours());
        } else {
          // With no worksite, all 25 worksite columns become NULL. This is the only way a row
          // makes the read side produce a null worksite.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        // The cost center takes the last three slots, 44–46. A present cost center always writes
        // its id.
        final CostCenterId _tmpCostCenter = value.getCostCenter();
        if (_tmpCostCenter != null) {
          stmt.bindLong(44, _tmpCostCenter.getId());
          if (_tmpCostCenter.getCode() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpCostCenter.getCode());
          }
          if (_tmpCostCenter.getName() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpCostCenter.getName());
          }
        } else {
          // With no cost center, slots 44–46 are all NULL, which reads back as a null cost center.
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
        }
      }
    };
    // Removes the row whose id equals the record's id. If no such row exists, nothing is removed
    // and no error is raised.
    this.__deletionAdapterOfAccountingDimension = new EntityDeletionOrUpdateAdapter<AccountingDimension>(__db) {
      @Override
      protected String createQuery() {
        // Only the id placeholder exists, so changes to other fields of the passed record have no
        // effect on which row goes.
        return "DELETE FROM `CostCentre` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AccountingDimension value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Writes every field of a record over the existing row with the same id. The extra 47th
    // placeholder carries that id into the WHERE clause.
    this.__updateAdapterOfAccountingDimension = new EntityDeletionOrUpdateAdapter<AccountingDimension>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop this statement with an exception. The calling
        // method's transaction is then not marked successful and is rolled back when it ends.
        return "UPDATE OR ABORT `CostCentre` SET `id` = ?,`code` = ?,`name` = ?,`description` = ?,`favourited` = ?,`deleted` = ?,`account_customer` = ?,`work_order_number` = ?,`customerId` = ?,`customerCode` = ?,`customerName` = ?,`customerNameExtra` = ?,`customerNickName` = ?,`customerIdentity` = ?,`project_id` = ?,`project_code` = ?,`project_name` = ?,`project_description` = ?,`worksite_id` = ?,`worksite_code` = ?,`worksite_name` = ?,`worksite_description` = ?,`worksite_referenceNumber` = ?,`worksite_isDeleted` = ?,`worksite_isActive` = ?,`worksite_startDate` = ?,`worksite_realEndDate` = ?,`worksite_endDate` = ?,`worksite_isShown` = ?,`worksite_status` = ?,`worksite_contacts` = ?,`worksite_deliveryAddress` = ?,`worksite_deliveryPoint` = ?,`worksite_invoicingAddress` = ?,`worksite_invoicingPoint` = ?,`worksite_orderHandler` = ?,`worksite_workers` = ?,`worksite_hasWorkLabels` = ?,`worksite_letters` = ?,`worksite_areas` = ?,`worksite_activity` = ?,`worksite_resourcedHours` = ?,`worksite_currentHours` = ?,`cost_center_id` = ?,`cost_center_code` = ?,`cost_center_name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AccountingDimension value) {
        // Slots 1–46 are bound exactly as in the insertion adapter. The two bind methods must be
        // changed together whenever a column is added or reordered.
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // As on insert, favourited is stored as its raw integer.
        stmt.bindLong(5, value.getFavourited());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // The account customer is serialized with the same converter the insert uses, so both
        // write paths produce the same text for the same value.
        final String _tmp_1 = AccountingDimensionConverters.INSTANCE.customerIdToJson(value.getAccountCustomerId());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getWorkOrderNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkOrderNumber());
        }
        // The customer, project, worksite and cost-center blocks below repeat the insert's
        // null-or-all-NULL scheme slot for slot.
        final CustomerId _tmpCustomer = value.getCustomer();
        if (_tmpCustomer != null) {
          stmt.bindLong(9, _tmpCustomer.getId());
          if (_tmpCustomer.getCode() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpCustomer.getCode());
          }
          if (_tmpCustomer.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpCustomer.getName());
          }
          if (_tmpCustomer.getNameExtra() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpCustomer.getNameExtra());
          }
          if (_tmpCustomer.getNickName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCustomer.getNickName());
          }
          if (_tmpCustomer.getIdentity() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpCustomer.getIdentity());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final Project _tmpProject = value.getProject();
        if (_tmpProject != null) {
          stmt.bindLong(15, _tmpProject.getId());
          if (_tmpProject.getCode() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpProject.getCode());
          }
          if (_tmpProject.getName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpProject.getName());
          }
          if (_tmpProject.getDescription() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpProject.getDescription());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The 25 worksite slots are bound in the same order as on insert. This includes setting
        // all 25 to NULL when the record has no worksite.
        final Worksite _tmpWorksite = value.getWorksite();
        if (_tmpWorksite != null) {
          stmt.bindLong(19, _tmpWorksite.getId());
          if (_tmpWorksite.getCode() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpWorksite.getCode());
          }
          if (_tmpWorksite.getName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpWorksite.getName());
          }
          if (_tmpWorksite.getDescription() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpWorksite.getDescription());
          }
          if (_tmpWorksite.getReferenceNumber() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpWorksite.getReferenceNumber());
          }
          final int _tmp_2;
          _tmp_2 = _tmpWorksite.isDeleted() ? 1 : 0;
          stmt.bindLong(24, _tmp_2);
          final int _tmp_3;
          _tmp_3 = _tmpWorksite.isActive() ? 1 : 0;
          stmt.bindLong(25, _tmp_3);
          if (_tmpWorksite.getStartDate() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpWorksite.getStartDate());
          }
          if (_tmpWorksite.getRealEndDate() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpWorksite.getRealEndDate());
          }
          if (_tmpWorksite.getEndDate() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpWorksite.getEndDate());
          }
          final int _tmp_4;
          _tmp_4 = _tmpWorksite.isShown() ? 1 : 0;
          stmt.bindLong(29, _tmp_4);
          if (_tmpWorksite.getStatus() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpWorksite.getStatus());
          }
          final String _tmp_5 = __worksiteConverters.contactPersonsToJson(_tmpWorksite.getContacts());
          if (_tmp_5 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_5);
          }
          final String _tmp_6 = __worksiteConverters.addressToJson(_tmpWorksite.getDeliveryAddress());
          if (_tmp_6 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmp_6);
          }
          final String _tmp_7 = __worksiteConverters.pointToJson(_tmpWorksite.getDeliveryPoint());
          if (_tmp_7 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_7);
          }
          final String _tmp_8 = __worksiteConverters.addressToJson(_tmpWorksite.getInvoicingAddress());
          if (_tmp_8 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmp_8);
          }
          final String _tmp_9 = __worksiteConverters.pointToJson(_tmpWorksite.getInvoicingPoint());
          if (_tmp_9 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_9);
          }
          final String _tmp_10 = __worksiteConverters.orderHandlerToJson(_tmpWorksite.getOrderHandler());
          if (_tmp_10 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_10);
          }
          final String _tmp_11 = __worksiteConverters.workersToJson(_tmpWorksite.getWorkers());
          if (_tmp_11 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_11);
          }
          final int _tmp_12;
          _tmp_12 = _tmpWorksite.getHasWorkLabels() ? 1 : 0;
          stmt.bindLong(38, _tmp_12);
          final String _tmp_13 = __worksiteConverters.labelsToJson(_tmpWorksite.getLetters());
          if (_tmp_13 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_13);
          }
          final String _tmp_14 = __worksiteConverters.areasToJson(_tmpWorksite.getAreas());
          if (_tmp_14 == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmp_14);
          }
          final String _tmp_15 = __worksiteConverters.activityToJson(_tmpWorksite.getActivity());
          if (_tmp_15 == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_15);
          }
          stmt.bindLong(42, _tmpWorksite.getResourcedHours());
          stmt.bindLong(43, _tmpWorksite.getCurrentHours());
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        final CostCenterId _tmpCostCenter = value.getCostCenter();
        if (_tmpCostCenter != null) {
          stmt.bindLong(44, _tmpCostCenter.getId());
          if (_tmpCostCenter.getCode() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpCostCenter.getCode());
          }
          if (_tmpCostCenter.getName() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpCostCenter.getName());
          }
        } else {
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
        }
        // The same id fills both SET id = ? and WHERE id = ?, so an update never changes a row's
        // id. Example: a record with id 12 rewrites row 12 and row 12 keeps id 12; a record whose
        // id has no row changes nothing.
        stmt.bindLong(47, value.getId());
      }
    };
    // A shared statement with no arguments that empties the whole table, favourites included.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every row.
        final String _query = "DELETE FROM CostCentre";
        return _query;
      }
    };
    // A shared statement that removes non-favourite rows matching a search text.
    this.__preparedStmtOfClearNonFavoriteAccountingDimensions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All five placeholders take the same search value, and each column matches when it
        // contains the text anywhere. SQLite's LIKE ignores ASCII case, so search "ab" matches
        // code "XAB1". The numeric id is compared as text, so "21" matches ids 21, 121 and 210.
        // Rows with favourited other than 0 are never touched.
        final String _query = "DELETE FROM CostCentre WHERE favourited = 0 AND (id LIKE '%' || ? || '%' OR name LIKE '%' || ? || '%' OR code LIKE '%' || ? || '%' OR description LIKE '%' || ? || '%' OR work_order_number LIKE '%' || ? || '%')";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AccountingDimension accountingDimension) {
    // Throws if this blocking call is made from inside a suspending transaction, where it must not
    // run.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      // Because of OR REPLACE, inserting a record whose key already exists replaces the stored row
      // rather than failing.
      __insertionAdapterOfAccountingDimension.insert(accountingDimension);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction. A failure on any element leaves none of the list
  // written.
  @Override
  public void insertAll(final List<AccountingDimension> accountingDimensions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the same compiled statement once per element in list order. If the list
      // holds two records with the same id, the later one ends up stored because of OR REPLACE.
      __insertionAdapterOfAccountingDimension.insert(accountingDimensions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same transaction pattern as insert, so a failed delete leaves the table unchanged.
  @Override
  public void delete(final AccountingDimension accountingDimension) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded, so callers cannot tell whether
      // a row existed.
      __deletionAdapterOfAccountingDimension.handle(accountingDimension);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates a single row inside its own transaction. A missing row changes nothing and raises no
  // error.
  @Override
  public void update(final AccountingDimension accountingDimension) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An OR ABORT failure propagates from here, skipping setTransactionSuccessful, so the
      // transaction ends unsuccessfully.
      __updateAdapterOfAccountingDimension.handle(accountingDimension);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every element is updated inside one transaction. If any one aborts, the exception prevents
  // setTransactionSuccessful and all earlier updates in the list are rolled back.
  @Override
  public void updateAll(final List<AccountingDimension> accountingDimensions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAccountingDimension.handleMultiple(accountingDimensions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // Suspends until the table is emptied. Passing true asks CoroutinesRoom.execute to treat the
    // work as transactional, and the callable also opens its own transaction around the delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken from SharedSQLiteStatement and must be handed back in the
        // outer finally, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of removed rows, which is dropped; the method
            // completes with Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in finally lets the next deleteAll reuse the compiled statement instead of
          // compiling a new one.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearNonFavoriteAccountingDimensions(final String search,
      final Continuation<? super Unit> $completion) {
    // Suspends while removing non-favourite rows whose id, name, code, description or work order
    // number contains the search text.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearNonFavoriteAccountingDimensions.acquire();
        // The five placeholders are bound one by one with the same value. With a null search every
        // LIKE yields NULL, the WHERE clause is never true, and nothing is deleted.
        int _argIndex = 1;
        if (search == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, search);
        }
        _argIndex = 2;
        if (search == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, search);
        }
        _argIndex = 3;
        if (search == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, search);
        }
        _argIndex = 4;
        if (search == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, search);
        }
        _argIndex = 5;
        if (search == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, search);
        }
        // Binding happens before the transaction starts, and only the delete itself runs inside
        // it.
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
          // Released in finally, so a failed delete still returns the shared statement for reuse.
          __preparedStmtOfClearNonFavoriteAccountingDimensions.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<AccountingDimension>> getAccountingDimensions() {
    // Watches the whole table and emits every row each time CostCentre changes.
    final String _sql = "SELECT * FROM CostCentre";
    // A pooled query with zero arguments. It stays checked out for the life of the LiveData and is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns while the LiveData is observed and CostCentre is invalidated, giving
    // observers a fresh full list each time. false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CostCentre"}, false, new Callable<List<AccountingDimension>>() {
      @Override
      public List<AccountingDimension> call() throws Exception {
        // false asks DBUtil.query not to copy the cursor into memory, and no cancellation signal
        // is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row, so the order of
          // SELECT * does not matter. A missing column makes getColumnIndexOrThrow throw before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFavourited = CursorUtil.getColumnIndexOrThrow(_cursor, "favourited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfAccountCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_customer");
          final int _cursorIndexOfWorkOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "work_order_number");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfNameExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNameExtra");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNickName");
          final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "customerIdentity");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_code");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_name");
          final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_description");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_id");
          final int _cursorIndexOfCode_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_code");
          final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_name");
          final int _cursorIndexOfDescription_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_description");
          final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_referenceNumber");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isDeleted");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isActive");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_startDate");
          final int _cursorIndexOfRealEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_realEndDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_endDate");
          final int _cursorIndexOfIsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isShown");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_status");
          final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_contacts");
          final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_deliveryAddress");
          final int _cursorIndexOfDeliveryPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_deliveryPoint");
          final int _cursorIndexOfInvoicingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_invoicingAddress");
          final int _cursorIndexOfInvoicingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_invoicingPoint");
          final int _cursorIndexOfOrderHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_orderHandler");
          final int _cursorIndexOfWorkers = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_workers");
          final int _cursorIndexOfHasWorkLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_hasWorkLabels");
          final int _cursorIndexOfLetters = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_letters");
          final int _cursorIndexOfAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_areas");
          final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_activity");
          final int _cursorIndexOfResourcedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_resourcedHours");
          final int _cursorIndexOfCurrentHours = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_currentHours");
          final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_id");
          final int _cursorIndexOfCode_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_code");
          final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_name");
          // The list is presized to the cursor's row count so it does not grow while being filled.
          final List<AccountingDimension> _result = new ArrayList<AccountingDimension>(_cursor.getCount());
          // Each pass builds one AccountingDimension from the current row. The same block of steps
          // is repeated in every read method of this class.
          while(_cursor.moveToNext()) {
            final AccountingDimension _item;
            final int _tmpId;
            // id is read with getInt. A stored id beyond the int range would not read back as
            // written.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpFavourited;
            // favourited is read as a plain int, matching the raw integer written by the bind
            // methods.
            _tmpFavourited = _cursor.getInt(_cursorIndexOfFavourited);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Any nonzero stored value becomes true. For example, 1 and 2 both read as deleted.
            _tmpDeleted = _tmp != 0;
            final CustomerId _tmpAccountCustomerId;
            final String _tmpAccountCustomer;
            if (_cursor.isNull(_cursorIndexOfAccountCustomerId)) {
              _tmpAccountCustomer = null;
            } else {
              _tmpAccountCustomer = _cursor.getString(_cursorIndexOfAccountCustomerId);
            }
            // The account-customer text is passed to jsonToCustomerId even when it is null.
            // Whatever the converter returns for null becomes the record's account customer.
            _tmpAccountCustomerId = AccountingDimensionConverters.INSTANCE.jsonToCustomerId(_tmpAccountCustomer);
            final String _tmpWorkOrderNumber;
            if (_cursor.isNull(_cursorIndexOfWorkOrderNumber)) {
              _tmpWorkOrderNumber = null;
            } else {
              _tmpWorkOrderNumber = _cursor.getString(_cursorIndexOfWorkOrderNumber);
            }
            final CustomerId _tmpCustomer;
            // The customer is null only when all six customer columns are NULL, which is the
            // pattern the bind methods write for a missing customer.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfNameExtra) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpCustomer = null;
            } else {
              final int _tmpId_1;
              // On Android's SQLite cursor getInt returns 0 for NULL. So a customer row with a
              // NULL id but some other field set reads back with id 0.
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              final Long _tmpCode_1;
              if (_cursor.isNull(_cursorIndexOfCode_1)) {
                _tmpCode_1 = null;
              } else {
                // The customer code is read with getLong into a nullable Long, mirroring the
                // bindLong used when writing it.
                _tmpCode_1 = _cursor.getLong(_cursorIndexOfCode_1);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpNameExtra;
              if (_cursor.isNull(_cursorIndexOfNameExtra)) {
                _tmpNameExtra = null;
              } else {
                _tmpNameExtra = _cursor.getString(_cursorIndexOfNameExtra);
              }
              final String _tmpNickName;
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpNickName = null;
              } else {
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              }
              final String _tmpIdentity;
              if (_cursor.isNull(_cursorIndexOfIdentity)) {
                _tmpIdentity = null;
              } else {
                _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
              }
              _tmpCustomer = new CustomerId(_tmpId_1,_tmpCode_1,_tmpName_1,_tmpNameExtra,_tmpNickName,_tmpIdentity);
            }
            final Project _tmpProject;
            // The project is null only when its id, code, name and description columns are all
            // NULL.
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCode_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfDescription_1)) {
              _tmpProject = null;
            } else {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
              final String _tmpCode_2;
              if (_cursor.isNull(_cursorIndexOfCode_2)) {
                _tmpCode_2 = null;
              } else {
                _tmpCode_2 = _cursor.getString(_cursorIndexOfCode_2);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              }
              final String _tmpDescription_1;
              if (_cursor.isNull(_cursorIndexOfDescription_1)) {
                _tmpDescription_1 = null;
              } else {
                _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
              }
              _tmpProject = new Project(_tmpId_2,_tmpCode_2,_tmpName_2,_tmpDescription_1);
            }
            final Worksite _tmpWorksite;
            // All 25 worksite columns must be NULL for the worksite to be null. Since a written
            // worksite always stores its flags and hours, a non-null worksite is never lost this
            // way.
            if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfCode_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfDescription_2) && _cursor.isNull(_cursorIndexOfReferenceNumber) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfRealEndDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfIsShown) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfContacts) && _cursor.isNull(_cursorIndexOfDeliveryAddress) && _cursor.isNull(_cursorIndexOfDeliveryPoint) && _cursor.isNull(_cursorIndexOfInvoicingAddress) && _cursor.isNull(_cursorIndexOfInvoicingPoint) && _cursor.isNull(_cursorIndexOfOrderHandler) && _cursor.isNull(_cursorIndexOfWorkers) && _cursor.isNull(_cursorIndexOfHasWorkLabels) && _cursor.isNull(_cursorIndexOfLetters) && _cursor.isNull(_cursorIndexOfAreas) && _cursor.isNull(_cursorIndexOfActivity) && _cursor.isNull(_cursorIndexOfResourcedHours) && _cursor.isNull(_cursorIndexOfCurrentHours)) {
              _tmpWorksite = null;
            } else {
              final int _tmpId_3;
              // The worksite id is read without a NULL check. An all-NULL id with other columns
              // set would produce id 0.
              _tmpId_3 = _cursor.getInt(_cursorIndexOfId_3);
              final String _tmpCode_3;
              if (_cursor.isNull(_cursorIndexOfCode_3)) {
                _tmpCode_3 = null;
              } else {
                _tmpCode_3 = _cursor.getString(_cursorIndexOfCode_3);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfName_3)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
              }
              final String _tmpDescription_2;
              if (_cursor.isNull(_cursorIndexOfDescription_2)) {
                _tmpDescription_2 = null;
              } else {
                _tmpDescription_2 = _cursor.getString(_cursorIndexOfDescription_2);
              }
              final String _tmpReferenceNumber;
              if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
                _tmpReferenceNumber = null;
              } else {
                _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
              }
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              // The three worksite flags are read as nonzero means true, the inverse of the 1/0
              // written by the bind methods.
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_1 != 0;
              final boolean _tmpIsActive;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_2 != 0;
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              }
              final String _tmpRealEndDate;
              if (_cursor.isNull(_cursorIndexOfRealEndDate)) {
                _tmpRealEndDate = null;
              } else {
                _tmpRealEndDate = _cursor.getString(_cursorIndexOfRealEndDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              }
              final boolean _tmpIsShown;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsShown);
              _tmpIsShown = _tmp_3 != 0;
              final Integer _tmpStatus;
              // Status is the one nullable number in the worksite and keeps null when its column
              // is NULL.
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              final List<ContactPerson> _tmpContacts;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfContacts)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfContacts);
              }
              // Each JSON column is read as a string, or null when the column is NULL, and then
              // decoded by the shared WorksiteConverters. The decoding is the mirror of the
              // converter used on write.
              _tmpContacts = __worksiteConverters.jsonToContactPersons(_tmp_4);
              final Address _tmpDeliveryAddress;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfDeliveryAddress);
              }
              _tmpDeliveryAddress = __worksiteConverters.jsonToAddress(_tmp_5);
              final Point _tmpDeliveryPoint;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDeliveryPoint)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfDeliveryPoint);
              }
              _tmpDeliveryPoint = __worksiteConverters.jsonToPoint(_tmp_6);
              final Address _tmpInvoicingAddress;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfInvoicingAddress)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfInvoicingAddress);
              }
              _tmpInvoicingAddress = __worksiteConverters.jsonToAddress(_tmp_7);
              final Point _tmpInvoicingPoint;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfInvoicingPoint)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfInvoicingPoint);
              }
              _tmpInvoicingPoint = __worksiteConverters.jsonToPoint(_tmp_8);
              final OrderHandler _tmpOrderHandler;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfOrderHandler)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfOrderHandler);
              }
              _tmpOrderHandler = __worksiteConverters.jsonToOrderHandler(_tmp_9);
              final List<Worker> _tmpWorkers;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfWorkers)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfWorkers);
              }
              // Workers, labels, areas and activity are decoded the same way, each from its own
              // text column.
              _tmpWorkers = __worksiteConverters.jsonToWorkers(_tmp_10);
              final boolean _tmpHasWorkLabels;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfHasWorkLabels);
              _tmpHasWorkLabels = _tmp_11 != 0;
              final List<Label> _tmpLetters;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfLetters)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfLetters);
              }
              _tmpLetters = __worksiteConverters.jsonToLabels(_tmp_12);
              final List<Area> _tmpAreas;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfAreas)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfAreas);
              }
              _tmpAreas = __worksiteConverters.jsonToAreas(_tmp_13);
              final Activity _tmpActivity;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfActivity)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfActivity);
              }
              _tmpActivity = __worksiteConverters.jsonToActivity(_tmp_14);
              final int _tmpResourcedHours;
              _tmpResourcedHours = _cursor.getInt(_cursorIndexOfResourcedHours);
              final int _tmpCurrentHours;
              _tmpCurrentHours = _cursor.getInt(_cursorIndexOfCurrentHours);
              // The arguments are positional and follow the Worksite constructor's order. A field
              // added to Worksite needs a matching read and a matching slot here.
              _tmpWorksite = new Worksite(_tmpId_3,_tmpCode_3,_tmpName_3,_tmpDescription_2,_tmpReferenceNumber,_tmpIsDeleted,_tmpIsActive,_tmpStartDate,_tmpRealEndDate,_tmpEndDate,_tmpIsShown,_tmpStatus,_tmpContacts,_tmpDeliveryAddress,_tmpDeliveryPoint,_tmpInvoicingAddress,_tmpInvoicingPoint,_tmpOrderHandler,_tmpWorkers,_tmpHasWorkLabels,_tmpLetters,_tmpAreas,_tmpActivity,_tmpResourcedHours,_tmpCurrentHours);
            }
            final CostCenterId _tmpCostCenter;
            // The cost center is null only when its three columns are all NULL.
            if (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfCode_4) && _cursor.isNull(_cursorIndexOfName_4)) {
              _tmpCostCenter = null;
            } else {
              final int _tmpId_4;
              _tmpId_4 = _cursor.getInt(_cursorIndexOfId_4);
              final String _tmpCode_4;
              if (_cursor.isNull(_cursorIndexOfCode_4)) {
                _tmpCode_4 = null;
              } else {
                _tmpCode_4 = _cursor.getString(_cursorIndexOfCode_4);
              }
              final String _tmpName_4;
              if (_cursor.isNull(_cursorIndexOfName_4)) {
                _tmpName_4 = null;
              } else {
                _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
              }
              _tmpCostCenter = new CostCenterId(_tmpId_4,_tmpCode_4,_tmpName_4);
            }
            // The constructor order differs from the column order: customer comes fifth, before
            // favourited, and the account customer and work order number come last. Arguments must
            // be matched by meaning, not by column position.
            _item = new AccountingDimension(_tmpId,_tmpCode,_tmpName,_tmpDescription,_tmpCustomer,_tmpFavourited,_tmpDeleted,_tmpProject,_tmpWorksite,_tmpCostCenter,_tmpAccountCustomerId,_tmpWorkOrderNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when a converter or column lookup throws.
          _cursor.close();
        }
      }

      // The pooled query is returned when the callable is finalized, not after each run. It must
      // outlive individual runs because the LiveData may rerun it at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAccountingDimensions(final List<Integer> ids, final String search,
      final Continuation<? super List<AccountingDimension>> $completion) {
    // The SQL is assembled at call time because the number of id placeholders depends on how many
    // ids are passed.
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("\n");
    _sb.append("        SELECT * FROM CostCentre ");
    _sb.append("\n");
    _sb.append("        WHERE id IN (");
    // ids must not be null, since size() is called on it directly.
    final int _inputSize = ids.size();
    // Writes one placeholder per id, for example "?,?,?" for three ids. SQLite accepts an empty IN
    // list, which matches no rows, so an empty ids list returns an empty result.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") ");
    _sb.append("\n");
    _sb.append("        AND (");
    // The "? is NULL OR" guard means a null search skips the text filter entirely and returns
    // every row whose id is in ids. A non-null search must appear in at least one of the eleven
    // columns listed below.
    _sb.append("?");
    _sb.append(" is NULL OR (");
    _sb.append("\n");
    _sb.append("        id LIKE '%' || ");
    _sb.append("?");
    _sb.append(" || '%' ");
    _sb.append("\n");
    _sb.append("        OR name LIKE '%' || ");
    _sb.append("?");
    _sb.append(" || '%' ");
    _sb.append("\n");
    _sb.append("        OR code LIKE '%' || ");
    _sb.append("?");
    _sb.append(" || '%' ");
    _sb.append("\n");
    _sb.append("        OR description LIKE '%' || ");
    _sb.append("?");
    _sb.append(" || '%' ");
    _sb.append("\n");
    _sb.append("        OR project_name LIKE '%' || ");
    _sb.append("?");
    _sb.append(" || '%'");
    _sb.append("\n");
    _sb.append("        OR project_code LIKE '%' || ");
    _sb.append("?");
    _sb.append(" || '%'");
    _sb.append("\n");
    _sb.append("        OR worksite_name LIKE '%' || ");
    _sb.append("?");
    _sb.append(" || '%'");
    _sb.append("\n");
    _sb.append("        OR worksite_code LIKE '%' || ");
    _sb.append("?");
    _sb.append(" || '%'");
    _sb.append("\n");
    _sb.append("        OR cost_center_name LIKE '%' || ");
    _sb.append("?");
    _sb.append(" || '%'");
    _sb.append("\n");
    _sb.append("        OR cost_center_code LIKE '%' || ");
    _sb.append("?");
    _sb.append(" || '%'");
    _sb.append("\n");
    _sb.append("        OR customerName LIKE '%' || ");
    _sb.append("?");
    _sb.append(" || '%'))");
    _sb.append("\n");
    // LOWER folds ASCII letters, so names sort case-insensitively. For example "alpha", "Beta",
    // "gamma" come out in that order, and rows with a NULL name come first.
    _sb.append("        ORDER BY LOWER(name) ASC");
    _sb.append("\n");
    _sb.append("        ");
    final String _sql = _sb.toString();
    // One slot for each id plus twelve for the search: one for the null test and eleven for the
    // LIKE clauses. For three ids that is 1 + 3 + 11 = 15, matching the fifteen question marks in
    // the SQL.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids fill slots 1 to n in list order. A null element binds NULL, which never equals any id,
    // so it adds no row.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The search value fills slots n+1 to n+12, right after the ids. For three ids the null test
    // is slot 4 and the customerName LIKE is slot 15.
    _argIndex = 1 + _inputSize;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 1 + _inputSize + 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 1 + _inputSize + 1 + 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // A cancellation signal is created and handed to CoroutinesRoom.execute together with the
    // query work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false keeps this read off the transaction path, so it runs as a plain query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountingDimension>>() {
      @Override
      public List<AccountingDimension> call() throws Exception {
        // The query was fully bound above, so this run only reads rows and maps them.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFavourited = CursorUtil.getColumnIndexOrThrow(_cursor, "favourited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfAccountCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_customer");
          final int _cursorIndexOfWorkOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "work_order_number");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfNameExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNameExtra");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNickName");
          final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "customerIdentity");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_code");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_name");
          final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_description");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_id");
          final int _cursorIndexOfCode_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_code");
          final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_name");
          final int _cursorIndexOfDescription_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_description");
          final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_referenceNumber");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isDeleted");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isActive");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_startDate");
          final int _cursorIndexOfRealEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_realEndDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_endDate");
          final int _cursorIndexOfIsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isShown");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_status");
          final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_contacts");
          final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_deliveryAddress");
          final int _cursorIndexOfDeliveryPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_deliveryPoint");
          final int _cursorIndexOfInvoicingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_invoicingAddress");
          final int _cursorIndexOfInvoicingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_invoicingPoint");
          final int _cursorIndexOfOrderHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_orderHandler");
          final int _cursorIndexOfWorkers = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_workers");
          final int _cursorIndexOfHasWorkLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_hasWorkLabels");
          final int _cursorIndexOfLetters = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_letters");
          final int _cursorIndexOfAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_areas");
          final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_activity");
          final int _cursorIndexOfResourcedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_resourcedHours");
          final int _cursorIndexOfCurrentHours = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_currentHours");
          final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_id");
          final int _cursorIndexOfCode_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_code");
          final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_name");
          // Rows arrive already sorted by LOWER(name), and the loop keeps that order in the list.
          final List<AccountingDimension> _result = new ArrayList<AccountingDimension>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountingDimension _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpFavourited;
            _tmpFavourited = _cursor.getInt(_cursorIndexOfFavourited);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final CustomerId _tmpAccountCustomerId;
            final String _tmpAccountCustomer;
            if (_cursor.isNull(_cursorIndexOfAccountCustomerId)) {
              _tmpAccountCustomer = null;
            } else {
              _tmpAccountCustomer = _cursor.getString(_cursorIndexOfAccountCustomerId);
            }
            _tmpAccountCustomerId = AccountingDimensionConverters.INSTANCE.jsonToCustomerId(_tmpAccountCustomer);
            final String _tmpWorkOrderNumber;
            if (_cursor.isNull(_cursorIndexOfWorkOrderNumber)) {
              _tmpWorkOrderNumber = null;
            } else {
              _tmpWorkOrderNumber = _cursor.getString(_cursorIndexOfWorkOrderNumber);
            }
            final CustomerId _tmpCustomer;
            // The same all-NULL rule decides a missing customer here as in the other read methods.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfNameExtra) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpCustomer = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              final Long _tmpCode_1;
              if (_cursor.isNull(_cursorIndexOfCode_1)) {
                _tmpCode_1 = null;
              } else {
                _tmpCode_1 = _cursor.getLong(_cursorIndexOfCode_1);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpNameExtra;
              if (_cursor.isNull(_cursorIndexOfNameExtra)) {
                _tmpNameExtra = null;
              } else {
                _tmpNameExtra = _cursor.getString(_cursorIndexOfNameExtra);
              }
              final String _tmpNickName;
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpNickName = null;
              } else {
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              }
              final String _tmpIdentity;
              if (_cursor.isNull(_cursorIndexOfIdentity)) {
                _tmpIdentity = null;
              } else {
                _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
              }
              _tmpCustomer = new CustomerId(_tmpId_1,_tmpCode_1,_tmpName_1,_tmpNameExtra,_tmpNickName,_tmpIdentity);
            }
            final Project _tmpProject;
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCode_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfDescription_1)) {
              _tmpProject = null;
            } else {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
              final String _tmpCode_2;
              if (_cursor.isNull(_cursorIndexOfCode_2)) {
                _tmpCode_2 = null;
              } else {
                _tmpCode_2 = _cursor.getString(_cursorIndexOfCode_2);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              }
              final String _tmpDescription_1;
              if (_cursor.isNull(_cursorIndexOfDescription_1)) {
                _tmpDescription_1 = null;
              } else {
                _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
              }
              _tmpProject = new Project(_tmpId_2,_tmpCode_2,_tmpName_2,_tmpDescription_1);
            }
            final Worksite _tmpWorksite;
            // A missing worksite again needs all 25 of its columns NULL.
            if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfCode_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfDescription_2) && _cursor.isNull(_cursorIndexOfReferenceNumber) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfRealEndDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfIsShown) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfContacts) && _cursor.isNull(_cursorIndexOfDeliveryAddress) && _cursor.isNull(_cursorIndexOfDeliveryPoint) && _cursor.isNull(_cursorIndexOfInvoicingAddress) && _cursor.isNull(_cursorIndexOfInvoicingPoint) && _cursor.isNull(_cursorIndexOfOrderHandler) && _cursor.isNull(_cursorIndexOfWorkers) && _cursor.isNull(_cursorIndexOfHasWorkLabels) && _cursor.isNull(_cursorIndexOfLetters) && _cursor.isNull(_cursorIndexOfAreas) && _cursor.isNull(_cursorIndexOfActivity) && _cursor.isNull(_cursorIndexOfResourcedHours) && _cursor.isNull(_cursorIndexOfCurrentHours)) {
              _tmpWorksite = null;
            } else {
              final int _tmpId_3;
              _tmpId_3 = _cursor.getInt(_cursorIndexOfId_3);
              final String _tmpCode_3;
              if (_cursor.isNull(_cursorIndexOfCode_3)) {
                _tmpCode_3 = null;
              } else {
                _tmpCode_3 = _cursor.getString(_cursorIndexOfCode_3);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfName_3)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
              }
              final String _tmpDescription_2;
              if (_cursor.isNull(_cursorIndexOfDescription_2)) {
                _tmpDescription_2 = null;
              } else {
                _tmpDescription_2 = _cursor.getString(_cursorIndexOfDescription_2);
              }
              final String _tmpReferenceNumber;
              if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
                _tmpReferenceNumber = null;
              } else {
                _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
              }
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_1 != 0;
              final boolean _tmpIsActive;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_2 != 0;
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              }
              final String _tmpRealEndDate;
              if (_cursor.isNull(_cursorIndexOfRealEndDate)) {
                _tmpRealEndDate = null;
              } else {
                _tmpRealEndDate = _cursor.getString(_cursorIndexOfRealEndDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              }
              final boolean _tmpIsShown;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsShown);
              _tmpIsShown = _tmp_3 != 0;
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              final List<ContactPerson> _tmpContacts;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfContacts)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfContacts);
              }
              _tmpContacts = __worksiteConverters.jsonToContactPersons(_tmp_4);
              final Address _tmpDeliveryAddress;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfDeliveryAddress);
              }
              _tmpDeliveryAddress = __worksiteConverters.jsonToAddress(_tmp_5);
              final Point _tmpDeliveryPoint;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDeliveryPoint)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfDeliveryPoint);
              }
              _tmpDeliveryPoint = __worksiteConverters.jsonToPoint(_tmp_6);
              final Address _tmpInvoicingAddress;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfInvoicingAddress)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfInvoicingAddress);
              }
              _tmpInvoicingAddress = __worksiteConverters.jsonToAddress(_tmp_7);
              final Point _tmpInvoicingPoint;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfInvoicingPoint)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfInvoicingPoint);
              }
              _tmpInvoicingPoint = __worksiteConverters.jsonToPoint(_tmp_8);
              final OrderHandler _tmpOrderHandler;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfOrderHandler)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfOrderHandler);
              }
              _tmpOrderHandler = __worksiteConverters.jsonToOrderHandler(_tmp_9);
              final List<Worker> _tmpWorkers;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfWorkers)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfWorkers);
              }
              _tmpWorkers = __worksiteConverters.jsonToWorkers(_tmp_10);
              final boolean _tmpHasWorkLabels;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfHasWorkLabels);
              _tmpHasWorkLabels = _tmp_11 != 0;
              final List<Label> _tmpLetters;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfLetters)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfLetters);
              }
              _tmpLetters = __worksiteConverters.jsonToLabels(_tmp_12);
              final List<Area> _tmpAreas;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfAreas)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfAreas);
              }
              _tmpAreas = __worksiteConverters.jsonToAreas(_tmp_13);
              final Activity _tmpActivity;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfActivity)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfActivity);
              }
              _tmpActivity = __worksiteConverters.jsonToActivity(_tmp_14);
              final int _tmpResourcedHours;
              _tmpResourcedHours = _cursor.getInt(_cursorIndexOfResourcedHours);
              final int _tmpCurrentHours;
              _tmpCurrentHours = _cursor.getInt(_cursorIndexOfCurrentHours);
              _tmpWorksite = new Worksite(_tmpId_3,_tmpCode_3,_tmpName_3,_tmpDescription_2,_tmpReferenceNumber,_tmpIsDeleted,_tmpIsActive,_tmpStartDate,_tmpRealEndDate,_tmpEndDate,_tmpIsShown,_tmpStatus,_tmpContacts,_tmpDeliveryAddress,_tmpDeliveryPoint,_tmpInvoicingAddress,_tmpInvoicingPoint,_tmpOrderHandler,_tmpWorkers,_tmpHasWorkLabels,_tmpLetters,_tmpAreas,_tmpActivity,_tmpResourcedHours,_tmpCurrentHours);
            }
            final CostCenterId _tmpCostCenter;
            if (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfCode_4) && _cursor.isNull(_cursorIndexOfName_4)) {
              _tmpCostCenter = null;
            } else {
              final int _tmpId_4;
              _tmpId_4 = _cursor.getInt(_cursorIndexOfId_4);
              final String _tmpCode_4;
              if (_cursor.isNull(_cursorIndexOfCode_4)) {
                _tmpCode_4 = null;
              } else {
                _tmpCode_4 = _cursor.getString(_cursorIndexOfCode_4);
              }
              final String _tmpName_4;
              if (_cursor.isNull(_cursorIndexOfName_4)) {
                _tmpName_4 = null;
              } else {
                _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
              }
              _tmpCostCenter = new CostCenterId(_tmpId_4,_tmpCode_4,_tmpName_4);
            }
            // Arguments follow the AccountingDimension constructor order, not the column order.
            _item = new AccountingDimension(_tmpId,_tmpCode,_tmpName,_tmpDescription,_tmpCustomer,_tmpFavourited,_tmpDeleted,_tmpProject,_tmpWorksite,_tmpCostCenter,_tmpAccountCustomerId,_tmpWorkOrderNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed first, then the pooled query is released.
          _cursor.close();
          // Unlike the LiveData and Flow reads, this query runs only once, so it goes back to the
          // pool as soon as the rows are mapped.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public PagingSource<Integer, AccountingDimension> getAccountingDimensionPagingSourceByCustomerId(
      final String search, final int customerId) {
    // Rows must belong to the given customer and contain the search in id, name, code or
    // customerName, sorted case-insensitively by name. There is no null guard, so a null search
    // makes every LIKE NULL and the page is empty.
    final String _sql = "SELECT * FROM CostCentre WHERE customerId = ? AND (id LIKE '%' || ? || '%' OR name LIKE '%' || ? || '%' OR code LIKE '%' || ? || '%' OR customerName LIKE '%' || ? || '%') ORDER BY LOWER(name) ASC";
    // Five arguments: the customer id and four copies of the search value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // The customer id goes in slot 1, and the search value fills slots 2 to 5.
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // LimitOffsetPagingSource runs this query one page at a time over CostCentre and watches that
    // table for invalidation. convertRows below turns each page's cursor into records.
    return new LimitOffsetPagingSource<AccountingDimension>(_statement, __db, "CostCentre") {
      @Override
      protected List<AccountingDimension> convertRows(Cursor _cursor) {
        // The column indexes are looked up afresh for each page's cursor before its rows are
        // mapped.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfFavourited = CursorUtil.getColumnIndexOrThrow(_cursor, "favourited");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfAccountCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_customer");
        final int _cursorIndexOfWorkOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "work_order_number");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
        final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
        final int _cursorIndexOfNameExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNameExtra");
        final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNickName");
        final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "customerIdentity");
        final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_code");
        final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_name");
        final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_description");
        final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_id");
        final int _cursorIndexOfCode_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_code");
        final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_name");
        final int _cursorIndexOfDescription_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_description");
        final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_referenceNumber");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isDeleted");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isActive");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_startDate");
        final int _cursorIndexOfRealEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_realEndDate");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_endDate");
        final int _cursorIndexOfIsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isShown");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_status");
        final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_contacts");
        final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_deliveryAddress");
        final int _cursorIndexOfDeliveryPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_deliveryPoint");
        final int _cursorIndexOfInvoicingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_invoicingAddress");
        final int _cursorIndexOfInvoicingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_invoicingPoint");
        final int _cursorIndexOfOrderHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_orderHandler");
        final int _cursorIndexOfWorkers = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_workers");
        final int _cursorIndexOfHasWorkLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_hasWorkLabels");
        final int _cursorIndexOfLetters = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_letters");
        final int _cursorIndexOfAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_areas");
        final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_activity");
        final int _cursorIndexOfResourcedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_resourcedHours");
        final int _cursorIndexOfCurrentHours = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_currentHours");
        final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_id");
        final int _cursorIndexOfCode_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_code");
        final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_name");
        // A page's list is presized to the number of rows in that page's cursor.
        final List<AccountingDimension> _result = new ArrayList<AccountingDimension>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AccountingDimension _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final int _tmpFavourited;
          _tmpFavourited = _cursor.getInt(_cursorIndexOfFavourited);
          final boolean _tmpDeleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp != 0;
          final CustomerId _tmpAccountCustomerId;
          final String _tmpAccountCustomer;
          if (_cursor.isNull(_cursorIndexOfAccountCustomerId)) {
            _tmpAccountCustomer = null;
          } else {
            _tmpAccountCustomer = _cursor.getString(_cursorIndexOfAccountCustomerId);
          }
          _tmpAccountCustomerId = AccountingDimensionConverters.INSTANCE.jsonToCustomerId(_tmpAccountCustomer);
          final String _tmpWorkOrderNumber;
          if (_cursor.isNull(_cursorIndexOfWorkOrderNumber)) {
            _tmpWorkOrderNumber = null;
          } else {
            _tmpWorkOrderNumber = _cursor.getString(_cursorIndexOfWorkOrderNumber);
          }
          final CustomerId _tmpCustomer;
          // The nested parts are rebuilt with the same all-NULL rules as the other read methods.
          if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfNameExtra) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfIdentity)) {
            _tmpCustomer = null;
          } else {
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            final Long _tmpCode_1;
            if (_cursor.isNull(_cursorIndexOfCode_1)) {
              _tmpCode_1 = null;
            } else {
              _tmpCode_1 = _cursor.getLong(_cursorIndexOfCode_1);
            }
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            }
            final String _tmpNameExtra;
            if (_cursor.isNull(_cursorIndexOfNameExtra)) {
              _tmpNameExtra = null;
            } else {
              _tmpNameExtra = _cursor.getString(_cursorIndexOfNameExtra);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpIdentity;
            if (_cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
            }
            _tmpCustomer = new CustomerId(_tmpId_1,_tmpCode_1,_tmpName_1,_tmpNameExtra,_tmpNickName,_tmpIdentity);
          }
          final Project _tmpProject;
          if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCode_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfDescription_1)) {
            _tmpProject = null;
          } else {
            final int _tmpId_2;
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
            final String _tmpCode_2;
            if (_cursor.isNull(_cursorIndexOfCode_2)) {
              _tmpCode_2 = null;
            } else {
              _tmpCode_2 = _cursor.getString(_cursorIndexOfCode_2);
            }
            final String _tmpName_2;
            if (_cursor.isNull(_cursorIndexOfName_2)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
            }
            final String _tmpDescription_1;
            if (_cursor.isNull(_cursorIndexOfDescription_1)) {
              _tmpDescription_1 = null;
            } else {
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
            }
            _tmpProject = new Project(_tmpId_2,_tmpCode_2,_tmpName_2,_tmpDescription_1);
          }
          final Worksite _tmpWorksite;
          // A worksite is dropped to null here only when all 25 of its columns are NULL.
          if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfCode_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfDescription_2) && _cursor.isNull(_cursorIndexOfReferenceNumber) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfRealEndDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfIsShown) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfContacts) && _cursor.isNull(_cursorIndexOfDeliveryAddress) && _cursor.isNull(_cursorIndexOfDeliveryPoint) && _cursor.isNull(_cursorIndexOfInvoicingAddress) && _cursor.isNull(_cursorIndexOfInvoicingPoint) && _cursor.isNull(_cursorIndexOfOrderHandler) && _cursor.isNull(_cursorIndexOfWorkers) && _cursor.isNull(_cursorIndexOfHasWorkLabels) && _cursor.isNull(_cursorIndexOfLetters) && _cursor.isNull(_cursorIndexOfAreas) && _cursor.isNull(_cursorIndexOfActivity) && _cursor.isNull(_cursorIndexOfResourcedHours) && _cursor.isNull(_cursorIndexOfCurrentHours)) {
            _tmpWorksite = null;
          } else {
            final int _tmpId_3;
            _tmpId_3 = _cursor.getInt(_cursorIndexOfId_3);
            final String _tmpCode_3;
            if (_cursor.isNull(_cursorIndexOfCode_3)) {
              _tmpCode_3 = null;
            } else {
              _tmpCode_3 = _cursor.getString(_cursorIndexOfCode_3);
            }
            final String _tmpName_3;
            if (_cursor.isNull(_cursorIndexOfName_3)) {
              _tmpName_3 = null;
            } else {
              _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
            }
            final String _tmpDescription_2;
            if (_cursor.isNull(_cursorIndexOfDescription_2)) {
              _tmpDescription_2 = null;
            } else {
              _tmpDescription_2 = _cursor.getString(_cursorIndexOfDescription_2);
            }
            final String _tmpReferenceNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
              _tmpReferenceNumber = null;
            } else {
              _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpRealEndDate;
            if (_cursor.isNull(_cursorIndexOfRealEndDate)) {
              _tmpRealEndDate = null;
            } else {
              _tmpRealEndDate = _cursor.getString(_cursorIndexOfRealEndDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final boolean _tmpIsShown;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsShown);
            _tmpIsShown = _tmp_3 != 0;
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final List<ContactPerson> _tmpContacts;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfContacts)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfContacts);
            }
            _tmpContacts = __worksiteConverters.jsonToContactPersons(_tmp_4);
            final Address _tmpDeliveryAddress;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeliveryAddress);
            }
            _tmpDeliveryAddress = __worksiteConverters.jsonToAddress(_tmp_5);
            final Point _tmpDeliveryPoint;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeliveryPoint)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDeliveryPoint);
            }
            _tmpDeliveryPoint = __worksiteConverters.jsonToPoint(_tmp_6);
            final Address _tmpInvoicingAddress;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfInvoicingAddress)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfInvoicingAddress);
            }
            _tmpInvoicingAddress = __worksiteConverters.jsonToAddress(_tmp_7);
            final Point _tmpInvoicingPoint;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInvoicingPoint)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfInvoicingPoint);
            }
            _tmpInvoicingPoint = __worksiteConverters.jsonToPoint(_tmp_8);
            final OrderHandler _tmpOrderHandler;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfOrderHandler)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfOrderHandler);
            }
            _tmpOrderHandler = __worksiteConverters.jsonToOrderHandler(_tmp_9);
            final List<Worker> _tmpWorkers;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfWorkers)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfWorkers);
            }
            _tmpWorkers = __worksiteConverters.jsonToWorkers(_tmp_10);
            final boolean _tmpHasWorkLabels;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfHasWorkLabels);
            _tmpHasWorkLabels = _tmp_11 != 0;
            final List<Label> _tmpLetters;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLetters)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfLetters);
            }
            _tmpLetters = __worksiteConverters.jsonToLabels(_tmp_12);
            final List<Area> _tmpAreas;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfAreas)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfAreas);
            }
            _tmpAreas = __worksiteConverters.jsonToAreas(_tmp_13);
            final Activity _tmpActivity;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfActivity)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfActivity);
            }
            _tmpActivity = __worksiteConverters.jsonToActivity(_tmp_14);
            final int _tmpResourcedHours;
            _tmpResourcedHours = _cursor.getInt(_cursorIndexOfResourcedHours);
            final int _tmpCurrentHours;
            _tmpCurrentHours = _cursor.getInt(_cursorIndexOfCurrentHours);
            _tmpWorksite = new Worksite(_tmpId_3,_tmpCode_3,_tmpName_3,_tmpDescription_2,_tmpReferenceNumber,_tmpIsDeleted,_tmpIsActive,_tmpStartDate,_tmpRealEndDate,_tmpEndDate,_tmpIsShown,_tmpStatus,_tmpContacts,_tmpDeliveryAddress,_tmpDeliveryPoint,_tmpInvoicingAddress,_tmpInvoicingPoint,_tmpOrderHandler,_tmpWorkers,_tmpHasWorkLabels,_tmpLetters,_tmpAreas,_tmpActivity,_tmpResourcedHours,_tmpCurrentHours);
          }
          final CostCenterId _tmpCostCenter;
          if (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfCode_4) && _cursor.isNull(_cursorIndexOfName_4)) {
            _tmpCostCenter = null;
          } else {
            final int _tmpId_4;
            _tmpId_4 = _cursor.getInt(_cursorIndexOfId_4);
            final String _tmpCode_4;
            if (_cursor.isNull(_cursorIndexOfCode_4)) {
              _tmpCode_4 = null;
            } else {
              _tmpCode_4 = _cursor.getString(_cursorIndexOfCode_4);
            }
            final String _tmpName_4;
            if (_cursor.isNull(_cursorIndexOfName_4)) {
              _tmpName_4 = null;
            } else {
              _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
            }
            _tmpCostCenter = new CostCenterId(_tmpId_4,_tmpCode_4,_tmpName_4);
          }
          // Each record is built with the same constructor argument order as in the other read
          // methods.
          _item = new AccountingDimension(_tmpId,_tmpCode,_tmpName,_tmpDescription,_tmpCustomer,_tmpFavourited,_tmpDeleted,_tmpProject,_tmpWorksite,_tmpCostCenter,_tmpAccountCustomerId,_tmpWorkOrderNumber);
          _result.add(_item);
        }
        // The cursor is not closed here; it stays with the paging source that passed it in.
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, AccountingDimension> getAccountingDimensionPagingSource(
      final String search) {
    // Searches eleven columns across the record and its customer, project, worksite and cost
    // center, and sorts by LOWER(name). There is no null guard, so a null search matches no rows.
    final String _sql = "\n        SELECT * FROM CostCentre \n        WHERE (\n        id LIKE '%' || ? || '%' \n        OR name LIKE '%' || ? || '%' \n        OR code LIKE '%' || ? || '%' \n        OR description LIKE '%' || ? || '%' \n        OR customerName LIKE '%' || ? || '%'\n        OR project_name LIKE '%' || ? || '%'\n        OR project_code LIKE '%' || ? || '%'\n        OR worksite_name LIKE '%' || ? || '%'\n        OR worksite_code LIKE '%' || ? || '%'\n        OR cost_center_name LIKE '%' || ? || '%'\n        OR cost_center_code LIKE '%' || ? || '%'\n        ) \n        ORDER BY LOWER(name) ASC\n        ";
    // Eleven arguments, one per LIKE clause, all bound to the same search value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    // Slots 1 to 11 follow the order of the LIKE clauses: id, name, code, description,
    // customerName, project, worksite and cost-center fields.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 7;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 8;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 9;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 10;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 11;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Pages are read with LIMIT/OFFSET over this query, and the source is invalidated when
    // CostCentre changes.
    return new LimitOffsetPagingSource<AccountingDimension>(_statement, __db, "CostCentre") {
      @Override
      protected List<AccountingDimension> convertRows(Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfFavourited = CursorUtil.getColumnIndexOrThrow(_cursor, "favourited");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfAccountCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_customer");
        final int _cursorIndexOfWorkOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "work_order_number");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
        final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
        final int _cursorIndexOfNameExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNameExtra");
        final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNickName");
        final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "customerIdentity");
        final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_code");
        final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_name");
        final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_description");
        final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_id");
        final int _cursorIndexOfCode_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_code");
        final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_name");
        final int _cursorIndexOfDescription_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_description");
        final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_referenceNumber");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isDeleted");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isActive");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_startDate");
        final int _cursorIndexOfRealEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_realEndDate");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_endDate");
        final int _cursorIndexOfIsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isShown");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_status");
        final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_contacts");
        final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_deliveryAddress");
        final int _cursorIndexOfDeliveryPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_deliveryPoint");
        final int _cursorIndexOfInvoicingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_invoicingAddress");
        final int _cursorIndexOfInvoicingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_invoicingPoint");
        final int _cursorIndexOfOrderHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_orderHandler");
        final int _cursorIndexOfWorkers = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_workers");
        final int _cursorIndexOfHasWorkLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_hasWorkLabels");
        final int _cursorIndexOfLetters = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_letters");
        final int _cursorIndexOfAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_areas");
        final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_activity");
        final int _cursorIndexOfResourcedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_resourcedHours");
        final int _cursorIndexOfCurrentHours = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_currentHours");
        final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_id");
        final int _cursorIndexOfCode_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_code");
        final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_name");
        // Each page is mapped into its own list, presized to that page's row count.
        final List<AccountingDimension> _result = new ArrayList<AccountingDimension>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AccountingDimension _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final int _tmpFavourited;
          _tmpFavourited = _cursor.getInt(_cursorIndexOfFavourited);
          final boolean _tmpDeleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp != 0;
          final CustomerId _tmpAccountCustomerId;
          final String _tmpAccountCustomer;
          if (_cursor.isNull(_cursorIndexOfAccountCustomerId)) {
            _tmpAccountCustomer = null;
          } else {
            _tmpAccountCustomer = _cursor.getString(_cursorIndexOfAccountCustomerId);
          }
          _tmpAccountCustomerId = AccountingDimensionConverters.INSTANCE.jsonToCustomerId(_tmpAccountCustomer);
          final String _tmpWorkOrderNumber;
          if (_cursor.isNull(_cursorIndexOfWorkOrderNumber)) {
            _tmpWorkOrderNumber = null;
          } else {
            _tmpWorkOrderNumber = _cursor.getString(_cursorIndexOfWorkOrderNumber);
          }
          final CustomerId _tmpCustomer;
          // Same all-NULL rule for the customer as in every other read path.
          if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfNameExtra) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfIdentity)) {
            _tmpCustomer = null;
          } else {
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            final Long _tmpCode_1;
            if (_cursor.isNull(_cursorIndexOfCode_1)) {
              _tmpCode_1 = null;
            } else {
              _tmpCode_1 = _cursor.getLong(_cursorIndexOfCode_1);
            }
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            }
            final String _tmpNameExtra;
            if (_cursor.isNull(_cursorIndexOfNameExtra)) {
              _tmpNameExtra = null;
            } else {
              _tmpNameExtra = _cursor.getString(_cursorIndexOfNameExtra);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpIdentity;
            if (_cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
            }
            _tmpCustomer = new CustomerId(_tmpId_1,_tmpCode_1,_tmpName_1,_tmpNameExtra,_tmpNickName,_tmpIdentity);
          }
          final Project _tmpProject;
          if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCode_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfDescription_1)) {
            _tmpProject = null;
          } else {
            final int _tmpId_2;
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
            final String _tmpCode_2;
            if (_cursor.isNull(_cursorIndexOfCode_2)) {
              _tmpCode_2 = null;
            } else {
              _tmpCode_2 = _cursor.getString(_cursorIndexOfCode_2);
            }
            final String _tmpName_2;
            if (_cursor.isNull(_cursorIndexOfName_2)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
            }
            final String _tmpDescription_1;
            if (_cursor.isNull(_cursorIndexOfDescription_1)) {
              _tmpDescription_1 = null;
            } else {
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
            }
            _tmpProject = new Project(_tmpId_2,_tmpCode_2,_tmpName_2,_tmpDescription_1);
          }
          final Worksite _tmpWorksite;
          // A worksite is null only if all 25 columns are NULL, as in the other readers.
          if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfCode_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfDescription_2) && _cursor.isNull(_cursorIndexOfReferenceNumber) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfRealEndDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfIsShown) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfContacts) && _cursor.isNull(_cursorIndexOfDeliveryAddress) && _cursor.isNull(_cursorIndexOfDeliveryPoint) && _cursor.isNull(_cursorIndexOfInvoicingAddress) && _cursor.isNull(_cursorIndexOfInvoicingPoint) && _cursor.isNull(_cursorIndexOfOrderHandler) && _cursor.isNull(_cursorIndexOfWorkers) && _cursor.isNull(_cursorIndexOfHasWorkLabels) && _cursor.isNull(_cursorIndexOfLetters) && _cursor.isNull(_cursorIndexOfAreas) && _cursor.isNull(_cursorIndexOfActivity) && _cursor.isNull(_cursorIndexOfResourcedHours) && _cursor.isNull(_cursorIndexOfCurrentHours)) {
            _tmpWorksite = null;
          } else {
            final int _tmpId_3;
            _tmpId_3 = _cursor.getInt(_cursorIndexOfId_3);
            final String _tmpCode_3;
            if (_cursor.isNull(_cursorIndexOfCode_3)) {
              _tmpCode_3 = null;
            } else {
              _tmpCode_3 = _cursor.getString(_cursorIndexOfCode_3);
            }
            final String _tmpName_3;
            if (_cursor.isNull(_cursorIndexOfName_3)) {
              _tmpName_3 = null;
            } else {
              _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
            }
            final String _tmpDescription_2;
            if (_cursor.isNull(_cursorIndexOfDescription_2)) {
              _tmpDescription_2 = null;
            } else {
              _tmpDescription_2 = _cursor.getString(_cursorIndexOfDescription_2);
            }
            final String _tmpReferenceNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
              _tmpReferenceNumber = null;
            } else {
              _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpRealEndDate;
            if (_cursor.isNull(_cursorIndexOfRealEndDate)) {
              _tmpRealEndDate = null;
            } else {
              _tmpRealEndDate = _cursor.getString(_cursorIndexOfRealEndDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final boolean _tmpIsShown;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsShown);
            _tmpIsShown = _tmp_3 != 0;
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final List<ContactPerson> _tmpContacts;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfContacts)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfContacts);
            }
            _tmpContacts = __worksiteConverters.jsonToContactPersons(_tmp_4);
            final Address _tmpDeliveryAddress;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeliveryAddress);
            }
            _tmpDeliveryAddress = __worksiteConverters.jsonToAddress(_tmp_5);
            final Point _tmpDeliveryPoint;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeliveryPoint)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDeliveryPoint);
            }
            _tmpDeliveryPoint = __worksiteConverters.jsonToPoint(_tmp_6);
            final Address _tmpInvoicingAddress;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfInvoicingAddress)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfInvoicingAddress);
            }
            _tmpInvoicingAddress = __worksiteConverters.jsonToAddress(_tmp_7);
            final Point _tmpInvoicingPoint;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInvoicingPoint)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfInvoicingPoint);
            }
            _tmpInvoicingPoint = __worksiteConverters.jsonToPoint(_tmp_8);
            final OrderHandler _tmpOrderHandler;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfOrderHandler)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfOrderHandler);
            }
            _tmpOrderHandler = __worksiteConverters.jsonToOrderHandler(_tmp_9);
            final List<Worker> _tmpWorkers;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfWorkers)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfWorkers);
            }
            _tmpWorkers = __worksiteConverters.jsonToWorkers(_tmp_10);
            final boolean _tmpHasWorkLabels;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfHasWorkLabels);
            _tmpHasWorkLabels = _tmp_11 != 0;
            final List<Label> _tmpLetters;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLetters)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfLetters);
            }
            _tmpLetters = __worksiteConverters.jsonToLabels(_tmp_12);
            final List<Area> _tmpAreas;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfAreas)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfAreas);
            }
            _tmpAreas = __worksiteConverters.jsonToAreas(_tmp_13);
            final Activity _tmpActivity;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfActivity)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfActivity);
            }
            _tmpActivity = __worksiteConverters.jsonToActivity(_tmp_14);
            final int _tmpResourcedHours;
            _tmpResourcedHours = _cursor.getInt(_cursorIndexOfResourcedHours);
            final int _tmpCurrentHours;
            _tmpCurrentHours = _cursor.getInt(_cursorIndexOfCurrentHours);
            _tmpWorksite = new Worksite(_tmpId_3,_tmpCode_3,_tmpName_3,_tmpDescription_2,_tmpReferenceNumber,_tmpIsDeleted,_tmpIsActive,_tmpStartDate,_tmpRealEndDate,_tmpEndDate,_tmpIsShown,_tmpStatus,_tmpContacts,_tmpDeliveryAddress,_tmpDeliveryPoint,_tmpInvoicingAddress,_tmpInvoicingPoint,_tmpOrderHandler,_tmpWorkers,_tmpHasWorkLabels,_tmpLetters,_tmpAreas,_tmpActivity,_tmpResourcedHours,_tmpCurrentHours);
          }
          final CostCenterId _tmpCostCenter;
          if (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfCode_4) && _cursor.isNull(_cursorIndexOfName_4)) {
            _tmpCostCenter = null;
          } else {
            final int _tmpId_4;
            _tmpId_4 = _cursor.getInt(_cursorIndexOfId_4);
            final String _tmpCode_4;
            if (_cursor.isNull(_cursorIndexOfCode_4)) {
              _tmpCode_4 = null;
            } else {
              _tmpCode_4 = _cursor.getString(_cursorIndexOfCode_4);
            }
            final String _tmpName_4;
            if (_cursor.isNull(_cursorIndexOfName_4)) {
              _tmpName_4 = null;
            } else {
              _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
            }
            _tmpCostCenter = new CostCenterId(_tmpId_4,_tmpCode_4,_tmpName_4);
          }
          // The record is assembled in AccountingDimension constructor order.
          _item = new AccountingDimension(_tmpId,_tmpCode,_tmpName,_tmpDescription,_tmpCustomer,_tmpFavourited,_tmpDeleted,_tmpProject,_tmpWorksite,_tmpCostCenter,_tmpAccountCustomerId,_tmpWorkOrderNumber);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public LiveData<AccountingDimension> getById(final int id) {
    // LIMIT 1 stops the query after the first matching row.
    final String _sql = "SELECT * FROM CostCentre WHERE id = ? LIMIT 1";
    // One argument, the id. The query stays checked out for the LiveData's lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Reruns whenever CostCentre is invalidated while observed, so the LiveData follows inserts,
    // updates and deletes of this row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CostCentre"}, false, new Callable<AccountingDimension>() {
      @Override
      public AccountingDimension call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFavourited = CursorUtil.getColumnIndexOrThrow(_cursor, "favourited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfAccountCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_customer");
          final int _cursorIndexOfWorkOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "work_order_number");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfNameExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNameExtra");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNickName");
          final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "customerIdentity");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_code");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_name");
          final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_description");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_id");
          final int _cursorIndexOfCode_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_code");
          final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_name");
          final int _cursorIndexOfDescription_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_description");
          final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_referenceNumber");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isDeleted");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isActive");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_startDate");
          final int _cursorIndexOfRealEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_realEndDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_endDate");
          final int _cursorIndexOfIsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isShown");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_status");
          final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_contacts");
          final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_deliveryAddress");
          final int _cursorIndexOfDeliveryPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_deliveryPoint");
          final int _cursorIndexOfInvoicingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_invoicingAddress");
          final int _cursorIndexOfInvoicingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_invoicingPoint");
          final int _cursorIndexOfOrderHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_orderHandler");
          final int _cursorIndexOfWorkers = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_workers");
          final int _cursorIndexOfHasWorkLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_hasWorkLabels");
          final int _cursorIndexOfLetters = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_letters");
          final int _cursorIndexOfAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_areas");
          final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_activity");
          final int _cursorIndexOfResourcedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_resourcedHours");
          final int _cursorIndexOfCurrentHours = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_currentHours");
          final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_id");
          final int _cursorIndexOfCode_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_code");
          final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_name");
          final AccountingDimension _result;
          // If no row has this id, moveToFirst fails and the LiveData emits null, for example
          // after the row is deleted.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpFavourited;
            _tmpFavourited = _cursor.getInt(_cursorIndexOfFavourited);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final CustomerId _tmpAccountCustomerId;
            final String _tmpAccountCustomer;
            if (_cursor.isNull(_cursorIndexOfAccountCustomerId)) {
              _tmpAccountCustomer = null;
            } else {
              _tmpAccountCustomer = _cursor.getString(_cursorIndexOfAccountCustomerId);
            }
            _tmpAccountCustomerId = AccountingDimensionConverters.INSTANCE.jsonToCustomerId(_tmpAccountCustomer);
            final String _tmpWorkOrderNumber;
            if (_cursor.isNull(_cursorIndexOfWorkOrderNumber)) {
              _tmpWorkOrderNumber = null;
            } else {
              _tmpWorkOrderNumber = _cursor.getString(_cursorIndexOfWorkOrderNumber);
            }
            final CustomerId _tmpCustomer;
            // The customer is rebuilt from its six columns under the same all-NULL rule as
            // elsewhere.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfNameExtra) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpCustomer = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              final Long _tmpCode_1;
              if (_cursor.isNull(_cursorIndexOfCode_1)) {
                _tmpCode_1 = null;
              } else {
                _tmpCode_1 = _cursor.getLong(_cursorIndexOfCode_1);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpNameExtra;
              if (_cursor.isNull(_cursorIndexOfNameExtra)) {
                _tmpNameExtra = null;
              } else {
                _tmpNameExtra = _cursor.getString(_cursorIndexOfNameExtra);
              }
              final String _tmpNickName;
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpNickName = null;
              } else {
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              }
              final String _tmpIdentity;
              if (_cursor.isNull(_cursorIndexOfIdentity)) {
                _tmpIdentity = null;
              } else {
                _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
              }
              _tmpCustomer = new CustomerId(_tmpId_1,_tmpCode_1,_tmpName_1,_tmpNameExtra,_tmpNickName,_tmpIdentity);
            }
            final Project _tmpProject;
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCode_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfDescription_1)) {
              _tmpProject = null;
            } else {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
              final String _tmpCode_2;
              if (_cursor.isNull(_cursorIndexOfCode_2)) {
                _tmpCode_2 = null;
              } else {
                _tmpCode_2 = _cursor.getString(_cursorIndexOfCode_2);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              }
              final String _tmpDescription_1;
              if (_cursor.isNull(_cursorIndexOfDescription_1)) {
                _tmpDescription_1 = null;
              } else {
                _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
              }
              _tmpProject = new Project(_tmpId_2,_tmpCode_2,_tmpName_2,_tmpDescription_1);
            }
            final Worksite _tmpWorksite;
            // The worksite is rebuilt only when at least one of its 25 columns is not NULL.
            if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfCode_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfDescription_2) && _cursor.isNull(_cursorIndexOfReferenceNumber) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfRealEndDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfIsShown) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfContacts) && _cursor.isNull(_cursorIndexOfDeliveryAddress) && _cursor.isNull(_cursorIndexOfDeliveryPoint) && _cursor.isNull(_cursorIndexOfInvoicingAddress) && _cursor.isNull(_cursorIndexOfInvoicingPoint) && _cursor.isNull(_cursorIndexOfOrderHandler) && _cursor.isNull(_cursorIndexOfWorkers) && _cursor.isNull(_cursorIndexOfHasWorkLabels) && _cursor.isNull(_cursorIndexOfLetters) && _cursor.isNull(_cursorIndexOfAreas) && _cursor.isNull(_cursorIndexOfActivity) && _cursor.isNull(_cursorIndexOfResourcedHours) && _cursor.isNull(_cursorIndexOfCurrentHours)) {
              _tmpWorksite = null;
            } else {
              final int _tmpId_3;
              _tmpId_3 = _cursor.getInt(_cursorIndexOfId_3);
              final String _tmpCode_3;
              if (_cursor.isNull(_cursorIndexOfCode_3)) {
                _tmpCode_3 = null;
              } else {
                _tmpCode_3 = _cursor.getString(_cursorIndexOfCode_3);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfName_3)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
              }
              final String _tmpDescription_2;
              if (_cursor.isNull(_cursorIndexOfDescription_2)) {
                _tmpDescription_2 = null;
              } else {
                _tmpDescription_2 = _cursor.getString(_cursorIndexOfDescription_2);
              }
              final String _tmpReferenceNumber;
              if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
                _tmpReferenceNumber = null;
              } else {
                _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
              }
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_1 != 0;
              final boolean _tmpIsActive;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_2 != 0;
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              }
              final String _tmpRealEndDate;
              if (_cursor.isNull(_cursorIndexOfRealEndDate)) {
                _tmpRealEndDate = null;
              } else {
                _tmpRealEndDate = _cursor.getString(_cursorIndexOfRealEndDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              }
              final boolean _tmpIsShown;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsShown);
              _tmpIsShown = _tmp_3 != 0;
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              final List<ContactPerson> _tmpContacts;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfContacts)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfContacts);
              }
              _tmpContacts = __worksiteConverters.jsonToContactPersons(_tmp_4);
              final Address _tmpDeliveryAddress;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfDeliveryAddress);
              }
              _tmpDeliveryAddress = __worksiteConverters.jsonToAddress(_tmp_5);
              final Point _tmpDeliveryPoint;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDeliveryPoint)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfDeliveryPoint);
              }
              _tmpDeliveryPoint = __worksiteConverters.jsonToPoint(_tmp_6);
              final Address _tmpInvoicingAddress;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfInvoicingAddress)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfInvoicingAddress);
              }
              _tmpInvoicingAddress = __worksiteConverters.jsonToAddress(_tmp_7);
              final Point _tmpInvoicingPoint;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfInvoicingPoint)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfInvoicingPoint);
              }
              _tmpInvoicingPoint = __worksiteConverters.jsonToPoint(_tmp_8);
              final OrderHandler _tmpOrderHandler;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfOrderHandler)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfOrderHandler);
              }
              _tmpOrderHandler = __worksiteConverters.jsonToOrderHandler(_tmp_9);
              final List<Worker> _tmpWorkers;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfWorkers)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfWorkers);
              }
              _tmpWorkers = __worksiteConverters.jsonToWorkers(_tmp_10);
              final boolean _tmpHasWorkLabels;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfHasWorkLabels);
              _tmpHasWorkLabels = _tmp_11 != 0;
              final List<Label> _tmpLetters;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfLetters)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfLetters);
              }
              _tmpLetters = __worksiteConverters.jsonToLabels(_tmp_12);
              final List<Area> _tmpAreas;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfAreas)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfAreas);
              }
              _tmpAreas = __worksiteConverters.jsonToAreas(_tmp_13);
              final Activity _tmpActivity;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfActivity)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfActivity);
              }
              _tmpActivity = __worksiteConverters.jsonToActivity(_tmp_14);
              final int _tmpResourcedHours;
              _tmpResourcedHours = _cursor.getInt(_cursorIndexOfResourcedHours);
              final int _tmpCurrentHours;
              _tmpCurrentHours = _cursor.getInt(_cursorIndexOfCurrentHours);
              _tmpWorksite = new Worksite(_tmpId_3,_tmpCode_3,_tmpName_3,_tmpDescription_2,_tmpReferenceNumber,_tmpIsDeleted,_tmpIsActive,_tmpStartDate,_tmpRealEndDate,_tmpEndDate,_tmpIsShown,_tmpStatus,_tmpContacts,_tmpDeliveryAddress,_tmpDeliveryPoint,_tmpInvoicingAddress,_tmpInvoicingPoint,_tmpOrderHandler,_tmpWorkers,_tmpHasWorkLabels,_tmpLetters,_tmpAreas,_tmpActivity,_tmpResourcedHours,_tmpCurrentHours);
            }
            final CostCenterId _tmpCostCenter;
            if (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfCode_4) && _cursor.isNull(_cursorIndexOfName_4)) {
              _tmpCostCenter = null;
            } else {
              final int _tmpId_4;
              _tmpId_4 = _cursor.getInt(_cursorIndexOfId_4);
              final String _tmpCode_4;
              if (_cursor.isNull(_cursorIndexOfCode_4)) {
                _tmpCode_4 = null;
              } else {
                _tmpCode_4 = _cursor.getString(_cursorIndexOfCode_4);
              }
              final String _tmpName_4;
              if (_cursor.isNull(_cursorIndexOfName_4)) {
                _tmpName_4 = null;
              } else {
                _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
              }
              _tmpCostCenter = new CostCenterId(_tmpId_4,_tmpCode_4,_tmpName_4);
            }
            _result = new AccountingDimension(_tmpId,_tmpCode,_tmpName,_tmpDescription,_tmpCustomer,_tmpFavourited,_tmpDeleted,_tmpProject,_tmpWorksite,_tmpCostCenter,_tmpAccountCustomerId,_tmpWorkOrderNumber);
          } else {
            // null is emitted rather than an exception when the id is absent.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is held until the callable is finalized, because each invalidation
        // reruns it.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<AccountingDimension> getByIdFlow(final int id) {
    // The same single-row query as getById, but exposed as a Flow.
    final String _sql = "SELECT * FROM CostCentre WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // createFlow reruns the callable whenever CostCentre is invalidated, so a new value is emitted
    // after each change to the table. false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CostCentre"}, new Callable<AccountingDimension>() {
      @Override
      public AccountingDimension call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFavourited = CursorUtil.getColumnIndexOrThrow(_cursor, "favourited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfAccountCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_customer");
          final int _cursorIndexOfWorkOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "work_order_number");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfNameExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNameExtra");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNickName");
          final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "customerIdentity");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_code");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_name");
          final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_description");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_id");
          final int _cursorIndexOfCode_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_code");
          final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_name");
          final int _cursorIndexOfDescription_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_description");
          final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_referenceNumber");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isDeleted");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isActive");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_startDate");
          final int _cursorIndexOfRealEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_realEndDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_endDate");
          final int _cursorIndexOfIsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_isShown");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_status");
          final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_contacts");
          final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_deliveryAddress");
          final int _cursorIndexOfDeliveryPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_deliveryPoint");
          final int _cursorIndexOfInvoicingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_invoicingAddress");
          final int _cursorIndexOfInvoicingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_invoicingPoint");
          final int _cursorIndexOfOrderHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_orderHandler");
          final int _cursorIndexOfWorkers = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_workers");
          final int _cursorIndexOfHasWorkLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_hasWorkLabels");
          final int _cursorIndexOfLetters = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_letters");
          final int _cursorIndexOfAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_areas");
          final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_activity");
          final int _cursorIndexOfResourcedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_resourcedHours");
          final int _cursorIndexOfCurrentHours = CursorUtil.getColumnIndexOrThrow(_cursor, "worksite_currentHours");
          final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_id");
          final int _cursorIndexOfCode_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_code");
          final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_name");
          final AccountingDimension _result;
          // A missing id yields a null emission, not an error.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpFavourited;
            _tmpFavourited = _cursor.getInt(_cursorIndexOfFavourited);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final CustomerId _tmpAccountCustomerId;
            final String _tmpAccountCustomer;
            if (_cursor.isNull(_cursorIndexOfAccountCustomerId)) {
              _tmpAccountCustomer = null;
            } else {
              _tmpAccountCustomer = _cursor.getString(_cursorIndexOfAccountCustomerId);
            }
            _tmpAccountCustomerId = AccountingDimensionConverters.INSTANCE.jsonToCustomerId(_tmpAccountCustomer);
            final String _tmpWorkOrderNumber;
            if (_cursor.isNull(_cursorIndexOfWorkOrderNumber)) {
              _tmpWorkOrderNumber = null;
            } else {
              _tmpWorkOrderNumber = _cursor.getString(_cursorIndexOfWorkOrderNumber);
            }
            final CustomerId _tmpCustomer;
            // The customer is null only when all six of its columns are NULL, as on every other
            // read.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfNameExtra) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpCustomer = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              final Long _tmpCode_1;
              if (_cursor.isNull(_cursorIndexOfCode_1)) {
                _tmpCode_1 = null;
              } else {
                _tmpCode_1 = _cursor.getLong(_cursorIndexOfCode_1);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpNameExtra;
              if (_cursor.isNull(_cursorIndexOfNameExtra)) {
                _tmpNameExtra = null;
              } else {
                _tmpNameExtra = _cursor.getString(_cursorIndexOfNameExtra);
              }
              final String _tmpNickName;
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpNickName = null;
              } else {
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              }
              final String _tmpIdentity;
              if (_cursor.isNull(_cursorIndexOfIdentity)) {
                _tmpIdentity = null;
              } else {
                _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
              }
              _tmpCustomer = new CustomerId(_tmpId_1,_tmpCode_1,_tmpName_1,_tmpNameExtra,_tmpNickName,_tmpIdentity);
            }
            final Project _tmpProject;
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCode_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfDescription_1)) {
              _tmpProject = null;
            } else {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
              final String _tmpCode_2;
              if (_cursor.isNull(_cursorIndexOfCode_2)) {
                _tmpCode_2 = null;
              } else {
                _tmpCode_2 = _cursor.getString(_cursorIndexOfCode_2);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              }
              final String _tmpDescription_1;
              if (_cursor.isNull(_cursorIndexOfDescription_1)) {
                _tmpDescription_1 = null;
              } else {
                _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
              }
              _tmpProject = new Project(_tmpId_2,_tmpCode_2,_tmpName_2,_tmpDescription_1);
            }
            final Worksite _tmpWorksite;
            // A worksite needs all 25 columns NULL to come back as null.
            if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfCode_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfDescription_2) && _cursor.isNull(_cursorIndexOfReferenceNumber) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfRealEndDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfIsShown) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfContacts) && _cursor.isNull(_cursorIndexOfDeliveryAddress) && _cursor.isNull(_cursorIndexOfDeliveryPoint) && _cursor.isNull(_cursorIndexOfInvoicingAddress) && _cursor.isNull(_cursorIndexOfInvoicingPoint) && _cursor.isNull(_cursorIndexOfOrderHandler) && _cursor.isNull(_cursorIndexOfWorkers) && _cursor.isNull(_cursorIndexOfHasWorkLabels) && _cursor.isNull(_cursorIndexOfLetters) && _cursor.isNull(_cursorIndexOfAreas) && _cursor.isNull(_cursorIndexOfActivity) && _cursor.isNull(_cursorIndexOfResourcedHours) && _cursor.isNull(_cursorIndexOfCurrentHours)) {
              _tmpWorksite = null;
            } else {
              final int _tmpId_3;
              _tmpId_3 = _cursor.getInt(_cursorIndexOfId_3);
              final String _tmpCode_3;
              if (_cursor.isNull(_cursorIndexOfCode_3)) {
                _tmpCode_3 = null;
              } else {
                _tmpCode_3 = _cursor.getString(_cursorIndexOfCode_3);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfName_3)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
              }
              final String _tmpDescription_2;
              if (_cursor.isNull(_cursorIndexOfDescription_2)) {
                _tmpDescription_2 = null;
              } else {
                _tmpDescription_2 = _cursor.getString(_cursorIndexOfDescription_2);
              }
              final String _tmpReferenceNumber;
              if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
                _tmpReferenceNumber = null;
              } else {
                _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
              }
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_1 != 0;
              final boolean _tmpIsActive;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_2 != 0;
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              }
              final String _tmpRealEndDate;
              if (_cursor.isNull(_cursorIndexOfRealEndDate)) {
                _tmpRealEndDate = null;
              } else {
                _tmpRealEndDate = _cursor.getString(_cursorIndexOfRealEndDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              }
              final boolean _tmpIsShown;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsShown);
              _tmpIsShown = _tmp_3 != 0;
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              final List<ContactPerson> _tmpContacts;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfContacts)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfContacts);
              }
              _tmpContacts = __worksiteConverters.jsonToContactPersons(_tmp_4);
              final Address _tmpDeliveryAddress;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfDeliveryAddress);
              }
              _tmpDeliveryAddress = __worksiteConverters.jsonToAddress(_tmp_5);
              final Point _tmpDeliveryPoint;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDeliveryPoint)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfDeliveryPoint);
              }
              _tmpDeliveryPoint = __worksiteConverters.jsonToPoint(_tmp_6);
              final Address _tmpInvoicingAddress;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfInvoicingAddress)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfInvoicingAddress);
              }
              _tmpInvoicingAddress = __worksiteConverters.jsonToAddress(_tmp_7);
              final Point _tmpInvoicingPoint;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfInvoicingPoint)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfInvoicingPoint);
              }
              _tmpInvoicingPoint = __worksiteConverters.jsonToPoint(_tmp_8);
              final OrderHandler _tmpOrderHandler;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfOrderHandler)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfOrderHandler);
              }
              _tmpOrderHandler = __worksiteConverters.jsonToOrderHandler(_tmp_9);
              final List<Worker> _tmpWorkers;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfWorkers)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfWorkers);
              }
              _tmpWorkers = __worksiteConverters.jsonToWorkers(_tmp_10);
              final boolean _tmpHasWorkLabels;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfHasWorkLabels);
              _tmpHasWorkLabels = _tmp_11 != 0;
              final List<Label> _tmpLetters;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfLetters)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfLetters);
              }
              _tmpLetters = __worksiteConverters.jsonToLabels(_tmp_12);
              final List<Area> _tmpAreas;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfAreas)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfAreas);
              }
              _tmpAreas = __worksiteConverters.jsonToAreas(_tmp_13);
              final Activity _tmpActivity;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfActivity)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfActivity);
              }
              _tmpActivity = __worksiteConverters.jsonToActivity(_tmp_14);
              final int _tmpResourcedHours;
              _tmpResourcedHours = _cursor.getInt(_cursorIndexOfResourcedHours);
              final int _tmpCurrentHours;
              _tmpCurrentHours = _cursor.getInt(_cursorIndexOfCurrentHours);
              _tmpWorksite = new Worksite(_tmpId_3,_tmpCode_3,_tmpName_3,_tmpDescription_2,_tmpReferenceNumber,_tmpIsDeleted,_tmpIsActive,_tmpStartDate,_tmpRealEndDate,_tmpEndDate,_tmpIsShown,_tmpStatus,_tmpContacts,_tmpDeliveryAddress,_tmpDeliveryPoint,_tmpInvoicingAddress,_tmpInvoicingPoint,_tmpOrderHandler,_tmpWorkers,_tmpHasWorkLabels,_tmpLetters,_tmpAreas,_tmpActivity,_tmpResourcedHours,_tmpCurrentHours);
            }
            final CostCenterId _tmpCostCenter;
            if (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfCode_4) && _cursor.isNull(_cursorIndexOfName_4)) {
              _tmpCostCenter = null;
            } else {
              final int _tmpId_4;
              _tmpId_4 = _cursor.getInt(_cursorIndexOfId_4);
              final String _tmpCode_4;
              if (_cursor.isNull(_cursorIndexOfCode_4)) {
                _tmpCode_4 = null;
              } else {
                _tmpCode_4 = _cursor.getString(_cursorIndexOfCode_4);
              }
              final String _tmpName_4;
              if (_cursor.isNull(_cursorIndexOfName_4)) {
                _tmpName_4 = null;
              } else {
                _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
              }
              _tmpCostCenter = new CostCenterId(_tmpId_4,_tmpCode_4,_tmpName_4);
            }
            // The record is built in the same argument order as in the other readers.
            _result = new AccountingDimension(_tmpId,_tmpCode,_tmpName,_tmpDescription,_tmpCustomer,_tmpFavourited,_tmpDeleted,_tmpProject,_tmpWorksite,_tmpCostCenter,_tmpAccountCustomerId,_tmpWorkOrderNumber);
          } else {
            // When no row has this id, the Flow emits null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is finalized, since every collection
        // of the Flow reruns it.
        _statement.release();
      }
    });
  }

  // Returns an empty list because this class creates its own WorksiteConverters and uses
  // AccountingDimensionConverters.INSTANCE directly. No converter instance has to be supplied to
  // it from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
