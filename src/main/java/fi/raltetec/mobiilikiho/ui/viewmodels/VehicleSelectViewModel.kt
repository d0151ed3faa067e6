/*
 * Feeds the shared selection sheet with vehicles. The paged list follows both the search query and
 * the stored sort order. The favourites list is rebuilt from the stored favourite ids and filtered
 * here by the search text. The recent list stays empty, and favouriting flips the stored flag
 * after first reading it.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.ui.utils.PairMediatorLiveData
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

/**
 * The company's vehicles in the user's chosen order, searched by the sheet; favourites are kept
 * on the device. Vehicles keep no recently used list.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class VehicleSelectViewModel @Inject constructor(private val repository: VehicleRepository) : KihoSelectViewModel<Vehicle>() {

    override val selectorName: String = "vehicle_selector"

    /**
     * Each new query builds a fresh paged flow. Inside it, flatMapLatest drops the running pager
     * whenever the stored order changes, and cachedIn keeps the loaded pages in the view model's
     * scope.
     */
    override val pagingData: LiveData<PagingData<Vehicle>> = query.switchMap { options ->
        repository.getOrderByFlow().flatMapLatest {
            repository.vehiclePagingDataFlow("vehicle_select", VehicleRepository.VehicleQuery(search = options?.search, orderBy = it))
        }.cachedIn(viewModelScope).asLiveData()
    }

    override val favorites: LiveData<List<Vehicle>> =
        PairMediatorLiveData(repository.getFavoriteIdsFlow().asLiveData(), query).switchMap { pair ->
            val ids = pair.first.orEmpty()
            val search = pair.second?.search.orEmpty()
            // combine over no flows would emit nothing, so an empty id list is answered with one
            // empty list. Ids whose vehicle flow gives null are dropped.
            val vehicles = if (ids.isEmpty()) flowOf(emptyList()) else combine(ids.map { repository.getVehicleFlow(it) }) { it.filterNotNull() }
            // The match is case-insensitive on name or register number. A vehicle without a
            // register number can match only by name, and an empty search keeps every favourite.
            vehicles.asLiveData().switchMap { list ->
                MutableLiveData(list.filter { it.name.contains(search, true) || it.registerNumber?.contains(search, true) == true })
            }
        }

    override val recent: LiveData<List<Vehicle>> = MutableLiveData(emptyList())

    override suspend fun favorite(item: Vehicle) = repository.setFavorite(item.id, !isFavorite(item))

    override suspend fun isFavorite(item: Vehicle): Boolean = repository.isFavorite(item.id)

    override suspend fun recent(item: Vehicle) {}
}
