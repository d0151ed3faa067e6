/*
 * Implements the Room database for the app's local store: it creates, drops and validates
 * twenty-four SQLite tables, watches them for changes, empties them on demand and hands out one
 * lazily built DAO per DAO type. Room first calls createOpenHelper. Its RoomOpenHelper delegate
 * builds the tables for a new file, checks them against the file's actual layout when asked, and
 * on open stores the connection and starts the invalidation tracker before user callbacks run. The
 * table list appears in the create, drop, validation, tracker and clear steps, and every copy must
 * name the same tables.
 */
package fi.raltetec.mobiilikiho.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import fi.raltetec.mobiilikiho.data.entities.accountingdimension.local.AccountingDimensionDao;
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.local.AccountingDimensionDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.bluetooth.local.BLEScanSettingsDao;
import fi.raltetec.mobiilikiho.data.entities.bluetooth.local.BLEScanSettingsDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.compensation.local.CompensationDao;
import fi.raltetec.mobiilikiho.data.entities.compensation.local.CompensationDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.compensationentry.local.CompensationEntryDao;
import fi.raltetec.mobiilikiho.data.entities.compensationentry.local.CompensationEntryDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.customer.local.CustomerDao;
import fi.raltetec.mobiilikiho.data.entities.customer.local.CustomerDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.device.local.DeviceDao;
import fi.raltetec.mobiilikiho.data.entities.device.local.DeviceDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.fuel.local.FuelTypeDao;
import fi.raltetec.mobiilikiho.data.entities.fuel.local.FuelTypeDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.local.CustomerCostCentreDao;
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.local.CustomerCostCentreDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.local.TaskActivityDao;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.local.TaskActivityDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.paytype.local.PayTypeDao;
import fi.raltetec.mobiilikiho.data.entities.paytype.local.PayTypeDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.permission.local.PermissionDao;
import fi.raltetec.mobiilikiho.data.entities.permission.local.PermissionDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.pole.local.VehiclePoleStatusDao;
import fi.raltetec.mobiilikiho.data.entities.pole.local.VehiclePoleStatusDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.product.local.ProductDao;
import fi.raltetec.mobiilikiho.data.entities.product.local.ProductDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.productentry.local.ProductEntryDao;
import fi.raltetec.mobiilikiho.data.entities.productentry.local.ProductEntryDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyDao;
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.task.local.AssignDao;
import fi.raltetec.mobiilikiho.data.entities.task.local.AssignDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.VehicleDao;
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.VehicleDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.VehicleTypeDao;
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.VehicleTypeDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.workingstatus.local.WorkingStatusDao;
import fi.raltetec.mobiilikiho.data.entities.workingstatus.local.WorkingStatusDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.worklabel.local.WorkLabelDao;
import fi.raltetec.mobiilikiho.data.entities.worklabel.local.WorkLabelDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.local.WorkTimeEntryDao;
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.local.WorkTimeEntryDao_Impl;
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.local.WorkTimeEntrySettingsDao;
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.local.WorkTimeEntrySettingsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are silenced for the whole class. The class extends
 * ApplicationDatabase and supplies everything Room asks a concrete database for: the open helper,
 * the invalidation tracker, table clearing, the converter map, the migration hooks and the DAO
 * accessors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  // Each DAO field starts null, is set once by its accessor while holding this object's monitor,
  // and is read without locking afterwards. Volatile is what lets that unlocked read see a fully
  // constructed object. This field is filled by costCentreDao, whose name does not match the type
  // it returns.
  private volatile AccountingDimensionDao _accountingDimensionDao;

  // Filled by bleScanSettingsDao; no code in this class ever sets it back to null.
  private volatile BLEScanSettingsDao _bLEScanSettingsDao;

  // Filled by customerCostCentreDao on its first call.
  private volatile CustomerCostCentreDao _customerCostCentreDao;

  // Filled by deviceDao on its first call.
  private volatile DeviceDao _deviceDao;

  // Filled by taskActivityDao on its first call.
  private volatile TaskActivityDao _taskActivityDao;

  // Filled by assignDao on its first call.
  private volatile AssignDao _assignDao;

  // Filled by permissionDao on its first call.
  private volatile PermissionDao _permissionDao;

  // Filled by vehicleDao on its first call.
  private volatile VehicleDao _vehicleDao;

  // Filled by workCodeDao, not by an accessor named after WorkingStatus.
  private volatile WorkingStatusDao _workingStatusDao;

  // Filled by fuelTypeDao on its first call.
  private volatile FuelTypeDao _fuelTypeDao;

  // Filled by workTimeEntryDao on its first call.
  private volatile WorkTimeEntryDao _workTimeEntryDao;

  // Filled by productDao on its first call.
  private volatile ProductDao _productDao;

  // Filled by vehicleTypeDao on its first call.
  private volatile VehicleTypeDao _vehicleTypeDao;

  // Filled by vehiclePoleStatusDao on its first call.
  private volatile VehiclePoleStatusDao _vehiclePoleStatusDao;

  // Filled by workTimeEntrySettingsDao on its first call.
  private volatile WorkTimeEntrySettingsDao _workTimeEntrySettingsDao;

  // Filled by payTypeDao on its first call.
  private volatile PayTypeDao _payTypeDao;

  // Filled by compensationDao on its first call.
  private volatile CompensationDao _compensationDao;

  // Filled by remoteKeyDao on its first call.
  private volatile RemoteKeyDao _remoteKeyDao;

  // Filled by customerDao on its first call.
  private volatile CustomerDao _customerDao;

  // Filled by workLabelDao on its first call.
  private volatile WorkLabelDao _workLabelDao;

  // Filled by productEntryDao on its first call.
  private volatile ProductEntryDao _productEntryDao;

  // Filled by compensationEntryDao on its first call.
  private volatile CompensationEntryDao _compensationEntryDao;

  // Builds the helper Room opens the file through. A RoomOpenHelper callback wraps the delegate
  // below together with an expected and a legacy identity hash. It is then handed to the factory
  // from the configuration, so whoever built the configuration chooses the SQLite implementation.
  // Nothing is opened here; the delegate methods run later, when the helper first opens the
  // database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 46 is the schema version the helper opens the file at. When the file records a
    // different version, RoomOpenHelper looks for migrations from the configuration, or falls back
    // to dropAllTables and createAllTables if destructive fallback is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(46) {
      // Runs when the helper creates a new file, and again after dropAllTables during a
      // destructive migration. Every statement uses IF NOT EXISTS, so a table that already exists
      // is left as it is instead of raising an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases SQLite's rowid and a
        // row keeps whatever id it was given. Besides the key, only color and sortOrder are NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkingStatus` (`id` INTEGER NOT NULL, `name` TEXT, `visibility` TEXT, `color` TEXT NOT NULL, `tag` TEXT, `sortOrder` INTEGER NOT NULL, `source` TEXT, PRIMARY KEY(`id`))");
        // Two columns only: an integer key and a constant text that must be present, so a
        // permission row cannot be stored without its constant.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Permission` (`id` INTEGER NOT NULL, `constant` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // With AUTOINCREMENT, SQLite hands out ids larger than any this table has ever used and
        // records the high mark in sqlite_sequence. used_count must always hold a value, whereas
        // last_used may stay NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerCostCentre` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `name` TEXT, `description` TEXT, `work_order_number` TEXT, `contact` TEXT, `used_count` INTEGER NOT NULL, `last_used` INTEGER)");
        // The key is TEXT, so it is not a rowid alias and ids compare as strings: '01' and '1'
        // would be two different devices. maxActiveTasks, isCanLoadProducts, features and
        // collectProduction must all be non-NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` TEXT NOT NULL, `name` TEXT, `shortName` TEXT, `licence` TEXT, `company` TEXT, `location` TEXT, `driver` TEXT, `maxActiveTasks` INTEGER NOT NULL, `isCanLoadProducts` INTEGER NOT NULL, `vehicle` TEXT, `features` INTEGER NOT NULL, `collectProduction` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by TccCounter rather than by Id. Id is a nullable TEXT column with no uniqueness,
        // so two rows may share the same Id and differ only in their counter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TopCostCentre` (`TccCounter` INTEGER NOT NULL, `NickName` TEXT, `email` TEXT, `Id` TEXT, `Name` TEXT, `Type` INTEGER NOT NULL, PRIMARY KEY(`TccCounter`))");
        // Keyed by the TEXT column UId. The separate Id, TopId and costcenterId columns are plain
        // nullable text, and favourited and Type are the only other required columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CostCentreOld` (`UId` TEXT NOT NULL, `TopId` TEXT, `StartTime` TEXT, `email` TEXT, `favourited` INTEGER NOT NULL, `TopCostCentreInfo` TEXT, `contactPerson` TEXT, `customerNumber` TEXT, `costcenterId` TEXT, `project` TEXT, `worksiteId` TEXT, `description` TEXT, `workOrderNumber` TEXT, `Id` TEXT, `Name` TEXT, `Type` INTEGER NOT NULL, PRIMARY KEY(`UId`))");
        // The widest table here, with 54 columns. Every column prefixed user_,
        // user_identification_ or type_ allows NULL, so a vehicle row can be stored with none of
        // them set. name, files, mileageUnit and state are required text, and the integer counters
        // and flags are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Vehicle` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT, `model` TEXT, `make` TEXT, `registerNumber` TEXT, `serialNumber` TEXT, `year` TEXT, `fuel` TEXT, `vehicleDevice` TEXT, `customer` TEXT, `deploymentTime` TEXT, `isActive` INTEGER NOT NULL, `isUserLoginActive` INTEGER NOT NULL, `files` TEXT NOT NULL, `purchaseMileage` INTEGER NOT NULL, `purchaseUsage` INTEGER NOT NULL, `conditionRating` TEXT, `purchaseTime` TEXT, `information` TEXT, `office` TEXT, `departments` TEXT, `teams` TEXT, `mileageUnit` TEXT NOT NULL, `mileage` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `serviceStatuses` TEXT, `pendingServices` TEXT, `services` TEXT, `notificationReceivers` TEXT, `nextInspectionTime` TEXT, `wagecode` TEXT, `owner` TEXT, `state` TEXT NOT NULL, `externalIds` TEXT, `additionalFields` TEXT, `realTimeData` TEXT, `tagRecords` TEXT, `user_id` INTEGER, `user_name` TEXT, `user_firstname` TEXT, `user_lastname` TEXT, `user_identification_id` INTEGER, `user_identification_tag` TEXT, `user_identification_dateTime` TEXT, `user_identification_action` TEXT, `user_identification_user` TEXT, `user_identification_device` TEXT, `user_identification_vehicle` TEXT, `type_id` TEXT, `type_name` TEXT, `type_description` TEXT, `type_category_id` TEXT, `type_category_name` TEXT, PRIMARY KEY(`id`))");
        // 46 columns keyed by id. Apart from favourited and deleted, every non-key column is
        // nullable, and that includes the whole customer, project_, worksite_ and cost_center_
        // groups.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CostCentre` (`id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `description` TEXT, `favourited` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `account_customer` TEXT, `work_order_number` TEXT, `customerId` INTEGER, `customerCode` INTEGER, `customerName` TEXT, `customerNameExtra` TEXT, `customerNickName` TEXT, `customerIdentity` TEXT, `project_id` INTEGER, `project_code` TEXT, `project_name` TEXT, `project_description` TEXT, `worksite_id` INTEGER, `worksite_code` TEXT, `worksite_name` TEXT, `worksite_description` TEXT, `worksite_referenceNumber` TEXT, `worksite_isDeleted` INTEGER, `worksite_isActive` INTEGER, `worksite_startDate` TEXT, `worksite_realEndDate` TEXT, `worksite_endDate` TEXT, `worksite_isShown` INTEGER, `worksite_status` INTEGER, `worksite_contacts` TEXT, `worksite_deliveryAddress` TEXT, `worksite_deliveryPoint` TEXT, `worksite_invoicingAddress` TEXT, `worksite_invoicingPoint` TEXT, `worksite_orderHandler` TEXT, `worksite_workers` TEXT, `worksite_hasWorkLabels` INTEGER, `worksite_letters` TEXT, `worksite_areas` TEXT, `worksite_activity` TEXT, `worksite_resourcedHours` INTEGER, `worksite_currentHours` INTEGER, `cost_center_id` INTEGER, `cost_center_code` TEXT, `cost_center_name` TEXT, PRIMARY KEY(`id`))");
        // A single nullable text column next to an AUTOINCREMENT key, so each inserted settings
        // row gets a fresh id unless the insert supplies one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BLEScanSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BLEScanFilters` TEXT)");
        // The table name is lower-case here, and the validation and tracker steps below use that
        // same spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fueltype` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // entryId is an AUTOINCREMENT key declared without NOT NULL, so an insert that leaves it
        // NULL lets SQLite assign it. The separate id column is required but nothing makes it
        // unique, so several rows may hold the same id. checkEventId, source and isInQueue are
        // also required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Entry` (`entryId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `type` TEXT, `description` TEXT, `deviceSerialNumber` TEXT, `accountingDimension` TEXT, `payType` TEXT, `checkEventId` INTEGER NOT NULL, `workletter` TEXT, `timestamp` TEXT, `realTimestamp` TEXT, `location` TEXT, `address` TEXT, `letters` TEXT, `source` TEXT NOT NULL, `userId` INTEGER, `isInQueue` INTEGER NOT NULL)");
        // `group` is an SQL keyword, so any hand-written query on this table must quote that
        // column, as these statements do. unitPrice and vatValue are required REAL values, while
        // saleAccount and purchaseAccount may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT, `description` TEXT, `unit` TEXT, `unitPrice` REAL NOT NULL, `companyId` INTEGER NOT NULL, `access` TEXT NOT NULL, `vatValue` REAL NOT NULL, `saleAccount` INTEGER, `purchaseAccount` INTEGER, `useInSales` INTEGER NOT NULL, `useInPurchases` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `useInClients` INTEGER NOT NULL, `group` TEXT, `pickPoint` TEXT, `supplier` TEXT, `serialNumbers` TEXT, PRIMARY KEY(`id`))");
        // As in Entry, the key is AUTOINCREMENT but declared without NOT NULL. position is the
        // only required non-key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VehiclePoleStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pole` TEXT, `position` INTEGER NOT NULL, `awayPeriods` TEXT)");
        // userId is the primary key, so each user has at most one settings row. Three of the four
        // settings columns are required text; only lineSettings may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTimeUserSettings` (`userId` INTEGER NOT NULL, `entrySettings` TEXT NOT NULL, `compensationEntrySettings` TEXT NOT NULL, `productEntrySettings` TEXT NOT NULL, `lineSettings` TEXT, PRIMARY KEY(`userId`))");
        // Keyed by a TEXT id. The nullable category_id and category_name pair mirrors the nullable
        // type_category_ columns in Vehicle.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleType` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `category_id` TEXT, `category_name` TEXT, PRIMARY KEY(`id`))");
        // Keyed by tag, so each tag holds at most one nextKey. nextKey may be NULL, while type is
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RemoteKeys` (`tag` TEXT NOT NULL, `type` TEXT NOT NULL, `nextKey` INTEGER, PRIMARY KEY(`tag`))");
        // Every column except code and description is required, including defaultDuration and
        // maxDuration, which are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PayType` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT, `description` TEXT, `type` TEXT NOT NULL, `mobileEnabled` INTEGER NOT NULL, `wagePaymentEnabled` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `defaultDuration` INTEGER NOT NULL, `maxDuration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // companyId is nullable here, whereas Product's companyId is NOT NULL. code, description
        // and unit may also be missing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Compensation` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT, `description` TEXT, `unit` TEXT, `companyId` INTEGER, PRIMARY KEY(`id`))");
        // code is an INTEGER in this table, unlike the TEXT codes elsewhere. isCustomer,
        // isSupplier and deleted are the only required non-key columns, so a customer row may
        // carry no name at all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Customer` (`id` INTEGER NOT NULL, `code` INTEGER, `name` TEXT, `description` TEXT, `nameExtra` TEXT, `nickName` TEXT, `email` TEXT, `phone` TEXT, `customerIdentity` TEXT, `emailInvoicing` TEXT, `identity` TEXT, `isCustomer` INTEGER NOT NULL, `isSupplier` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `customerType` TEXT, `customerGroup` TEXT, `orderHandler` TEXT, `deliveryAddress` TEXT, `invoicingAddress` TEXT, `persons` TEXT, `users` TEXT, `activePriceList` TEXT, `externalApiIds` TEXT, PRIMARY KEY(`id`))");
        // The key spans id and accountingDimensionFilterId, so the same label id may be stored
        // once per filter. For example, (5, 1) and (5, 2) can coexist, but a second (5, 1) clashes
        // with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkLabel` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `products` TEXT NOT NULL, `worksites` TEXT NOT NULL, `accountingDimensionFilterId` INTEGER NOT NULL, PRIMARY KEY(`id`, `accountingDimensionFilterId`))");
        // Keyed by productId plus primaryKeyTimestamp, so one product can have many entries as
        // long as their timestamps differ, such as (7, 1000) and (7, 1001). The nullable id column
        // is separate and plays no part in the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductEntry` (`productId` INTEGER NOT NULL, `primaryKeyTimestamp` INTEGER NOT NULL, `id` INTEGER, `product` TEXT NOT NULL, `amount` REAL, `description` TEXT, `accountingDimension` TEXT, `workLabel` TEXT, `user` TEXT, `lineId` INTEGER, `location` TEXT, `address` TEXT, `vehicle` TEXT, `date` TEXT, `time` TEXT NOT NULL, `isInQueue` INTEGER NOT NULL, `userId` INTEGER, PRIMARY KEY(`productId`, `primaryKeyTimestamp`))");
        // Uses the same key scheme as ProductEntry, with compensationId paired with
        // primaryKeyTimestamp. compensation, time and isInQueue are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CompensationEntry` (`compensationId` INTEGER NOT NULL, `primaryKeyTimestamp` INTEGER NOT NULL, `id` INTEGER, `compensation` TEXT NOT NULL, `amount` REAL, `user` TEXT, `accountingDimension` TEXT, `workLabel` TEXT, `dayLineId` INTEGER, `description` TEXT, `vehicle` TEXT, `date` TEXT, `time` TEXT NOT NULL, `userId` INTEGER, `isInQueue` INTEGER NOT NULL, PRIMARY KEY(`compensationId`, `primaryKeyTimestamp`))");
        // Keyed by a single text compositeId rather than by taskId and id together, so whatever
        // builds compositeId decides which rows count as duplicates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityEvent` (`compositeId` TEXT NOT NULL, `taskId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` TEXT, `dateTime` TEXT, `workcodeEvent` TEXT, `productEvent` TEXT, `pointId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, PRIMARY KEY(`compositeId`))");
        // 53 columns keyed by id. The assign_ and task_ groups include required columns such as
        // assign_id, assign_state, assign_sentState, task_id and task_createdAt, so no row can be
        // inserted without them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserAssign` (`id` INTEGER NOT NULL, `taskSummaryStatistics` TEXT, `assign_id` INTEGER NOT NULL, `assign_device` TEXT, `assign_vehicle` TEXT, `assign_user` TEXT, `assign_filterDevice` TEXT, `assign_filterUser` TEXT, `assign_startTime` TEXT, `assign_endTime` TEXT, `assign_estimatedStartTime` TEXT, `assign_estimatedEndTime` TEXT, `assign_visibleToUser` TEXT, `assign_state` TEXT NOT NULL, `assign_sentState` TEXT NOT NULL, `assign_task` TEXT, `assign_letter` TEXT, `assign_maxActiveTasks` INTEGER NOT NULL, `assign_activeWorkState` TEXT, `assign_userCurrentLocation` TEXT, `assign_productLoads` TEXT NOT NULL, `task_id` INTEGER NOT NULL, `task_companyId` INTEGER NOT NULL, `task_description` TEXT NOT NULL, `task_state` TEXT NOT NULL, `task_longDescription` TEXT, `task_invoicingDetails` TEXT, `task_deliveryDetails` TEXT, `task_feedback` TEXT, `task_creator` TEXT, `task_startTime` TEXT, `task_endTime` TEXT, `task_estimatedStartTime` TEXT, `task_estimatedEndTime` TEXT, `task_visibleToThePerformers` TEXT, `task_updated` TEXT, `task_createdAt` TEXT NOT NULL, `task_maxAssigns` INTEGER NOT NULL, `task_orderedBy` TEXT, `task_customer` TEXT, `task_accountingDimension` TEXT, `task_openForAll` INTEGER NOT NULL, `task_driveCode` TEXT, `task_orderNumber` TEXT, `task_needsRouteCalculation` INTEGER NOT NULL, `task_isInvoiceable` INTEGER NOT NULL, `task_assigns` TEXT NOT NULL, `task_taskPoints` TEXT NOT NULL, `task_taskProducts` TEXT NOT NULL, `task_workedServices` TEXT NOT NULL, `task_letters` TEXT NOT NULL, `task_attachments` TEXT NOT NULL, `task_workLetter` TEXT, PRIMARY KEY(`id`))");
        // Holds the identity hash that RoomOpenHelper reads on every open and compares with the
        // expected hash passed to it. A mismatch makes Room refuse the file rather than use a
        // schema it cannot vouch for.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row no matter how often this runs.
        // The hash written here must equal the expected hash given to RoomOpenHelper, or the next
        // open fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3cd99d4d68056501137c9fba8a50722b')");
      }

      // Called when the file's version has no migration path and destructive fallback is allowed.
      // It removes all twenty-four data tables but not room_master_table; createAllTables then
      // rewrites that table's single row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Every table's expected foreign-key set is empty, so the drop order carries no constraint
        // risk and tables may be dropped in any sequence.
        _db.execSQL("DROP TABLE IF EXISTS `WorkingStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `Permission`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomerCostCentre`");
        _db.execSQL("DROP TABLE IF EXISTS `Device`");
        _db.execSQL("DROP TABLE IF EXISTS `TopCostCentre`");
        _db.execSQL("DROP TABLE IF EXISTS `CostCentreOld`");
        _db.execSQL("DROP TABLE IF EXISTS `Vehicle`");
        _db.execSQL("DROP TABLE IF EXISTS `CostCentre`");
        _db.execSQL("DROP TABLE IF EXISTS `BLEScanSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `fueltype`");
        _db.execSQL("DROP TABLE IF EXISTS `Entry`");
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `VehiclePoleStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkTimeUserSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `VehicleType`");
        _db.execSQL("DROP TABLE IF EXISTS `RemoteKeys`");
        _db.execSQL("DROP TABLE IF EXISTS `PayType`");
        _db.execSQL("DROP TABLE IF EXISTS `Compensation`");
        _db.execSQL("DROP TABLE IF EXISTS `Customer`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkLabel`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `CompensationEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `UserAssign`");
        // Callbacks are told only after every table is gone, so an onDestructiveMigration hook
        // sees the emptied database. mCallbacks is null when the builder registered no callbacks,
        // hence the guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once for a brand-new file, after createAllTables has built the tables and the
      // identity row. It only forwards to the registered callbacks, so a callback's onCreate can
      // write into tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after the identity check. mDatabase is assigned before
      // the tracker starts and before callbacks run, so each of them sees this connection as the
      // open database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up the change-tracking state on this connection. Without it, observers of the
        // tables listed in createInvalidationTracker would not be notified of writes.
        internalInitInvalidationTracker(_db);
        // User callbacks come last, once the connection and the tracker are in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration step, Room's FTS content-sync triggers are dropped so migrations can
      // alter tables freely. None of the tables created here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because, with no FTS tables, there are no sync triggers to restore after
      // migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table as this database expects it with what TableInfo.read finds in the
      // file, one table at a time in a fixed order. It returns a failing result at the first
      // mismatch, giving both the expected and the found layout, and Room then refuses the
      // database. Success is returned only when all twenty-four tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacities equal each table's column count, seven for WorkingStatus here, which
        // is a quick cross-check against the CREATE statement when columns change.
        final HashMap<String, TableInfo.Column> _columnsWorkingStatus = new HashMap<String, TableInfo.Column>(7);
        // Each Column gives the name, the declared type, whether it is NOT NULL, and its position
        // in the primary key (0 for non-key columns). The null argument is the expected default
        // value, and no column in this database declares one.
        _columnsWorkingStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingStatus.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingStatus.put("visibility", new TableInfo.Column("visibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingStatus.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingStatus.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingStatus.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingStatus.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both the foreign-key and index sets stay empty for every table in this database.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkingStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkingStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkingStatus = new TableInfo("WorkingStatus", _columnsWorkingStatus, _foreignKeysWorkingStatus, _indicesWorkingStatus);
        // Reads the table's real layout from the file. For a table that is missing, no columns are
        // found, so the comparison below fails.
        final TableInfo _existingWorkingStatus = TableInfo.read(_db, "WorkingStatus");
        // The failure message names the table, the entity class it belongs to and both layouts,
        // which is the quickest way to see whose name, type, nullability or key position drifted.
        if (! _infoWorkingStatus.equals(_existingWorkingStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkingStatus(fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus).\n"
                  + " Expected:\n" + _infoWorkingStatus + "\n"
                  + " Found:\n" + _existingWorkingStatus);
        }
        // Permission is checked next. One mismatch ends the walk, so tables later in the sequence
        // are never compared when an earlier one fails.
        final HashMap<String, TableInfo.Column> _columnsPermission = new HashMap<String, TableInfo.Column>(2);
        _columnsPermission.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermission.put("constant", new TableInfo.Column("constant", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermission = new TableInfo("Permission", _columnsPermission, _foreignKeysPermission, _indicesPermission);
        final TableInfo _existingPermission = TableInfo.read(_db, "Permission");
        if (! _infoPermission.equals(_existingPermission)) {
          return new RoomOpenHelper.ValidationResult(false, "Permission(fi.raltetec.mobiilikiho.data.entities.permission.model.Permission).\n"
                  + " Expected:\n" + _infoPermission + "\n"
                  + " Found:\n" + _existingPermission);
        }
        // The id entry is NOT NULL with key position 1, matching the AUTOINCREMENT NOT NULL
        // declaration. AUTOINCREMENT itself has no field in TableInfo.Column and so is not
        // compared.
        final HashMap<String, TableInfo.Column> _columnsCustomerCostCentre = new HashMap<String, TableInfo.Column>(8);
        _columnsCustomerCostCentre.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCostCentre.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCostCentre.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCostCentre.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCostCentre.put("work_order_number", new TableInfo.Column("work_order_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCostCentre.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCostCentre.put("used_count", new TableInfo.Column("used_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCostCentre.put("last_used", new TableInfo.Column("last_used", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerCostCentre = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerCostCentre = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerCostCentre = new TableInfo("CustomerCostCentre", _columnsCustomerCostCentre, _foreignKeysCustomerCostCentre, _indicesCustomerCostCentre);
        final TableInfo _existingCustomerCostCentre = TableInfo.read(_db, "CustomerCostCentre");
        if (! _infoCustomerCostCentre.equals(_existingCustomerCostCentre)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomerCostCentre(fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre).\n"
                  + " Expected:\n" + _infoCustomerCostCentre + "\n"
                  + " Found:\n" + _existingCustomerCostCentre);
        }
        // The key column is expected with type TEXT. A file that declared the Device id with
        // another type would have a different affinity and fail here.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(12);
        _columnsDevice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("licence", new TableInfo.Column("licence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("driver", new TableInfo.Column("driver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("maxActiveTasks", new TableInfo.Column("maxActiveTasks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("isCanLoadProducts", new TableInfo.Column("isCanLoadProducts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("vehicle", new TableInfo.Column("vehicle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("features", new TableInfo.Column("features", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("collectProduction", new TableInfo.Column("collectProduction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(_db, "Device");
        if (! _infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "Device(fi.raltetec.mobiilikiho.data.entities.device.model.Device).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // Column names are map keys compared as exact Java strings, so TccCounter, NickName, Id,
        // Name and Type must keep their capitals.
        final HashMap<String, TableInfo.Column> _columnsTopCostCentre = new HashMap<String, TableInfo.Column>(6);
        _columnsTopCostCentre.put("TccCounter", new TableInfo.Column("TccCounter", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopCostCentre.put("NickName", new TableInfo.Column("NickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopCostCentre.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopCostCentre.put("Id", new TableInfo.Column("Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopCostCentre.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopCostCentre.put("Type", new TableInfo.Column("Type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopCostCentre = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopCostCentre = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopCostCentre = new TableInfo("TopCostCentre", _columnsTopCostCentre, _foreignKeysTopCostCentre, _indicesTopCostCentre);
        final TableInfo _existingTopCostCentre = TableInfo.read(_db, "TopCostCentre");
        if (! _infoTopCostCentre.equals(_existingTopCostCentre)) {
          return new RoomOpenHelper.ValidationResult(false, "TopCostCentre(fi.raltetec.mobiilikiho.data.entities.old_costcentre.TopCostCentre).\n"
                  + " Expected:\n" + _infoTopCostCentre + "\n"
                  + " Found:\n" + _existingTopCostCentre);
        }
        // Sixteen expected columns, with UId as the only key column. Id and Name here are ordinary
        // nullable text that merely share names with TopCostCentre's columns.
        final HashMap<String, TableInfo.Column> _columnsCostCentreOld = new HashMap<String, TableInfo.Column>(16);
        _columnsCostCentreOld.put("UId", new TableInfo.Column("UId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentreOld.put("TopId", new TableInfo.Column("TopId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentreOld.put("StartTime", new TableInfo.Column("StartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentreOld.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentreOld.put("favourited", new TableInfo.Column("favourited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentreOld.put("TopCostCentreInfo", new TableInfo.Column("TopCostCentreInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentreOld.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentreOld.put("customerNumber", new TableInfo.Column("customerNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentreOld.put("costcenterId", new TableInfo.Column("costcenterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentreOld.put("project", new TableInfo.Column("project", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentreOld.put("worksiteId", new TableInfo.Column("worksiteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentreOld.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentreOld.put("workOrderNumber", new TableInfo.Column("workOrderNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentreOld.put("Id", new TableInfo.Column("Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentreOld.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentreOld.put("Type", new TableInfo.Column("Type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCostCentreOld = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCostCentreOld = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCostCentreOld = new TableInfo("CostCentreOld", _columnsCostCentreOld, _foreignKeysCostCentreOld, _indicesCostCentreOld);
        final TableInfo _existingCostCentreOld = TableInfo.read(_db, "CostCentreOld");
        if (! _infoCostCentreOld.equals(_existingCostCentreOld)) {
          return new RoomOpenHelper.ValidationResult(false, "CostCentreOld(fi.raltetec.mobiilikiho.data.entities.old_costcentre.CostCentreOld).\n"
                  + " Expected:\n" + _infoCostCentreOld + "\n"
                  + " Found:\n" + _existingCostCentreOld);
        }
        // Capacity 54 is the column count: 38 top-level columns, 4 user_ columns, 7
        // user_identification_ columns and 5 type_ columns, and 38 + 4 + 7 + 5 = 54.
        final HashMap<String, TableInfo.Column> _columnsVehicle = new HashMap<String, TableInfo.Column>(54);
        _columnsVehicle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("make", new TableInfo.Column("make", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("registerNumber", new TableInfo.Column("registerNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("fuel", new TableInfo.Column("fuel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vehicleDevice", new TableInfo.Column("vehicleDevice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("customer", new TableInfo.Column("customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("deploymentTime", new TableInfo.Column("deploymentTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("isUserLoginActive", new TableInfo.Column("isUserLoginActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("files", new TableInfo.Column("files", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("purchaseMileage", new TableInfo.Column("purchaseMileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("purchaseUsage", new TableInfo.Column("purchaseUsage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("conditionRating", new TableInfo.Column("conditionRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("purchaseTime", new TableInfo.Column("purchaseTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("information", new TableInfo.Column("information", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("office", new TableInfo.Column("office", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("departments", new TableInfo.Column("departments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("teams", new TableInfo.Column("teams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("mileageUnit", new TableInfo.Column("mileageUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("mileage", new TableInfo.Column("mileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("usage", new TableInfo.Column("usage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("serviceStatuses", new TableInfo.Column("serviceStatuses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("pendingServices", new TableInfo.Column("pendingServices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("notificationReceivers", new TableInfo.Column("notificationReceivers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("nextInspectionTime", new TableInfo.Column("nextInspectionTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("wagecode", new TableInfo.Column("wagecode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("externalIds", new TableInfo.Column("externalIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("additionalFields", new TableInfo.Column("additionalFields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("realTimeData", new TableInfo.Column("realTimeData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("tagRecords", new TableInfo.Column("tagRecords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("user_firstname", new TableInfo.Column("user_firstname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("user_lastname", new TableInfo.Column("user_lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("user_identification_id", new TableInfo.Column("user_identification_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("user_identification_tag", new TableInfo.Column("user_identification_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("user_identification_dateTime", new TableInfo.Column("user_identification_dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("user_identification_action", new TableInfo.Column("user_identification_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("user_identification_user", new TableInfo.Column("user_identification_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("user_identification_device", new TableInfo.Column("user_identification_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("user_identification_vehicle", new TableInfo.Column("user_identification_vehicle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("type_id", new TableInfo.Column("type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("type_name", new TableInfo.Column("type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("type_description", new TableInfo.Column("type_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("type_category_id", new TableInfo.Column("type_category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("type_category_name", new TableInfo.Column("type_category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicle = new TableInfo("Vehicle", _columnsVehicle, _foreignKeysVehicle, _indicesVehicle);
        final TableInfo _existingVehicle = TableInfo.read(_db, "Vehicle");
        if (! _infoVehicle.equals(_existingVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "Vehicle(fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle).\n"
                  + " Expected:\n" + _infoVehicle + "\n"
                  + " Found:\n" + _existingVehicle);
        }
        // The 46 columns split into 8 plain columns, 6 customer columns, 4 project_ columns, 25
        // worksite_ columns and 3 cost_center_ columns: 8 + 6 + 4 + 25 + 3 = 46.
        final HashMap<String, TableInfo.Column> _columnsCostCentre = new HashMap<String, TableInfo.Column>(46);
        _columnsCostCentre.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("favourited", new TableInfo.Column("favourited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("account_customer", new TableInfo.Column("account_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("work_order_number", new TableInfo.Column("work_order_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("customerId", new TableInfo.Column("customerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("customerCode", new TableInfo.Column("customerCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("customerNameExtra", new TableInfo.Column("customerNameExtra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("customerNickName", new TableInfo.Column("customerNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("customerIdentity", new TableInfo.Column("customerIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("project_code", new TableInfo.Column("project_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("project_name", new TableInfo.Column("project_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("project_description", new TableInfo.Column("project_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_id", new TableInfo.Column("worksite_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_code", new TableInfo.Column("worksite_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_name", new TableInfo.Column("worksite_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_description", new TableInfo.Column("worksite_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_referenceNumber", new TableInfo.Column("worksite_referenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_isDeleted", new TableInfo.Column("worksite_isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_isActive", new TableInfo.Column("worksite_isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_startDate", new TableInfo.Column("worksite_startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_realEndDate", new TableInfo.Column("worksite_realEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_endDate", new TableInfo.Column("worksite_endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_isShown", new TableInfo.Column("worksite_isShown", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_status", new TableInfo.Column("worksite_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_contacts", new TableInfo.Column("worksite_contacts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_deliveryAddress", new TableInfo.Column("worksite_deliveryAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_deliveryPoint", new TableInfo.Column("worksite_deliveryPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_invoicingAddress", new TableInfo.Column("worksite_invoicingAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_invoicingPoint", new TableInfo.Column("worksite_invoicingPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_orderHandler", new TableInfo.Column("worksite_orderHandler", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_workers", new TableInfo.Column("worksite_workers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_hasWorkLabels", new TableInfo.Column("worksite_hasWorkLabels", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_letters", new TableInfo.Column("worksite_letters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_areas", new TableInfo.Column("worksite_areas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_activity", new TableInfo.Column("worksite_activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_resourcedHours", new TableInfo.Column("worksite_resourcedHours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("worksite_currentHours", new TableInfo.Column("worksite_currentHours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("cost_center_id", new TableInfo.Column("cost_center_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("cost_center_code", new TableInfo.Column("cost_center_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCentre.put("cost_center_name", new TableInfo.Column("cost_center_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCostCentre = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCostCentre = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCostCentre = new TableInfo("CostCentre", _columnsCostCentre, _foreignKeysCostCentre, _indicesCostCentre);
        final TableInfo _existingCostCentre = TableInfo.read(_db, "CostCentre");
        if (! _infoCostCentre.equals(_existingCostCentre)) {
          // The failure text ties the CostCentre table to the AccountingDimension entity. When
          // this check fails, look for that class rather than one named CostCentre.
          return new RoomOpenHelper.ValidationResult(false, "CostCentre(fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension).\n"
                  + " Expected:\n" + _infoCostCentre + "\n"
                  + " Found:\n" + _existingCostCentre);
        }
        // Two columns: the AUTOINCREMENT key, expected NOT NULL at key position 1, and the
        // nullable filter text.
        final HashMap<String, TableInfo.Column> _columnsBLEScanSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsBLEScanSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBLEScanSettings.put("BLEScanFilters", new TableInfo.Column("BLEScanFilters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBLEScanSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBLEScanSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBLEScanSettings = new TableInfo("BLEScanSettings", _columnsBLEScanSettings, _foreignKeysBLEScanSettings, _indicesBLEScanSettings);
        final TableInfo _existingBLEScanSettings = TableInfo.read(_db, "BLEScanSettings");
        if (! _infoBLEScanSettings.equals(_existingBLEScanSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "BLEScanSettings(fi.raltetec.mobiilikiho.data.entities.bluetooth.model.BLEScanSettings).\n"
                  + " Expected:\n" + _infoBLEScanSettings + "\n"
                  + " Found:\n" + _existingBLEScanSettings);
        }
        // Read and compared under the same lower-case name used in the CREATE statement; the
        // message names the FuelTypeId entity.
        final HashMap<String, TableInfo.Column> _columnsFueltype = new HashMap<String, TableInfo.Column>(2);
        _columnsFueltype.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFueltype.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFueltype = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFueltype = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFueltype = new TableInfo("fueltype", _columnsFueltype, _foreignKeysFueltype, _indicesFueltype);
        final TableInfo _existingFueltype = TableInfo.read(_db, "fueltype");
        if (! _infoFueltype.equals(_existingFueltype)) {
          return new RoomOpenHelper.ValidationResult(false, "fueltype(fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId).\n"
                  + " Expected:\n" + _infoFueltype + "\n"
                  + " Found:\n" + _existingFueltype);
        }
        // Seventeen columns. id is required here but is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsEntry = new HashMap<String, TableInfo.Column>(17);
        // entryId is expected to be nullable yet first in the key, which mirrors INTEGER PRIMARY
        // KEY AUTOINCREMENT declared without NOT NULL. Adding NOT NULL to the table would break
        // this match.
        _columnsEntry.put("entryId", new TableInfo.Column("entryId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("deviceSerialNumber", new TableInfo.Column("deviceSerialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("accountingDimension", new TableInfo.Column("accountingDimension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("payType", new TableInfo.Column("payType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("checkEventId", new TableInfo.Column("checkEventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("workletter", new TableInfo.Column("workletter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("realTimestamp", new TableInfo.Column("realTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("letters", new TableInfo.Column("letters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("isInQueue", new TableInfo.Column("isInQueue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntry = new TableInfo("Entry", _columnsEntry, _foreignKeysEntry, _indicesEntry);
        final TableInfo _existingEntry = TableInfo.read(_db, "Entry");
        if (! _infoEntry.equals(_existingEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "Entry(fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Entry).\n"
                  + " Expected:\n" + _infoEntry + "\n"
                  + " Found:\n" + _existingEntry);
        }
        // Nineteen columns, with two REAL ones (unitPrice, vatValue) and the quoted group column
        // among the nullable text ones.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(19);
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("unitPrice", new TableInfo.Column("unitPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("access", new TableInfo.Column("access", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("vatValue", new TableInfo.Column("vatValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("saleAccount", new TableInfo.Column("saleAccount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("purchaseAccount", new TableInfo.Column("purchaseAccount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("useInSales", new TableInfo.Column("useInSales", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("useInPurchases", new TableInfo.Column("useInPurchases", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("useInClients", new TableInfo.Column("useInClients", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("pickPoint", new TableInfo.Column("pickPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("supplier", new TableInfo.Column("supplier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("serialNumbers", new TableInfo.Column("serialNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        if (! _infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "Product(fi.raltetec.mobiilikiho.data.entities.product.model.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // Four columns. As with Entry, the key column is expected to be nullable.
        final HashMap<String, TableInfo.Column> _columnsVehiclePoleStatus = new HashMap<String, TableInfo.Column>(4);
        _columnsVehiclePoleStatus.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclePoleStatus.put("pole", new TableInfo.Column("pole", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclePoleStatus.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclePoleStatus.put("awayPeriods", new TableInfo.Column("awayPeriods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehiclePoleStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehiclePoleStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehiclePoleStatus = new TableInfo("VehiclePoleStatus", _columnsVehiclePoleStatus, _foreignKeysVehiclePoleStatus, _indicesVehiclePoleStatus);
        final TableInfo _existingVehiclePoleStatus = TableInfo.read(_db, "VehiclePoleStatus");
        if (! _infoVehiclePoleStatus.equals(_existingVehiclePoleStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "VehiclePoleStatus(fi.raltetec.mobiilikiho.data.entities.pole.model.VehiclePoleStatus).\n"
                  + " Expected:\n" + _infoVehiclePoleStatus + "\n"
                  + " Found:\n" + _existingVehiclePoleStatus);
        }
        // userId is the only key column, so this check also pins the one-row-per-user layout.
        final HashMap<String, TableInfo.Column> _columnsWorkTimeUserSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsWorkTimeUserSettings.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkTimeUserSettings.put("entrySettings", new TableInfo.Column("entrySettings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkTimeUserSettings.put("compensationEntrySettings", new TableInfo.Column("compensationEntrySettings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkTimeUserSettings.put("productEntrySettings", new TableInfo.Column("productEntrySettings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkTimeUserSettings.put("lineSettings", new TableInfo.Column("lineSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkTimeUserSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkTimeUserSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkTimeUserSettings = new TableInfo("WorkTimeUserSettings", _columnsWorkTimeUserSettings, _foreignKeysWorkTimeUserSettings, _indicesWorkTimeUserSettings);
        final TableInfo _existingWorkTimeUserSettings = TableInfo.read(_db, "WorkTimeUserSettings");
        if (! _infoWorkTimeUserSettings.equals(_existingWorkTimeUserSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkTimeUserSettings(fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model.WorkTimeUserSettings).\n"
                  + " Expected:\n" + _infoWorkTimeUserSettings + "\n"
                  + " Found:\n" + _existingWorkTimeUserSettings);
        }
        // Five columns with a TEXT key; the category pair must stay nullable.
        final HashMap<String, TableInfo.Column> _columnsVehicleType = new HashMap<String, TableInfo.Column>(5);
        _columnsVehicleType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleType = new TableInfo("VehicleType", _columnsVehicleType, _foreignKeysVehicleType, _indicesVehicleType);
        final TableInfo _existingVehicleType = TableInfo.read(_db, "VehicleType");
        if (! _infoVehicleType.equals(_existingVehicleType)) {
          return new RoomOpenHelper.ValidationResult(false, "VehicleType(fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleType).\n"
                  + " Expected:\n" + _infoVehicleType + "\n"
                  + " Found:\n" + _existingVehicleType);
        }
        // tag is both the key and NOT NULL, type must be NOT NULL, and nextKey must not be.
        final HashMap<String, TableInfo.Column> _columnsRemoteKeys = new HashMap<String, TableInfo.Column>(3);
        _columnsRemoteKeys.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKeys.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteKeys = new TableInfo("RemoteKeys", _columnsRemoteKeys, _foreignKeysRemoteKeys, _indicesRemoteKeys);
        final TableInfo _existingRemoteKeys = TableInfo.read(_db, "RemoteKeys");
        if (! _infoRemoteKeys.equals(_existingRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "RemoteKeys(fi.raltetec.mobiilikiho.data.entities.remotekey.model.RemoteKey).\n"
                  + " Expected:\n" + _infoRemoteKeys + "\n"
                  + " Found:\n" + _existingRemoteKeys);
        }
        // Ten columns, eight of them NOT NULL once the key is counted.
        final HashMap<String, TableInfo.Column> _columnsPayType = new HashMap<String, TableInfo.Column>(10);
        _columnsPayType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayType.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayType.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayType.put("mobileEnabled", new TableInfo.Column("mobileEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayType.put("wagePaymentEnabled", new TableInfo.Column("wagePaymentEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayType.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayType.put("defaultDuration", new TableInfo.Column("defaultDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayType.put("maxDuration", new TableInfo.Column("maxDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayType = new TableInfo("PayType", _columnsPayType, _foreignKeysPayType, _indicesPayType);
        final TableInfo _existingPayType = TableInfo.read(_db, "PayType");
        if (! _infoPayType.equals(_existingPayType)) {
          return new RoomOpenHelper.ValidationResult(false, "PayType(fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType).\n"
                  + " Expected:\n" + _infoPayType + "\n"
                  + " Found:\n" + _existingPayType);
        }
        // Six columns, and only id and name are required.
        final HashMap<String, TableInfo.Column> _columnsCompensation = new HashMap<String, TableInfo.Column>(6);
        _columnsCompensation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensation.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensation.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensation.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensation.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompensation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompensation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompensation = new TableInfo("Compensation", _columnsCompensation, _foreignKeysCompensation, _indicesCompensation);
        final TableInfo _existingCompensation = TableInfo.read(_db, "Compensation");
        if (! _infoCompensation.equals(_existingCompensation)) {
          return new RoomOpenHelper.ValidationResult(false, "Compensation(fi.raltetec.mobiilikiho.data.entities.compensation.model.Compensation).\n"
                  + " Expected:\n" + _infoCompensation + "\n"
                  + " Found:\n" + _existingCompensation);
        }
        // Twenty-three columns. Every text field except the key group may be NULL, which this
        // check expects exactly.
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(23);
        _columnsCustomer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("code", new TableInfo.Column("code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("nameExtra", new TableInfo.Column("nameExtra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customerIdentity", new TableInfo.Column("customerIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("emailInvoicing", new TableInfo.Column("emailInvoicing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("identity", new TableInfo.Column("identity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("isCustomer", new TableInfo.Column("isCustomer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("isSupplier", new TableInfo.Column("isSupplier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customerType", new TableInfo.Column("customerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customerGroup", new TableInfo.Column("customerGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("orderHandler", new TableInfo.Column("orderHandler", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("deliveryAddress", new TableInfo.Column("deliveryAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("invoicingAddress", new TableInfo.Column("invoicingAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("persons", new TableInfo.Column("persons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("users", new TableInfo.Column("users", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("activePriceList", new TableInfo.Column("activePriceList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("externalApiIds", new TableInfo.Column("externalApiIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("Customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(_db, "Customer");
        if (! _infoCustomer.equals(_existingCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "Customer(fi.raltetec.mobiilikiho.data.entities.customer.model.Customer).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        // Six columns, all required, two of them forming the key.
        final HashMap<String, TableInfo.Column> _columnsWorkLabel = new HashMap<String, TableInfo.Column>(6);
        _columnsWorkLabel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkLabel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkLabel.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkLabel.put("products", new TableInfo.Column("products", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkLabel.put("worksites", new TableInfo.Column("worksites", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 2 marks accountingDimensionFilterId as the second part of the composite key
        // declared in the CREATE statement.
        _columnsWorkLabel.put("accountingDimensionFilterId", new TableInfo.Column("accountingDimensionFilterId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkLabel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkLabel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkLabel = new TableInfo("WorkLabel", _columnsWorkLabel, _foreignKeysWorkLabel, _indicesWorkLabel);
        final TableInfo _existingWorkLabel = TableInfo.read(_db, "WorkLabel");
        if (! _infoWorkLabel.equals(_existingWorkLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkLabel(fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel).\n"
                  + " Expected:\n" + _infoWorkLabel + "\n"
                  + " Found:\n" + _existingWorkLabel);
        }
        // Seventeen columns. The first two make up the key, and the separate id column is
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsProductEntry = new HashMap<String, TableInfo.Column>(17);
        _columnsProductEntry.put("productId", new TableInfo.Column("productId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // primaryKeyTimestamp sits at key position 2, after productId.
        _columnsProductEntry.put("primaryKeyTimestamp", new TableInfo.Column("primaryKeyTimestamp", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntry.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntry.put("product", new TableInfo.Column("product", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntry.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntry.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntry.put("accountingDimension", new TableInfo.Column("accountingDimension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntry.put("workLabel", new TableInfo.Column("workLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntry.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntry.put("lineId", new TableInfo.Column("lineId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntry.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntry.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntry.put("vehicle", new TableInfo.Column("vehicle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntry.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntry.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntry.put("isInQueue", new TableInfo.Column("isInQueue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntry.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductEntry = new TableInfo("ProductEntry", _columnsProductEntry, _foreignKeysProductEntry, _indicesProductEntry);
        final TableInfo _existingProductEntry = TableInfo.read(_db, "ProductEntry");
        if (! _infoProductEntry.equals(_existingProductEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductEntry(fi.raltetec.mobiilikiho.data.entities.productentry.model.ProductEntry).\n"
                  + " Expected:\n" + _infoProductEntry + "\n"
                  + " Found:\n" + _existingProductEntry);
        }
        // Fifteen columns. Compared with ProductEntry it has no location or address columns but
        // keeps vehicle, date and time.
        final HashMap<String, TableInfo.Column> _columnsCompensationEntry = new HashMap<String, TableInfo.Column>(15);
        _columnsCompensationEntry.put("compensationId", new TableInfo.Column("compensationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The second key column again, paired here with compensationId.
        _columnsCompensationEntry.put("primaryKeyTimestamp", new TableInfo.Column("primaryKeyTimestamp", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationEntry.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationEntry.put("compensation", new TableInfo.Column("compensation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationEntry.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationEntry.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationEntry.put("accountingDimension", new TableInfo.Column("accountingDimension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationEntry.put("workLabel", new TableInfo.Column("workLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationEntry.put("dayLineId", new TableInfo.Column("dayLineId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationEntry.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationEntry.put("vehicle", new TableInfo.Column("vehicle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationEntry.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationEntry.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationEntry.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationEntry.put("isInQueue", new TableInfo.Column("isInQueue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompensationEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompensationEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompensationEntry = new TableInfo("CompensationEntry", _columnsCompensationEntry, _foreignKeysCompensationEntry, _indicesCompensationEntry);
        final TableInfo _existingCompensationEntry = TableInfo.read(_db, "CompensationEntry");
        if (! _infoCompensationEntry.equals(_existingCompensationEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "CompensationEntry(fi.raltetec.mobiilikiho.data.entities.compensationentry.model.CompensationEntry).\n"
                  + " Expected:\n" + _infoCompensationEntry + "\n"
                  + " Found:\n" + _existingCompensationEntry);
        }
        // Nine columns keyed by the single text column compositeId. taskId, id, pointId and
        // productId are required integers outside the key.
        final HashMap<String, TableInfo.Column> _columnsActivityEvent = new HashMap<String, TableInfo.Column>(9);
        _columnsActivityEvent.put("compositeId", new TableInfo.Column("compositeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("workcodeEvent", new TableInfo.Column("workcodeEvent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("productEvent", new TableInfo.Column("productEvent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("pointId", new TableInfo.Column("pointId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityEvent = new TableInfo("ActivityEvent", _columnsActivityEvent, _foreignKeysActivityEvent, _indicesActivityEvent);
        final TableInfo _existingActivityEvent = TableInfo.read(_db, "ActivityEvent");
        if (! _infoActivityEvent.equals(_existingActivityEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityEvent(fi.raltetec.mobiilikiho.data.entities.old_worktask.ActivityEvent).\n"
                  + " Expected:\n" + _infoActivityEvent + "\n"
                  + " Found:\n" + _existingActivityEvent);
        }
        // 53 columns: id and taskSummaryStatistics, then 19 assign_ columns and 32 task_ columns.
        final HashMap<String, TableInfo.Column> _columnsUserAssign = new HashMap<String, TableInfo.Column>(53);
        _columnsUserAssign.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("taskSummaryStatistics", new TableInfo.Column("taskSummaryStatistics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_id", new TableInfo.Column("assign_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_device", new TableInfo.Column("assign_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_vehicle", new TableInfo.Column("assign_vehicle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_user", new TableInfo.Column("assign_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_filterDevice", new TableInfo.Column("assign_filterDevice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_filterUser", new TableInfo.Column("assign_filterUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_startTime", new TableInfo.Column("assign_startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_endTime", new TableInfo.Column("assign_endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_estimatedStartTime", new TableInfo.Column("assign_estimatedStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_estimatedEndTime", new TableInfo.Column("assign_estimatedEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_visibleToUser", new TableInfo.Column("assign_visibleToUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_state", new TableInfo.Column("assign_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_sentState", new TableInfo.Column("assign_sentState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_task", new TableInfo.Column("assign_task", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_letter", new TableInfo.Column("assign_letter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_maxActiveTasks", new TableInfo.Column("assign_maxActiveTasks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_activeWorkState", new TableInfo.Column("assign_activeWorkState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_userCurrentLocation", new TableInfo.Column("assign_userCurrentLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("assign_productLoads", new TableInfo.Column("assign_productLoads", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_companyId", new TableInfo.Column("task_companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_description", new TableInfo.Column("task_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_state", new TableInfo.Column("task_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_longDescription", new TableInfo.Column("task_longDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_invoicingDetails", new TableInfo.Column("task_invoicingDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_deliveryDetails", new TableInfo.Column("task_deliveryDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_feedback", new TableInfo.Column("task_feedback", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_creator", new TableInfo.Column("task_creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_startTime", new TableInfo.Column("task_startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_endTime", new TableInfo.Column("task_endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_estimatedStartTime", new TableInfo.Column("task_estimatedStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_estimatedEndTime", new TableInfo.Column("task_estimatedEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_visibleToThePerformers", new TableInfo.Column("task_visibleToThePerformers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_updated", new TableInfo.Column("task_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_createdAt", new TableInfo.Column("task_createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_maxAssigns", new TableInfo.Column("task_maxAssigns", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_orderedBy", new TableInfo.Column("task_orderedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_customer", new TableInfo.Column("task_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_accountingDimension", new TableInfo.Column("task_accountingDimension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_openForAll", new TableInfo.Column("task_openForAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_driveCode", new TableInfo.Column("task_driveCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_orderNumber", new TableInfo.Column("task_orderNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_needsRouteCalculation", new TableInfo.Column("task_needsRouteCalculation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_isInvoiceable", new TableInfo.Column("task_isInvoiceable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_assigns", new TableInfo.Column("task_assigns", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_taskPoints", new TableInfo.Column("task_taskPoints", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_taskProducts", new TableInfo.Column("task_taskProducts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_workedServices", new TableInfo.Column("task_workedServices", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_letters", new TableInfo.Column("task_letters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_attachments", new TableInfo.Column("task_attachments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAssign.put("task_workLetter", new TableInfo.Column("task_workLetter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAssign = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAssign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAssign = new TableInfo("UserAssign", _columnsUserAssign, _foreignKeysUserAssign, _indicesUserAssign);
        final TableInfo _existingUserAssign = TableInfo.read(_db, "UserAssign");
        if (! _infoUserAssign.equals(_existingUserAssign)) {
          return new RoomOpenHelper.ValidationResult(false, "UserAssign(fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign).\n"
                  + " Expected:\n" + _infoUserAssign + "\n"
                  + " Found:\n" + _existingUserAssign);
        }
        // Reached only when all twenty-four comparisons matched; no message is needed on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3cd99d4d68056501137c9fba8a50722b", "6c5d0dd560b1326f5edc871a6970e257");
    // The callback is attached to a configuration that carries the context and file name from
    // Room's configuration. A null name gives an in-memory database, as SupportSQLiteOpenHelper
    // defines.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory decides the concrete SQLite implementation; this method only returns the helper
    // it builds.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table whose changes the tracker can report. A table left out still answers
  // queries, but its observers are never notified. Both maps are empty because no table has an FTS
  // shadow table and the schema declares no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WorkingStatus","Permission","CustomerCostCentre","Device","TopCostCentre","CostCentreOld","Vehicle","CostCentre","BLEScanSettings","fueltype","Entry","Product","VehiclePoleStatus","WorkTimeUserSettings","VehicleType","RemoteKeys","PayType","Compensation","Customer","WorkLabel","ProductEntry","CompensationEntry","ActivityEvent","UserAssign");
  }

  // Deletes every row in all twenty-four tables but keeps the tables themselves.
  // assertNotMainThread throws when this is called on the main thread, unless the builder allowed
  // main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Clearing always goes through the writable database from the open helper, which also opens
    // the file if nothing has opened it yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so either every table is emptied or, if a statement
      // throws, none of them is.
      super.beginTransaction();
      // DELETE FROM does not reset sqlite_sequence, so tables with AUTOINCREMENT keys keep
      // numbering after the largest id they ever issued.
      _db.execSQL("DELETE FROM `WorkingStatus`");
      _db.execSQL("DELETE FROM `Permission`");
      _db.execSQL("DELETE FROM `CustomerCostCentre`");
      _db.execSQL("DELETE FROM `Device`");
      _db.execSQL("DELETE FROM `TopCostCentre`");
      _db.execSQL("DELETE FROM `CostCentreOld`");
      _db.execSQL("DELETE FROM `Vehicle`");
      _db.execSQL("DELETE FROM `CostCentre`");
      _db.execSQL("DELETE FROM `BLEScanSettings`");
      _db.execSQL("DELETE FROM `fueltype`");
      _db.execSQL("DELETE FROM `Entry`");
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `VehiclePoleStatus`");
      _db.execSQL("DELETE FROM `WorkTimeUserSettings`");
      _db.execSQL("DELETE FROM `VehicleType`");
      _db.execSQL("DELETE FROM `RemoteKeys`");
      _db.execSQL("DELETE FROM `PayType`");
      _db.execSQL("DELETE FROM `Compensation`");
      _db.execSQL("DELETE FROM `Customer`");
      _db.execSQL("DELETE FROM `WorkLabel`");
      _db.execSQL("DELETE FROM `ProductEntry`");
      _db.execSQL("DELETE FROM `CompensationEntry`");
      _db.execSQL("DELETE FROM `ActivityEvent`");
      _db.execSQL("DELETE FROM `UserAssign`");
      // Marking success is the last step inside the try. An exception before it leaves the flag
      // unset, and endTransaction then rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete threw, so the transaction opened above never stays
      // open.
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file before VACUUM so the freed
      // pages can be reclaimed. The cursor is closed at once because only the side effect is
      // wanted. This also runs after a failed clear.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had its own transaction open around
      // this call, the nested one does not end it, and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares it needs. Room
  // reads this map when the database is initialised to check the converters supplied on the
  // builder. There are twenty-two entries, one for each accessor below.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BLEScanSettingsDao.class, BLEScanSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountingDimensionDao.class, AccountingDimensionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerCostCentreDao.class, CustomerCostCentreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionDao.class, PermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleDao.class, VehicleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkingStatusDao.class, WorkingStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FuelTypeDao.class, FuelTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkTimeEntryDao.class, WorkTimeEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleTypeDao.class, VehicleTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehiclePoleStatusDao.class, VehiclePoleStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkTimeEntrySettingsDao.class, WorkTimeEntrySettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PayTypeDao.class, PayTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompensationDao.class, CompensationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeyDao.class, RemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkLabelDao.class, WorkLabelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductEntryDao.class, ProductEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompensationEntryDao.class, CompensationEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskActivityDao.class, TaskActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssignDao.class, AssignDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No automatic migrations are declared, so Room has no spec classes to create.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist. Moving an older file to version 46 therefore depends on
  // migrations registered on the builder, or on the destructive fallback that calls dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Double-checked lazy creation. The unlocked read returns an existing DAO without locking; only
  // when it is null does the thread take this database's monitor, recheck and construct. The
  // recheck stops two threads that both saw null from building two instances.
  @Override
  public BLEScanSettingsDao bleScanSettingsDao() {
    if (_bLEScanSettingsDao != null) {
      return _bLEScanSettingsDao;
    } else {
      synchronized(this) {
        if(_bLEScanSettingsDao == null) {
          _bLEScanSettingsDao = new BLEScanSettingsDao_Impl(this);
        }
        return _bLEScanSettingsDao;
      }
    }
  }

  // Returns the AccountingDimension DAO under the name costCentreDao. It locks the same monitor as
  // every other accessor, so first calls to different DAOs briefly wait on one another.
  @Override
  public AccountingDimensionDao costCentreDao() {
    if (_accountingDimensionDao != null) {
      return _accountingDimensionDao;
    } else {
      synchronized(this) {
        if(_accountingDimensionDao == null) {
          _accountingDimensionDao = new AccountingDimensionDao_Impl(this);
        }
        return _accountingDimensionDao;
      }
    }
  }

  // The DAO is built with this database as its only argument, so it is tied to this instance and
  // never shared with another database object.
  @Override
  public CustomerCostCentreDao customerCostCentreDao() {
    if (_customerCostCentreDao != null) {
      return _customerCostCentreDao;
    } else {
      synchronized(this) {
        if(_customerCostCentreDao == null) {
          _customerCostCentreDao = new CustomerCostCentreDao_Impl(this);
        }
        return _customerCostCentreDao;
      }
    }
  }

  // Once set, the device DAO is never cleared, not even by clearAllTables or a destructive
  // migration; the same object keeps serving the recreated tables.
  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  // The DAO is built on the first request; after that, every call takes the fast path and never
  // touches the lock.
  @Override
  public TaskActivityDao taskActivityDao() {
    if (_taskActivityDao != null) {
      return _taskActivityDao;
    } else {
      synchronized(this) {
        if(_taskActivityDao == null) {
          _taskActivityDao = new TaskActivityDao_Impl(this);
        }
        return _taskActivityDao;
      }
    }
  }

  // Construction happens inside the lock, so a slow constructor delays first calls to any other
  // accessor that is creating its own DAO at the same moment.
  @Override
  public AssignDao assignDao() {
    if (_assignDao != null) {
      return _assignDao;
    } else {
      synchronized(this) {
        if(_assignDao == null) {
          _assignDao = new AssignDao_Impl(this);
        }
        return _assignDao;
      }
    }
  }

  // Returning from inside the synchronized block hands back the value seen under the lock: either
  // the one just built here or one another thread built a moment earlier.
  @Override
  public PermissionDao permissionDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      synchronized(this) {
        if(_permissionDao == null) {
          _permissionDao = new PermissionDao_Impl(this);
        }
        return _permissionDao;
      }
    }
  }

  // The DAO is cached per database object; a second ApplicationDatabase_Impl would build and cache
  // its own VehicleDao_Impl.
  @Override
  public VehicleDao vehicleDao() {
    if (_vehicleDao != null) {
      return _vehicleDao;
    } else {
      synchronized(this) {
        if(_vehicleDao == null) {
          _vehicleDao = new VehicleDao_Impl(this);
        }
        return _vehicleDao;
      }
    }
  }

  // Despite its name, workCodeDao returns the WorkingStatus DAO and fills the WorkingStatus field.
  @Override
  public WorkingStatusDao workCodeDao() {
    if (_workingStatusDao != null) {
      return _workingStatusDao;
    } else {
      synchronized(this) {
        if(_workingStatusDao == null) {
          _workingStatusDao = new WorkingStatusDao_Impl(this);
        }
        return _workingStatusDao;
      }
    }
  }

  // Follows the same pattern: a null check without the lock, then a locked recheck before the
  // FuelTypeDao_Impl is built.
  @Override
  public FuelTypeDao fuelTypeDao() {
    if (_fuelTypeDao != null) {
      return _fuelTypeDao;
    } else {
      synchronized(this) {
        if(_fuelTypeDao == null) {
          _fuelTypeDao = new FuelTypeDao_Impl(this);
        }
        return _fuelTypeDao;
      }
    }
  }

  // If two threads race on a first call, one builds the DAO and the other finds it already set on
  // the recheck and returns that same instance.
  @Override
  public WorkTimeEntryDao workTimeEntryDao() {
    if (_workTimeEntryDao != null) {
      return _workTimeEntryDao;
    } else {
      synchronized(this) {
        if(_workTimeEntryDao == null) {
          _workTimeEntryDao = new WorkTimeEntryDao_Impl(this);
        }
        return _workTimeEntryDao;
      }
    }
  }

  // The product DAO is created at most once for this database object and then returned on every
  // later call.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // The vehicle-type DAO is created on demand, so a caller that never asks for it never constructs
  // it.
  @Override
  public VehicleTypeDao vehicleTypeDao() {
    if (_vehicleTypeDao != null) {
      return _vehicleTypeDao;
    } else {
      synchronized(this) {
        if(_vehicleTypeDao == null) {
          _vehicleTypeDao = new VehicleTypeDao_Impl(this);
        }
        return _vehicleTypeDao;
      }
    }
  }

  // The check, lock and recheck steps are needed because the field may still be null when several
  // threads arrive at once.
  @Override
  public VehiclePoleStatusDao vehiclePoleStatusDao() {
    if (_vehiclePoleStatusDao != null) {
      return _vehiclePoleStatusDao;
    } else {
      synchronized(this) {
        if(_vehiclePoleStatusDao == null) {
          _vehiclePoleStatusDao = new VehiclePoleStatusDao_Impl(this);
        }
        return _vehiclePoleStatusDao;
      }
    }
  }

  // The settings DAO receives this database at construction and is reused from then on.
  @Override
  public WorkTimeEntrySettingsDao workTimeEntrySettingsDao() {
    if (_workTimeEntrySettingsDao != null) {
      return _workTimeEntrySettingsDao;
    } else {
      synchronized(this) {
        if(_workTimeEntrySettingsDao == null) {
          _workTimeEntrySettingsDao = new WorkTimeEntrySettingsDao_Impl(this);
        }
        return _workTimeEntrySettingsDao;
      }
    }
  }

  // The pay-type DAO is built lazily under the shared monitor; the volatile field makes the
  // finished object visible to the unlocked read.
  @Override
  public PayTypeDao payTypeDao() {
    if (_payTypeDao != null) {
      return _payTypeDao;
    } else {
      synchronized(this) {
        if(_payTypeDao == null) {
          _payTypeDao = new PayTypeDao_Impl(this);
        }
        return _payTypeDao;
      }
    }
  }

  // The compensation DAO is created once and then returned without locking on every later call.
  @Override
  public CompensationDao compensationDao() {
    if (_compensationDao != null) {
      return _compensationDao;
    } else {
      synchronized(this) {
        if(_compensationDao == null) {
          _compensationDao = new CompensationDao_Impl(this);
        }
        return _compensationDao;
      }
    }
  }

  // The remote-key DAO follows the same lazy, lock-guarded pattern as the other accessors.
  @Override
  public RemoteKeyDao remoteKeyDao() {
    if (_remoteKeyDao != null) {
      return _remoteKeyDao;
    } else {
      synchronized(this) {
        if(_remoteKeyDao == null) {
          _remoteKeyDao = new RemoteKeyDao_Impl(this);
        }
        return _remoteKeyDao;
      }
    }
  }

  // A null result is impossible here, because the locked branch always assigns the field before
  // returning it.
  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  // The work-label DAO is built on the first call and reused afterwards; nothing in this class
  // resets it.
  @Override
  public WorkLabelDao workLabelDao() {
    if (_workLabelDao != null) {
      return _workLabelDao;
    } else {
      synchronized(this) {
        if(_workLabelDao == null) {
          _workLabelDao = new WorkLabelDao_Impl(this);
        }
        return _workLabelDao;
      }
    }
  }

  // The product-entry DAO is shared by every caller of this database object once it has been
  // built.
  @Override
  public ProductEntryDao productEntryDao() {
    if (_productEntryDao != null) {
      return _productEntryDao;
    } else {
      synchronized(this) {
        if(_productEntryDao == null) {
          _productEntryDao = new ProductEntryDao_Impl(this);
        }
        return _productEntryDao;
      }
    }
  }

  // Last of the twenty-two accessors. Like the others, it builds its DAO once under the shared
  // monitor and returns it without locking afterwards.
  @Override
  public CompensationEntryDao compensationEntryDao() {
    if (_compensationEntryDao != null) {
      return _compensationEntryDao;
    } else {
      synchronized(this) {
        if(_compensationEntryDao == null) {
          _compensationEntryDao = new CompensationEntryDao_Impl(this);
        }
        return _compensationEntryDao;
      }
    }
  }
}
