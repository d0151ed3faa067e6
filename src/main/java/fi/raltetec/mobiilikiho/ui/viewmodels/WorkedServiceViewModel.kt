/*
 * Reads the vehicle passed as JSON in saved state and sets up the paged flow of worked services
 * for that vehicle's id. Both values are fixed once the view model is constructed.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import fi.raltetec.mobiilikiho.data.entities.maintenance.MaintenanceRepository
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class WorkedServiceViewModel @Inject constructor(
    maintenanceRepository: MaintenanceRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var vehicle: Vehicle
    var pagingDataFlow: Flow<PagingData<WorkedService>>

    init {
        // Gson gives null when the saved string is missing, so construction then fails with
        // IllegalArgumentException.
        vehicle = JsonParser.gson.fromJson(
            savedStateHandle.get<String>("bundle_key_vehicle"),
            Vehicle::class.java
        ) ?: throw IllegalArgumentException("Vehicle must be provided")
        pagingDataFlow = maintenanceRepository.getWorkedServicePagingDataFlow(vehicle.id)
    }

}
