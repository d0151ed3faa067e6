/*
 * Backs the asset card. Setting the asset id drives its reload, its live position stream and the
 * refresh after a login or logout. Each loaded asset also loads its tracker device. Permissions
 * are cached per constant, and the edit permission is followed from construction. Login, logout
 * and file downloads report through a loading-dialog message, a toast message, and a file state
 * that carries the thumbnail position.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.kiholib.common.Resource
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.Config
import fi.raltetec.mobiilikiho.data.entities.device.DeviceRepository
import fi.raltetec.mobiilikiho.data.entities.device.model.Device
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.file.util.getDownloadUrl
import fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.permission.model.Permission
import fi.raltetec.mobiilikiho.data.entities.realtimedata.model.RealTimeData
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.InventorySettingsRepository
import fi.raltetec.mobiilikiho.data.entities.tagrecord.TagRecordRepository
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecord
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecordUsage
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleFileUtils
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.utils.AppFileManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The asset card: the asset, its tracker device, its live position, login and files. */
@HiltViewModel
class InventoryCardViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val deviceRepository: DeviceRepository,
    private val identificationRepository: IdentificationRepository,
    private val permissionRepository: PermissionRepository,
    private val resources: Resources,
    private val appFileManager: AppFileManager,
    private val tagRecordRepository: TagRecordRepository,
    inventorySettingsRepository: InventorySettingsRepository
) : ViewModel() {
    /**
     * Set only by loadVehicle; refresh and realTimeData both depend on it.
     */
    private val vehicleId = MutableLiveData<Int>()
    private val _vehicleResource = MutableLiveData<Resource<Vehicle>>()
    private val _deviceResource = MutableLiveData<Device?>()
    /**
     * A non-null value asks the screen to show a loading dialog with this text; null hides it.
     */
    private val _dialogLoadingMessage = MutableLiveData<String?>()
    private val _toastMessage = MutableLiveData<String>()
    private val _fileLoadState = MutableLiveData<Resource<Pair<Int, Uri?>>>()
    /**
     * One LiveData per permission constant, so repeated lookups share one flow.
     */
    private val permissions = mutableMapOf<String, LiveData<Permission?>>()
    /**
     * False until the permission flow first emits, so early checks read no permission.
     */
    private var editPermission = false

    /** Open the card scrolled down to the service statuses. */
    var scrollToServices = false

    /**
     * The data of the latest resource, which may be from a loading state.
     */
    val vehicle: Vehicle? get() = _vehicleResource.value?.data
    val vehicleResource: LiveData<Resource<Vehicle>> = _vehicleResource
    val deviceResource: LiveData<Device?> = _deviceResource
    val dialogLoadingMessage: LiveData<String?> = _dialogLoadingMessage
    val toastMessage: LiveData<String> = _toastMessage
    val fileLoadState: LiveData<Resource<Pair<Int, Uri?>>> = _fileLoadState
    val uiSettings = inventorySettingsRepository.getUISettingsFlow().asLiveData()

    /** The vehicle found by a read NFC tag, or null when the tag names none. */
    val nfcVehicle = MutableLiveData<Vehicle?>()

    /** Live data is shown for assets with a tracker device. */
    val canShowRealTimeData: LiveData<Boolean> = _vehicleResource.map { it.data?.hasDevice() == true }

    /**
     * A new id cancels the old update stream; the stream runs in viewModelScope's context.
     */
    val realTimeData: LiveData<RealTimeData> = vehicleId.switchMap {
        vehicleRepository.getVehicleRealTimeDataUpdates(it).asLiveData(viewModelScope.coroutineContext)
    }

    init {
        viewModelScope.launch {
            // Follows the permission for the life of the view model; a null permission means no
            // edit right.
            permissionRepository.getPermissionFlow(false, "VEHICLE_MANAGEMENT_EDIT").collect { editPermission = it != null }
        }
    }

    fun loadVehicle(id: Int) {
        // Loading the same id again keeps the device shown, and a different id clears it until the
        // new asset loads. For example, going from asset 3 to 5 empties the device first.
        if (vehicleId.value != id) {
            vehicleId.value = id
            _deviceResource.value = null
        }
        // Always reloads, even when the id is unchanged.
        refresh()
    }

    fun refresh() {
        // Does nothing until loadVehicle has set an id.
        val id = vehicleId.value ?: return
        viewModelScope.launch {
            // Each refresh starts a collector that posts every resource emission; the device is
            // looked up only once a resource is loaded.
            vehicleRepository.getVehicle(id).collect { resource ->
                _vehicleResource.postValue(resource)
                // An asset without a tracker has no device, whatever the previous asset had.
                if (resource.isLoaded) _deviceResource.postValue(resource.data?.getDevice()?.id?.let { deviceRepository.getDevice(it) })
            }
        }
    }

    /** Null while the permission is missing. */
    fun getPermission(constant: String): LiveData<Permission?> = permissions.getOrPut(constant) {
        // Created on the first request for a constant and reused afterwards.
        permissionRepository.getPermissionFlow(false, constant).asLiveData(viewModelScope.coroutineContext)
    }

    fun hasEditVehiclePermission(): Boolean = editPermission

    /**
     * Null when no asset has been loaded.
     */
    suspend fun isFavorite(): Boolean? = vehicle?.let { vehicleRepository.isFavorite(it.id) }

    suspend fun favorVehicle(favorite: Boolean, vehicle: Vehicle) = vehicleRepository.setFavorite(vehicle.id, favorite)

    fun login(vehicle: Vehicle) = identify(vehicle, R.string.login_to_vehicle) { identificationRepository.loginDriver(vehicle.id) }

    fun logout(vehicle: Vehicle) = identify(vehicle, R.string.logout_from_vehicle) { identificationRepository.logoutDriver(vehicle.id) }

    /**
     * Shows the dialog message at once on the main thread, runs the call, hides the dialog, shows
     * a toast on error, and then reloads the asset in both cases.
     */
    private fun identify(vehicle: Vehicle, messageRes: Int, call: suspend () -> ApiResult<*>) {
        _dialogLoadingMessage.value = resources.getString(messageRes)
        viewModelScope.launch {
            val result = call()
            _dialogLoadingMessage.postValue(null)
            // The error's own message is used, with the generic error string as fallback.
            if (result is ApiResult.Error) _toastMessage.postValue(result.message(resources.getString(R.string.error)))
            refresh()
        }
    }

    /** Notes that the asset's tag was read, so the server knows where and when it was seen. */
    fun recordTagUsage(tagRecord: TagRecord) {
        viewModelScope.launch {
            // The usage has a null first field and copies the tag's id and medium next to the
            // record itself.
            tagRecordRepository.addTagRecord(TagRecordUsage(null, tagRecord.tagId, tagRecord.medium, tagRecord))
        }
    }

    /** Downloads a file of the asset; the state carries the thumbnail position and the local uri. */
    fun loadFile(context: Context, file: File, position: Int) {
        // Without a loaded asset no state is posted.
        val vehicle = vehicle ?: return
        // Loading carries the position with no uri, so the screen can mark that thumbnail busy.
        _fileLoadState.value = Resource.loading(Pair(position, null))
        viewModelScope.launch {
            try {
                val local = appFileManager.loadFile(
                    file.getDownloadUrl(Config.DOMAIN), file.name, VehicleFileUtils.getVehicleFilesSubDirPath(vehicle.id)
                )
                // Success carries the position and the content uri of the saved file.
                _fileLoadState.postValue(Resource.success(Pair(position, AppFileManager.getContentUri(context, local))))
            } catch (e: Exception) {
                // Any exception becomes an error with its message, or the generic error text, for
                // the same position.
                _fileLoadState.postValue(Resource.error(e.message ?: resources.getString(R.string.error), Pair(position, null)))
            }
        }
    }
}
