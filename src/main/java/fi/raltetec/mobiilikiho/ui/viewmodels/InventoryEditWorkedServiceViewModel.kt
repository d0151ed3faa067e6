/*
 * Edits a worked service of one asset; the asset id and an optional worked service in JSON come
 * from the saved state. Construction loads the task-create permission and the stored "create task"
 * choice, and fills a new worked service with the asset's id, mileage and usage. Saving builds a
 * task when the service qualifies, stores the choice, sends the service, and posts the result.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.data.entities.maintenance.MaintenanceRepository
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService
import fi.raltetec.mobiilikiho.data.entities.maintenance.utils.descriptionForTask
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.task.UserAssignRepository
import fi.raltetec.mobiilikiho.data.entities.task.model.Task
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.ServiceType
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.WorkedServiceStatus
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Edits a worked service of an asset. One opened with a prefilled worked service keeps its type
 * and service (restricted edit). A service can create a task for it.
 */
@HiltViewModel
class InventoryEditWorkedServiceViewModel @Inject constructor(
    private val permissionRepository: PermissionRepository,
    private val maintenanceRepository: MaintenanceRepository,
    private val vehicleRepository: VehicleRepository,
    private val userAssignRepository: UserAssignRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * 0 when the argument is missing.
     */
    val vehicleId: Int = savedStateHandle.get<Int>(ARG_VEHICLE_ID) ?: 0
    /**
     * Parsed from the JSON argument when present; otherwise a new, empty worked service.
     */
    val workedServiceLive = MutableLiveData(
        savedStateHandle.get<String>(ARG_WORKED_SERVICE)?.let { JsonParser.gson.fromJson(it, WorkedService::class.java) }
            ?: WorkedService()
    )
    /**
     * Restricted whenever the argument key exists, whatever its value.
     */
    val restrictedEditLive = MutableLiveData(savedStateHandle.contains(ARG_WORKED_SERVICE))
    val createTaskLive = MutableLiveData(false)
    val hasServiceTaskPermissionLive = MutableLiveData(false)

    /** The saved worked service, or the error, once saving ends. */
    val saveResultLive = MutableLiveData<ApiResult<WorkedService>>()

    init {
        viewModelScope.launch {
            hasServiceTaskPermissionLive.postValue(permissionRepository.getPermission("WORKTASK_CREATE") != null)
            // The first stored value of the create-task choice becomes the switch's starting
            // state.
            createTaskLive.postValue(maintenanceRepository.getCreateTaskFlow().first())
            // Only a worked service without an asset is filled in, so a prefilled one keeps its
            // own mileage and usage.
            if (workedServiceLive.value?.vehicle == null) {
                vehicleRepository.getVehicle(vehicleId).first().data?.let { vehicle ->
                    workedServiceLive.postValue(workedServiceLive.value!!.apply {
                        this.vehicle = vehicle.toVehicleId()
                        mileage = vehicle.mileageInVehicleMileageUnit
                        usage = vehicle.usage
                    })
                }
            }
        }
    }

    fun setType(type: ServiceType) {
        // The same object is changed and set again, so observers are notified.
        workedServiceLive.value = workedServiceLive.value?.apply { this.type = type }
    }

    fun setStatus(status: WorkedServiceStatus) {
        workedServiceLive.value = workedServiceLive.value?.apply { this.status = status }
    }

    fun save() {
        val workedService = workedServiceLive.value ?: return
        // A task is made only when the switch is on, the user has the permission, and the type is
        // SERVICE; for example, a SERVICE without the permission gets no task.
        val createTask = createTaskLive.value == true && hasServiceTaskPermissionLive.value == true &&
                workedService.type == ServiceType.SERVICE
        // An existing task is kept; a new one takes its description from the worked service.
        if (createTask && workedService.task == null) {
            workedService.task = Task(description = workedService.descriptionForTask)
        }
        viewModelScope.launch {
            // The switch state is stored as the user left it, even when no task is made.
            maintenanceRepository.setCreateTask(createTaskLive.value == true)
            val result = maintenanceRepository.saveWorkedService(vehicleId, workedService)
            // After a successful save that included a task, the assignment cache is marked to be
            // cleared.
            if (result is ApiResult.Object && createTask) userAssignRepository.setShouldClearCacheNextTime()
            saveResultLive.postValue(result)
        }
    }

    companion object {
        const val ARG_VEHICLE_ID = "bundle_key_vehicle_id"
        const val ARG_WORKED_SERVICE = "bundle_key_worked_service"
    }
}
