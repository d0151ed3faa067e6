/*
 * Declares the Room database that stores the app's local tables and hands out one shared instance
 * of it. Room generates a subclass that creates a table for each listed entity and implements each
 * abstract DAO accessor. The companion keeps that instance in one static field: getInstance
 * creates it on first use under a lock, and destroy empties its tables and drops it so the next
 * call builds a new one. No migrations are added to the builder, so a stored file from an older
 * schema version is dropped and recreated, losing its rows.
 */
package fi.raltetec.mobiilikiho.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.local.AccountingDimensionDao
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimensionType
import fi.raltetec.mobiilikiho.data.entities.bluetooth.local.BLEScanSettingsDao
import fi.raltetec.mobiilikiho.data.entities.bluetooth.model.BLEScanSettings
import fi.raltetec.mobiilikiho.data.entities.compensation.local.CompensationDao
import fi.raltetec.mobiilikiho.data.entities.compensation.model.Compensation
import fi.raltetec.mobiilikiho.data.entities.compensation.model.CompensationType
import fi.raltetec.mobiilikiho.data.entities.compensationentry.local.CompensationEntryDao
import fi.raltetec.mobiilikiho.data.entities.compensationentry.model.CompensationEntry
import fi.raltetec.mobiilikiho.data.entities.customer.local.CustomerDao
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.data.entities.device.local.DeviceDao
import fi.raltetec.mobiilikiho.data.entities.device.model.Device
import fi.raltetec.mobiilikiho.data.entities.fuel.local.FuelTypeDao
import fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.local.CustomerCostCentreDao
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre
import fi.raltetec.mobiilikiho.data.entities.old_worktask.local.TaskActivityDao
import fi.raltetec.mobiilikiho.data.entities.old_worktask.model.TaskActivity
import fi.raltetec.mobiilikiho.data.entities.paytype.local.PayTypeDao
import fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType
import fi.raltetec.mobiilikiho.data.entities.permission.local.PermissionDao
import fi.raltetec.mobiilikiho.data.entities.permission.model.Permission
import fi.raltetec.mobiilikiho.data.entities.pole.local.VehiclePoleStatusDao
import fi.raltetec.mobiilikiho.data.entities.pole.model.VehiclePoleStatus
import fi.raltetec.mobiilikiho.data.entities.product.local.ProductDao
import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.data.entities.productentry.local.ProductEntryDao
import fi.raltetec.mobiilikiho.data.entities.productentry.model.ProductEntry
import fi.raltetec.mobiilikiho.data.entities.quantitytype.model.QuantityType
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyDao
import fi.raltetec.mobiilikiho.data.entities.remotekey.model.RemoteKey
import fi.raltetec.mobiilikiho.data.entities.task.local.AssignDao
import fi.raltetec.mobiilikiho.data.entities.task.model.Task
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.data.entities.user.model.User
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.VehicleDao
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.VehicleTypeDao
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleType
import fi.raltetec.mobiilikiho.data.entities.workingstatus.local.WorkingStatusDao
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus
import fi.raltetec.mobiilikiho.data.entities.worklabel.local.WorkLabelDao
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.local.WorkTimeEntryDao
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Entry
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.local.WorkTimeEntrySettingsDao
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model.WorkTimeUserSettings

/**
 * The version must be raised whenever the listed entities or their columns change, because Room
 * compares it with the version stored in the file and checks the schema hash on open. With
 * exportSchema on, each version's schema is exported as JSON at compile time.
 */
