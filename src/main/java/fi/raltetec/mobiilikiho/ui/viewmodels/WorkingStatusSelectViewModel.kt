/*
 * Backs a selection screen for one vehicle's working statuses, taking the vehicle id and JSON
 * lists of disabled and preselected statuses from SavedStateHandle arguments. The base class's
 * search query drives three streams: the full list, favorites and recent. Favorites and recent
 * pair the vehicle's id flows with the query and re-query the repository whenever either changes.
 * Favoriting and recording recent use go through the repository, and the favorite cap is reported
 * through hasReachedMaxFavorites.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagingData

import com.google.gson.reflect.TypeToken

import fi.raltetec.mobiilikiho.data.entities.workingstatus.WorkingStatusRepository
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus
import fi.raltetec.mobiilikiho.ui.utils.PairMediatorLiveData
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@HiltViewModel
class WorkingStatusSelectViewModel @Inject constructor(
    private val repository: WorkingStatusRepository,
    savedStateHandle: SavedStateHandle
) : KihoSelectViewModel<WorkingStatus>() {

    companion object {
        const val ARG_VEHICLE_ID = "arg_vehicle_id"
        const val ARG_DISABLED = "arg_working_status_disabled"
        const val ARG_SELECTION = "arg_working_status_selections"
    }

    /**
     * The argument must be present, or this throws. It is declared before recentIdsFlow and
     * favoriteIdsFlow because property initializers run in textual order and both of them read it.
     */
    val vehicleId: Int = savedStateHandle.get<Int>(ARG_VEHICLE_ID)!!

    /**
     * Gson parses the JSON into a List of WorkingStatus through a runtime parameterized type,
     * since List<WorkingStatus> cannot be passed as a class.
     */
    private val disabledValues: List<WorkingStatus> = JsonParser.gson.fromJson(
        savedStateHandle.get<String>(ARG_DISABLED),
        TypeToken.getParameterized(List::class.java, WorkingStatus::class.java).type
    )

    val hasReachedMaxFavorites = MutableLiveData(false)

    /**
     * Runs before workingStatusesLiveData is built, so the preselection exists before any sort
     * reads isSelected.
     */
    init {
        val selections: List<WorkingStatus> = JsonParser.gson.fromJson(
            savedStateHandle.get<String>(ARG_SELECTION),
            TypeToken.getParameterized(List::class.java, WorkingStatus::class.java).type
        )

        setPreSelectedItems(selections.toMutableList())
    }

    // Selected statuses are listed first
    val workingStatusesLiveData: LiveData<List<WorkingStatus>> = query.switchMap { options ->
        repository.getAllWorkingStatuses(
            search = options.search
        ).map { list ->
            list.sortedBy { !isSelected(it) }
        }.asLiveData()
    }
    private val recentIdsFlow = repository.getRecentIdsFlowForVehicle(vehicleId)
    private val favoriteIdsFlow = repository.getFavoriteIdsFlowForVehicle(vehicleId)

    /**
     * Each emitted list becomes a new single-page PagingData, so the whole filtered list is held
     * in memory.
     */
    override val pagingData: LiveData<PagingData<WorkingStatus>> = workingStatusesLiveData.switchMap {
        MutableLiveData(PagingData.from(it))
    }

    override val favorites: LiveData<List<WorkingStatus>> = PairMediatorLiveData(
        favoriteIdsFlow.asLiveData(),
        query
    ).switchMap { pair ->
        if (pair.first.isNullOrEmpty()) {
            // With no favorite ids observers receive an empty list.
            MutableLiveData(emptyList())
        } else {
            // A null pair.second passes a null search to the repository.
            val search = pair.second?.search
            repository.getAllWorkingStatuses(
                search,
                ids = pair.first ?: emptyList()
            ).asLiveData()
        }
    }

    override val recent: LiveData<List<WorkingStatus>> = PairMediatorLiveData(
        recentIdsFlow.asLiveData(),
        query
    ).switchMap { pair ->
        if (pair.first.isNullOrEmpty()) {
            // A LiveData with no value emits nothing, unlike favorites, which emits an empty list.
            MutableLiveData()
        } else {
            val search = pair.second?.search
            repository.getAllWorkingStatuses(
                search,
                ids = pair.first ?: emptyList()
            ).asLiveData()
        }
    }

    override val selectorName: String = "working_status_multi_selector"

    override fun isItemSelectable(item: WorkingStatus): Boolean {
        // contains compares with WorkingStatus equality, not only by id.
        return !disabledValues.contains(item)
    }

    override suspend fun isFavorite(item: WorkingStatus): Boolean {
        // first() reads the current id snapshot and suspends until the flow emits once.
        return favoriteIdsFlow.first().contains(item.id)
    }

    override suspend fun favorite(item: WorkingStatus) {
        // With 4 or more favorites, only an already favorited item can be toggled,
        // which unfavorites it. Otherwise the limit is signalled instead.
        if (favoriteIdsFlow.first().size >= 4 && !isFavorite(item)) {
            // postValue lets this be set from a background coroutine.
            hasReachedMaxFavorites.postValue(true)
        } else {
            // This toggles the favorite. For example, with 4 favorites and the item already among
            // them, it passes false and the item is removed. With 2 favorites and the item not
            // among them, it passes true and the item is added.
            repository.favorWorkingStatusForVehicle(
                !isFavorite(item),
                item.id,
                vehicleId
            )
        }
    }

    override suspend fun recent(item: WorkingStatus) {
        // Recent use is stored per vehicle, and recentIdsFlow then emits the new ids.
        repository.addToRecentForVehicle(vehicleId, item.id)
    }
}
