/*
 * Loads the vehicle type list and reloads it on demand. Each value posted to refreshTrigger makes
 * switchMap ask the repository for a new LiveData, which then feeds vehicleTypes.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VehicleTypeViewModel @Inject constructor(
    private val repository: VehicleRepository
) : ViewModel() {
    var vehicleTypes: LiveData<List<VehicleType>> = MutableLiveData()
    private val refreshTrigger = MutableLiveData<Boolean>()

    /**
     * Call this before observing vehicleTypes, because it replaces the empty placeholder LiveData
     * with the switchMap chain.
     */
    fun init() {
        vehicleTypes = refreshTrigger.switchMap {
            repository.getVehicleTypes()
        }
        refreshTrigger.postValue(true)
    }

    fun refresh() {
        refreshTrigger.postValue(true)
    }
}