@Database(
    entities = [
        Device::class,
        WorkTimeUserSettings::class,
        WorkLabel::class,
        Entry::class,
        QuantityType::class,
        AccountingDimension::class,
        CompensationType::class,
        CompensationEntry::class,
        Task::class,
        UserAssign::class,
        TaskActivity::class,
        User::class,
        Customer::class,
        Permission::class,
        RemoteKey::class,
        Compensation::class,
        WorkingStatus::class,
        VehicleType::class,
        Vehicle::class,
        VehiclePoleStatus::class,
        Product::class,
        ProductEntry::class,
        FuelTypeId::class,
        AccountingDimensionType::class,
        CustomerCostCentre::class,
        BLEScanSettings::class,
        PayType::class
    ],
    version = 204,
    exportSchema = true
)
/**
 * Converters is registered on the database, so every entity and DAO here may use it for field
 * types SQLite cannot store directly.
 */
@TypeConverters(Converters::class)
abstract class ApplicationDatabase : RoomDatabase() {
    abstract fun deviceDao(): DeviceDao
    abstract fun workTimeEntrySettingsDao(): WorkTimeEntrySettingsDao
    abstract fun workLabelDao(): WorkLabelDao
    abstract fun workTimeEntryDao(): WorkTimeEntryDao
    abstract fun compensationEntryDao(): CompensationEntryDao
    /**
     * This accessor returns the DAO for AccountingDimension rows despite its name.
     */
    abstract fun costCentreDao(): AccountingDimensionDao
    abstract fun compensationDao(): CompensationDao
    abstract fun assignDao(): AssignDao
    abstract fun taskActivityDao(): TaskActivityDao
    abstract fun customerDao(): CustomerDao
    abstract fun customerCostCentreDao(): CustomerCostCentreDao
    abstract fun permissionDao(): PermissionDao
    abstract fun remoteKeyDao(): RemoteKeyDao
    /**
     * This accessor returns the WorkingStatus DAO; its name differs from the type.
     */
    abstract fun workCodeDao(): WorkingStatusDao
    abstract fun vehicleTypeDao(): VehicleTypeDao
    abstract fun vehicleDao(): VehicleDao
    abstract fun vehiclePoleStatusDao(): VehiclePoleStatusDao
    abstract fun productDao(): ProductDao
    abstract fun productEntryDao(): ProductEntryDao
    abstract fun fuelTypeDao(): FuelTypeDao
    abstract fun payTypeDao(): PayTypeDao
    abstract fun bleScanSettingsDao(): BLEScanSettingsDao

    companion object {
        /**
         * The field is volatile so that a thread reading it outside the lock sees a reference
         * published by another thread inside it.
         */
        @Volatile
        private var instance: ApplicationDatabase? = null

        // Double-checked lazy creation of the single database instance.
        @JvmStatic
        fun getInstance(context: Context): ApplicationDatabase {
            // On the fast path, once the database exists, later calls return without taking the
            // lock.
            return when {
                instance != null -> {
                    instance!!
                }
                else -> {
                    // The lock is the companion object, the same one destroy takes, so creation
                    // and clearing never overlap.
                    synchronized(this) {
                        when {
                            // The field is checked again inside the lock: if threads A and B both
                            // saw null above, A builds the database, and B, entering after A
                            // leaves, finds it set and returns it instead of building a second
                            // one.
                            instance != null -> {
                                instance!!
                            }
                            else -> {
                                // The application context keeps the static instance from holding
                                // an activity, and changing the file name would make Room open a
                                // new, empty file. build() does not open the file; that happens on
                                // the first query.
                                instance = Room.databaseBuilder(
                                    context.applicationContext,
                                    ApplicationDatabase::class.java,
                                    "ApplicationDatabase.db"
                                )
                                    .fallbackToDestructiveMigration()
                                    .build()
                                // The field was set just above under this lock, and destroy needs
                                // the same lock, so it cannot be null here.
                                instance!!
                            }
                        }
                    }
                }
            }
        }

        /**
         * Empties every table of the current instance and forgets it, so the next getInstance
         * builds a fresh one over the same file; it does nothing if no instance exists yet. Room's
         * clearAllTables throws on the main thread, so call this from a background thread.
         */
        fun destroy() {
            synchronized(this) {
                instance?.let {
                    instance!!.clearAllTables()
                    instance = null
                }
            }
        }
    }
}
