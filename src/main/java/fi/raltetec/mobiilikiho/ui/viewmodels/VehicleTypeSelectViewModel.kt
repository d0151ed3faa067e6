/*
 * Feeds a select widget with vehicle types. Each query change fetches the types matching its
 * search text, using an empty string when the search is null, and wraps the list in a static
 * PagingData. A null list is shown as empty. Favorites and recent items are not kept: their calls
 * do nothing, isFavorite is always false, and both lists start with no value.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagingData
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleType
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VehicleTypeSelectViewModel @Inject constructor(
    private val repository: VehicleRepository
) :
    KihoSelectViewModel<VehicleType>() {

    val vehicleTypesLiveData = query.switchMap {
        repository.getVehicleTypes(it.search ?: "")
    }
    override val pagingData: LiveData<PagingData<VehicleType>> =
        vehicleTypesLiveData.switchMap {
            MutableLiveData(PagingData.from(it ?: emptyList()))
        }

    override val selectorName: String = "vehicle_type_selector"
    override suspend fun isFavorite(item: VehicleType): Boolean = false

    override suspend fun favorite(item: VehicleType) {
    }

    override suspend fun recent(item: VehicleType) {
    }

    override val favorites: LiveData<List<VehicleType>> = MutableLiveData()
    override val recent: LiveData<List<VehicleType>> = MutableLiveData()
}
