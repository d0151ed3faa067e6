/*
 * Fetches one vehicle by id from the injected repository on the view model's coroutine scope, then
 * publishes the first emitted Resource through LiveData for observers.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fi.raltetec.kiholib.common.Resource
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class InventoryEditServicesDialogFragmentViewModel @Inject constructor(
    private val repository: VehicleRepository
) : ViewModel() {
    var vehicle: Vehicle? = null
    val vehicleResourceLiveData = MutableLiveData<Resource<Vehicle>>()

    fun loadVehicle(id: Int) {
        viewModelScope.launch {
            // Only the flow's first emission is taken, so later repository updates are not
            // forwarded; postValue hands it to observers on the main thread.
            vehicleResourceLiveData.postValue(repository.getVehicle(id).first())
        }
    }

}
