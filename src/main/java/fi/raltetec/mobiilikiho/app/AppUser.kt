/*
 * Gives one lazily created, process-wide object for the signed-in user: per-user settings, the
 * legacy database handler, the BLE scanner, and identification-based device and location lookups.
 * The user and company ids are read from AppState once, at construction, so AppState should be
 * filled in before the first get(). Until clearUserData or destroy drops the instance, later
 * AppState changes are not seen. Repositories, the store, settings and prefs are getters that call
 * ServiceLocator or Context again on every access.
 */
package fi.raltetec.mobiilikiho.app

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import fi.raltetec.mobiilikiho.data.entities.common.LatLon
import fi.raltetec.mobiilikiho.data.entities.data.model.Action
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.data.util.hasUserLoggedIn
import fi.raltetec.mobiilikiho.data.entities.device.model.Device
import fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository
import fi.raltetec.mobiilikiho.data.entities.mobilesettings.model.MobileSettings
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.BleScanner
import fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.workingstatus.module.WorkingStatusModule
import fi.raltetec.mobiilikiho.data.sqlite.DatabaseHandler
import fi.raltetec.mobiilikiho.network.RestApi
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPreferences

/**
 * The constructor is private, so instances come only from get() in the companion.
 */
class AppUser private constructor(private val mAppContext: Context) {

    var lastUserLocation: Location? = null

    private var oldDataBaseHandler: DatabaseHandler? = null
    /**
     * Rebuilt on every read. A default MobileSettings is used when the store has none.
     */
    val mobileSettings: MobileSettings
        get() = userStore.getSettingsCompat() ?: MobileSettings()

    private val userStore: LocalDataSource
        get() = ServiceLocator.provideUserLocalDataSource(mAppContext)

    private val identificationRepository: IdentificationRepository
        get() {
            return ServiceLocator.provideIdentificationRepository(mAppContext)
        }

    private val currentIdentification: Identification?
        get() = identificationRepository.getCurrentIdentificationFromJava()

    /**
     * Fixed at construction. It is -1 when AppState had no user, and every settings key is
     * prefixed with it.
     */
    private val userId: Int
    private val companyId: Int
    private var bleScanner: BleScanner? = null

    init {
        userId = AppState.user?.id ?: -1
        companyId = AppState.company?.id ?: -1
    }

    /**
     * A companyId of -1, meaning no company at construction, matches none of these ids.
     */
    fun isEltelUser(): Boolean {
        return companyId == CompanyIds.ELTEL
                || companyId == CompanyIds.ELTEL_TEST
    }

    fun isEnerkeUser(): Boolean = companyId == CompanyIds.ENERKE

    /**
     * Clears stored user data, destroys the BLE scanner, clears sighting scans
     * and closes the old database connections.
     */
    fun clearUserData() {
        // commit() writes synchronously before the scanner and database are torn down.
        prefs.edit()
                .remove(AppSettings.COMPANY_LOGO_URL)
                .remove(AppSettings.OLD_LAST_USER)
                .commit()
        bleScanner?.destroy()
        // getDb() reopens a closed handler, so the scans are cleared on an open connection before
        // destroyConnections closes it.
        getDb().clearSightingScans()
        getDb().destroyConnections()
        // Dropping the singleton makes the next get() build a new instance that rereads the ids
        // from AppState.
        instance = null
    }


    fun setTaskPreferences(taskPreferences: TaskPreferences) {
        // Throws if AppState.company is null. The shared Company object is changed in place and
        // then handed to the store.
        userStore.setUserCompanyCompat(AppState.company!!.also { it.taskPreferences = taskPreferences })
    }

    fun hasModule(module: String): Boolean {
        return mobileSettings.hasModule(module)
    }

    /**
     * @return the old database handler, reopened if it has been closed
     */
    fun getDb(): DatabaseHandler {
        // A new handler is created on first use and again whenever the previous one reports
        // closed.
        if (oldDataBaseHandler == null || oldDataBaseHandler?.isClosed == true) {
            oldDataBaseHandler = DatabaseHandler(mAppContext)
        }
        return oldDataBaseHandler!!
    }

    /**
     * Created on first call and reused by this instance afterwards.
     */
    fun getBleScanner(): BleScanner {
        if (bleScanner == null) {
            bleScanner = BleScanner()
        }
        return bleScanner!!
    }


    val currentVehicle: Vehicle?
        get() = identificationRepository.getCurrentVehicleFromJava()

    val currentDevice: Device?
        get() = identificationRepository.getCurrentDeviceFromJava()

    /**
     * Returns an empty string when there is no identification, when the user has not logged in, or
     * when the device id is null.
     */
    fun getActiveDeviceId(): String {
        val identification = currentIdentification
        if (identification?.hasUserLoggedIn() == true) {

            return identification.device?.id ?: ""
        } else {
            return ""
        }
    }

