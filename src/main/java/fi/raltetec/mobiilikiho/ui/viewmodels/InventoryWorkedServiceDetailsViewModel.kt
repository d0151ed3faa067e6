/*
 * Shows one worked service that arrives as JSON in the navigation arguments, under the keys
 * InventoryEditWorkedServiceViewModel defines. refresh swaps in the server's copy. The edit
 * permission comes from the stored permission flow and updates whenever that flow changes.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.data.entities.maintenance.MaintenanceRepository
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.permission.model.Permission
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.utils.AppFileManager
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.launch
import javax.inject.Inject

/** One worked service of an asset, refreshed from the server; editable with the edit permission. */
@HiltViewModel
class InventoryWorkedServiceDetailsViewModel @Inject constructor(
    permissionRepository: PermissionRepository,
    val appFileManager: AppFileManager,
    private val maintenanceRepository: MaintenanceRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * A missing argument becomes 0, and refresh still sends 0 as the vehicle id.
     */
    val vehicleId: Int = savedStateHandle.get<Int>(InventoryEditWorkedServiceViewModel.ARG_VEHICLE_ID) ?: 0
    /**
     * Gson returns null for a missing JSON argument, which leaves the value null and makes refresh
     * do nothing.
     */
    val workedServiceLive = MutableLiveData(
        JsonParser.gson.fromJson(savedStateHandle.get<String>(InventoryEditWorkedServiceViewModel.ARG_WORKED_SERVICE), WorkedService::class.java)
    )
    val editPermission: LiveData<Permission> =
        permissionRepository.getPermissionFlow(false, "VEHICLE_MANAGEMENT_EDIT").asLiveData(viewModelScope.coroutineContext)

    fun refresh() {
        // Without a loaded service there is no id to ask for, so no request is made.
        val id = workedServiceLive.value?.id ?: return
        viewModelScope.launch {
            val result = maintenanceRepository.getWorkedService(vehicleId, id)
            // Only a successful object result replaces the shown service. Errors leave the current
            // value as it is.
            if (result is ApiResult.Object) workedServiceLive.postValue(result.result)
        }
    }
}
