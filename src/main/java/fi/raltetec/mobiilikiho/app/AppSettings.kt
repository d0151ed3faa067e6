/*
 * Holds the SharedPreferences key names, refresh intervals and the staleness check used to decide
 * when cached data should be fetched again. Every interval is a millisecond count built by the
 * nested Interval helpers. Callers pass one of these intervals and a stored timestamp to
 * shouldTriggerRefresh.
 */
package fi.raltetec.mobiilikiho.app

object AppSettings {

    const val SETTING_CUSTOMERS_UPDATED = "sync_customers"
    const val SETTING_PRODUCTS_UPDATED = "sync_products"
    const val SETTING_PAY_TYPES_UPDATED = "sync_wage_codes"
    const val SETTING_WORK_LABELS_UPDATED = "sync_work_labels"
    const val SETTING_COMPENSATIONS_UPDATED = "sync_compensations"
    const val SETTING_USER_ASSIGNS_UPDATED = "sync_user_assigns"
    const val SETTING_CLEAR_ASSETS = "assets_updated"
    const val SETTING_ACCOUNTING_DIMENSIONS_UPDATED = "sync_cost_centres"
    const val SETTING_PERMISSIONS_UPDATED = "sync_permissions"
    const val SETTING_BLE_SCAN_SETTINGS_UPDATED = "sync_blescansettings"
    const val SETTING_FUEL_TYPES_UPDATED = "sync_fuel_types"
    const val SETTING_TASK_PREFERENCES_UPDATED = "sync_task_preferences"


    /**
     * All intervals are milliseconds, for example hours(2) = 2 * 60 * 60 * 1000 = 7,200,000.
     */
    val CLEAR_SELECTOR_CONTENT: Long = Interval.hours(2)

    val CLEAR_ASSETS: Long = Interval.minutes(15)
    val CLEAR_USER_ASSIGNS: Long = Interval.minutes(15)
    val CLEAR_ENTRY_QUEUE: Long = Interval.days(5)
    val UPDATE_PERMISSIONS: Long = Interval.days(1)
    @JvmField
    val UPDATE_BLE_SCAN_SETTINGS: Long = Interval.days(1)
    val UPDATE_FUEL_TYPES: Long = Interval.hours(6)
    val UPDATE_TASK_PREFERENCES: Long = Interval.hours(1)

    @Deprecated("")
    val COMPANY_LOGO_URL: String = "company_logo_url"
    @Deprecated("")
    val OLD_LAST_USER: String = "LAST_USER"

    @JvmStatic
    fun shouldTriggerRefresh(delay: Long, lastRefresh: Long): Boolean {
        val now = System.currentTimeMillis()
        val diff = now - lastRefresh
        return delay < diff
    }


    object Interval {
        /**
         * Each unit builds on the next smaller one, so days(1) = 24 * 60 * 60 * 1000 = 86,400,000.
         * The 1000L in seconds makes every result Long, which keeps larger day counts from
         * overflowing Int.
         */
        fun minutes(minutes: Int): Long {
            return minutes * seconds(60)
        }

        fun hours(hours: Int): Long {
            return hours * minutes(60)
        }

        fun days(days: Int): Long {
            return days * hours(24)
        }

        fun seconds(seconds: Int): Long {
            return seconds * 1000L
        }
    }

    /**
     * Plain preference key names, used alongside the sync keys above.
     */
    const val SETTING_SHOW_GPS_PROMINENT :String = "setting_show_gps_prominent"
    const val SETTING_SHOW_BLE_PROMINENT : String= "setting_show_ble_prominent"

    const val CURRENT_DRIVER_DEVICE = "current_driver_device"
    const val CURRENT_DRIVER_VEHICLE = "current_driver_vehicle"
    const val CURRENT_DRIVER_IDENTIFICATION = "current_driver_identification"

    const val WORKTASK_RECENTLY_USED_POINTS = "worktask_used_points"
    const val MAP_TYPE = "map_type"

    // Settings for point inventory
    const val INVENTORY_PREVIOUS_INPUT_DATA = "inventory_previous_input_data"
}
