package fi.raltetec.mobiilikiho.ui.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.permission.model.Permission
import fi.raltetec.mobiilikiho.data.entities.user.UserRepository
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.eventbuses.ServiceToggleEventBus
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The tracking switches: the preferred states of GPS updates and the BLE scanner, which
 * LocationUtils keeps in [preferences] under "gps_enabled" and "ble_enabled", whether the company
 * uses location tracking and whether the user may track assets. A toggle only sends the start or
 * stop event; ServiceToggleHeadlessFragment runs the disclosure and permission steps and starts or
 * stops the service.
 */
class ServiceToggleViewModel(
    permissionRepository: PermissionRepository,
    private val userRepository: UserRepository,
    private val appUser: AppUser,
    private val eventBus: ServiceToggleEventBus,
    private val preferences: SharedPreferences
) : ViewModel() {

    val events: SharedFlow<ServiceToggleEventBus.Event> = eventBus.events

    private val _gpsEnabledLiveData = MutableLiveData(isGpsEnabled())
    val gpsEnabledLiveData: LiveData<Boolean> = _gpsEnabledLiveData

    private val _bleEnabledLiveData = MutableLiveData(isBleEnabled())
    val bleEnabledLiveData: LiveData<Boolean> = _bleEnabledLiveData

    /** Whether the company's mobile settings hold the GPS module; the stored settings when offline. */
    val gpsModuleLiveData: LiveData<Boolean?> = liveData {
        val settings = userRepository.loadMobileSettings()
        emit(if (settings is ApiResult.Object) settings.result.hasModule(GPS_MODULE) else appUser.hasModule(GPS_MODULE))
    }

    /** The user's asset tracking permission, null without it. */
    val blePermissionLiveData: LiveData<Permission?> =
        permissionRepository.getPermissionFlow(false, BLE_PERMISSION).asLiveData(viewModelScope.coroutineContext)

    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            GPS_ENABLED -> _gpsEnabledLiveData.postValue(isGpsEnabled())
            BLE_ENABLED -> _bleEnabledLiveData.postValue(isBleEnabled())
        }
    }

    init {
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onCleared() {
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener)
        super.onCleared()
    }

    fun isGpsEnabled(): Boolean = preferences.getBoolean(GPS_ENABLED, false)

    fun isBleEnabled(): Boolean = preferences.getBoolean(BLE_ENABLED, false)

    /** The disclosure is shown until the user has agreed to it once. */
    fun shouldShowGpsProminent(): Boolean = !preferences.getBoolean(GPS_PROMINENT_AGREED, false)

    fun shouldShowBleProminent(): Boolean = !preferences.getBoolean(BLE_PROMINENT_AGREED, false)

    fun userAgreedGpsProminent() = preferences.edit().putBoolean(GPS_PROMINENT_AGREED, true).apply()

    fun userAgreedBleProminent() = preferences.edit().putBoolean(BLE_PROMINENT_AGREED, true).apply()

    fun handleGpsToggle() = emit(if (isGpsEnabled()) ServiceToggleEventBus.Event.GPS_STOP else ServiceToggleEventBus.Event.GPS_START)

    fun handleBleToggle() = emit(if (isBleEnabled()) ServiceToggleEventBus.Event.BLE_STOP else ServiceToggleEventBus.Event.BLE_START)

    private fun emit(event: ServiceToggleEventBus.Event) {
        viewModelScope.launch { eventBus.emitEvent(event) }
    }

    companion object {
        const val GPS_MODULE = "GPS"
        const val BLE_PERMISSION = "BLE_TRACKING"
        private const val GPS_ENABLED = "gps_enabled"
        private const val BLE_ENABLED = "ble_enabled"
        private const val GPS_PROMINENT_AGREED = "gps_prominent_agreed"
        private const val BLE_PROMINENT_AGREED = "ble_prominent_agreed"
    }
}