    /**
     * Location priority is the current device's location, then the vehicle's real-time location,
     * then lastUserLocation. For example, with no device location but a vehicle location, the
     * vehicle's coordinates are returned. If none of them is available, the result is null.
     */
    fun getCurrentDeviceLocation(): LatLon? {
        val repository = identificationRepository
        val currentVehicle = repository.getCurrentVehicleFromJava()
        val currentDevice = repository.getCurrentDeviceFromJava()

        currentDevice?.location?.let {
            return LatLon(it.lat, it.lon)
        }

        currentVehicle?.realTimeData?.location?.let {
            return LatLon(it.lat, it.lon)
        }

        lastUserLocation?.let {
            return LatLon(it.latitude, it.longitude)
        }

        return null
    }


    /**
     * False when there is no current identification or its action is anything other than LOGIN.
     */
    val isCurrentUserInDevice: Boolean
        get() = currentIdentification?.action == Action.LOGIN

    fun getRestApi(): RestApi {
        return ServiceLocator.provideRestApi(mAppContext)
    }

    fun getSettings(): SharedPreferences {
        return prefs
    }

    val IMEI: String
        get() = ServiceLocator.getIMEI(mAppContext)

    fun syncTasksAndWorkCodesByDeviceId(deviceId: String?) {
        WorkingStatusModule.getWorkCodeRepository(mAppContext).updateWorkCodes(deviceId)
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. These preferences are shared by all users, and the userId
     * prefix is what separates them.
     */
    private val prefs: SharedPreferences
        get() = mAppContext.getSharedPreferences("fi.raltetec.mobiilikiho", 0)

    /**
     * Keys are stored as "<userId>_<key>". For userId 42 and "map_type" that gives "42_map_type",
     * and "-1_map_type" when there was no user.
     */
    fun getSetting(key: String, defValue: String?): String? {
        return prefs.getString("${userId}_$key", defValue)
    }

    fun getSetting(key: String, defValue: Boolean): Boolean {
        return prefs.getBoolean("${userId}_$key", defValue)
    }

    fun getSetting(key: String, defValue: Int): Int {
        return prefs.getInt("${userId}_$key", defValue)
    }

    fun getSetting(key: String, defValue: Long): Long {
        return prefs.getLong("${userId}_$key", defValue)
    }

    /**
     * commit() blocks until the value is written. The same applies to the other setters.
     */
    fun setSetting(key: String, value: Long) {
        prefs.edit()
                .putLong("${userId}_$key", value)
                .commit()
    }

    fun setSetting(key: String, value: Int) {
        prefs.edit()
                .putInt("${userId}_$key", value)
                .commit()
    }

    fun setSetting(key: String, value: String?) {
        prefs.edit()
                .putString("${userId}_$key", value)
                .commit()
    }

    fun setSetting(key: String, value: Boolean) {
        prefs.edit()
                .putBoolean("${userId}_$key", value)
                .commit()
    }

    companion object {

        @Volatile
        private var instance: AppUser? = null

        @JvmStatic
        fun destroy() {
            instance = null
        }

        @JvmStatic
        fun get(context: Context?): AppUser {
            if (context == null) {
                throw NullPointerException("Context cannot be null!")
            }
            return instance ?: synchronized(this) {
                instance ?: AppUser(context.applicationContext).also { instance = it }
            }
        }

        const val SETTING_DEFAULT_HOMEPAGE = "default_homepage"
        const val SETTING_APP_UPDATE_CHECKED = "app_update_checked"

        /**
         * This is the integer 10 rather than a key name, unlike the other constants here.
         */
        const val SETTING_RECENT_ITEM_QUANTITY = 10
        const val SETTING_RECENT_CUSTOMERS = "recent_customers"
        const val SETTING_RECENT_PRODUCTS = "recent_products"
        const val SETTING_RECENT_WAGE_CODES = "recent_wage_codes"
        const val SETTING_RECENT_WORK_LABELS = "recent_labels"
        const val SETTING_RECENT_COST_CENTRES = "recent_cost_centres"
        const val SETTING_RECENT_COMPENSATIONS = "recent_compensations"
        const val SETTING_RECENT_TASK_PRODUCT_QUANTITIES = "recent_task_product_quantities"
        const val SETTING_RECENT_USERS = "recent_users"
        const val SETTING_FAVORITE_PAY_TYPE = "favorite_pay_types"
        const val SETTING_FAVORITE_COMPENSATIONS = "favorite_compensations"
        const val SETTING_FAVORITE_PRODUCTS = "favorite_products"
        const val SETTING_FAVORITE_WORK_LABELS = "favorite_letters"
        const val SETTING_FAVORITE_ACCOUNTING_DIMENSIONS = "favorite_accounting_dimensions"
        const val SETTING_RECENT_VEHICLES = "recent_vehicles"
        const val SETTING_FAVORITE_VEHICLES = "favorite_vehicles"
        const val SETTING_FAVORITE_CUSTOMERS = "favorite_customers"
        const val SETTING_RECENT_FUEL_STATIONS = "recent_fuel_stations"
        const val SETTING_FAVORITE_FUEL_STATIONS = "favorite_fuel_stations"
        const val USER_ASSIGNS_DISPLAYED_NOTIFICATIONS = "user_assigns_displayed_notifications"

    }
}
