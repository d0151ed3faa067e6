/*
 * Drives the vehicle card from the stored identification. Its active vehicle, if any, is observed
 * from the vehicle repository, and most card fields are mappings of that vehicle. Today's drives,
 * settings and permission flags come from their own sources. login and logout go through identify,
 * which sets the loading flag and posts error messages. The card itself changes only when the
 * identification flow emits.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.data.util.getActiveVehicle
import fi.raltetec.mobiilikiho.data.entities.drive.DriveRepository
import fi.raltetec.mobiilikiho.data.entities.drive.model.DriveData
import fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.InventorySettingsRepository
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.alarmServiceStatuses
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToLocalShortDateTime
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToPattern
import fi.raltetec.mobiilikiho.ui.extensions.toISO8601
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

/**
 * The home screen's vehicle card: the vehicle the user is logged in to, logging in to another
 * one and out again, today's drives and the asset's alerts.
 */
@HiltViewModel
class VehicleInfoViewModel @Inject constructor(
    private val appUser: AppUser,
    private val identificationRepository: IdentificationRepository,
    private val vehicleRepository: VehicleRepository,
    private val driveRepository: DriveRepository,
    permissionRepository: PermissionRepository,
    inventorySettingsRepository: InventorySettingsRepository
) : ViewModel() {
    /**
     * Every login-dependent field of the card derives from this.
     */
    val identification = identificationRepository.identificationFlow.asLiveData()

    /** The vehicle of a login identification; null when the user is logged out. */
    val vehicle: LiveData<Vehicle?> = identification.switchMap { identification ->
        val vehicleId = identification?.let { getActiveVehicle(it) }?.id
        // Without an active vehicle, a constant null source makes the card read as logged out.
        // Each new identification swaps to a new vehicle source.
        if (vehicleId == null) MutableLiveData(null) else vehicleRepository.getVehicle(vehicleId).asLiveData().map { it.data }
    }
    /**
     * This follows the loaded vehicle, not the identification. A login whose vehicle has not
     * arrived yet reads as logged out.
     */
    val loggedIn: LiveData<Boolean> = vehicle.map { it != null }
    /**
     * The time is shown only for an identification that has an active vehicle, and is null
     * otherwise.
     */
    val loginTime: LiveData<String?> = identification.map { identification ->
        identification?.takeIf { getActiveVehicle(it) != null }?.dateTime?.iso8601ToLocalShortDateTime()
    }
    val vehicleName: LiveData<String?> = vehicle.map { it?.name }
    val vehicleLicense: LiveData<String?> = vehicle.map { it?.registerNumber }
    /**
     * For example, lat 1.5 and lon 2.5 give "1.5, 2.5". Without real-time location the result is
     * null, which hides it through showLocation.
     */
    val currentLocation: LiveData<String?> = vehicle.map { vehicle ->
        vehicle?.realTimeData?.location?.let { "${it.lat}, ${it.lon}" }
    }
    val showLocation: LiveData<Boolean> = currentLocation.map { it != null }
    /**
     * This is 0 when there is no vehicle or no alarm statuses.
     */
    val notificationCount: LiveData<Int> = vehicle.map { it?.alarmServiceStatuses?.size ?: 0 }
    val settings: LiveData<InventoryUISettings> = inventorySettingsRepository.getUISettingsFlow().asLiveData()
    /**
     * Each flag collects the permission flow on its own and checks for a single constant.
     */
    val hasRefuelPermission: LiveData<Boolean> =
        permissionRepository.getPermissionsFlow().asLiveData().map { list -> list.any { it.constant == "FUELING" } }
    val hasDriveLogPermission: LiveData<Boolean> =
        permissionRepository.getPermissionsFlow().asLiveData().map { list -> list.any { it.constant == "VEHICLE_MANAGEMENT" } }
    val isLoading = MutableLiveData(false)
    val error = MutableLiveData<String?>()

    /** Today's drives of the user. */
    val todayDriveData: LiveData<ApiResult<DriveData>> = driveRepository.getDriveDataFlow(
        DriveRepository.DriveQueryParameters().apply {
            // This is read once when the view model is built. It is null when no user is stored.
            userId = AppState.user?.id?.toString()
            // The day is fixed at construction, so a card kept past midnight keeps asking for the
            // earlier day.
            start = Date().toISO8601().iso8601ToPattern("yyyy-MM-dd")
        }
    ).asLiveData()
    /**
     * Only a paged result counts, and any other result shows zero drives. Distances are divided by
     * 1000, so drives of 1200, 800 and 2500 give "3 / 4.5 km". The decimal separator follows the
     * default locale.
     */
    val totalDrivesSummary: LiveData<String> = todayDriveData.map { result ->
        val drives = (result as? ApiResult.PagedObject)?.result?.drives.orEmpty()
        "${drives.size} / ${"%.1f".format(drives.sumOf { it.distance } / 1000.0)} km"
    }

    /** Assets the user can log in to, for picking one on the card. */
    val selectableVehicles = MutableLiveData<List<Vehicle>>(emptyList())

    /** Whether any asset can be logged in to. */
    val canLogin: LiveData<Boolean> = selectableVehicles.map { it.isNotEmpty() }

    fun loadSelectableVehicles() {
        viewModelScope.launch {
            // Uses the first value of the saved list order and keeps only assets with user login
            // active. canLogin follows this list.
            selectableVehicles.postValue(vehicleRepository.getVehicles(vehicleRepository.getOrderByFlow().first()).filter { it.isUserLoginActive })
        }
    }

    /**
     * No check is made against a current login; identificationRepository gets the request as it
     * is.
     */
    fun login(vehicle: Vehicle) = identify { identificationRepository.loginDriver(vehicle.id) }

    fun logout() {
        // With no vehicle shown there is nothing to log out of, so no request is made.
        val vehicleId = vehicle.value?.id ?: return
        identify { identificationRepository.logoutDriver(vehicleId) }
    }

    private fun identify(call: suspend () -> ApiResult<*>) {
        // This is set synchronously, so identify must run on the main thread. It is cleared after
        // the call whatever the result.
        isLoading.value = true
        viewModelScope.launch {
            val result = call()
            // Only error results post a message. Success leaves any earlier message in place.
            if (result is ApiResult.Error) error.postValue(result.message())
            isLoading.postValue(false)
        }
    }
}
