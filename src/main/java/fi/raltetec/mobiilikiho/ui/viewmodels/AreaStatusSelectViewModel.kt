/*
 * Supplies the shared status selector with the area statuses read from the work-management
 * settings flow, plus favourite and recent lists that are matched against that same list. A JSON
 * array of statuses in the saved state is parsed once at construction and marked as pre-selected.
 * Favouriting toggles: it reads the current favourite ids, then writes the opposite state. Picking
 * a status records its id as recent.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.data.entities.geofence.GeofenceRepository
import fi.raltetec.mobiilikiho.data.entities.geofence.model.Status
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The statuses an area may have (the company's work management settings), with the user's recent
 * and favourite ones; the current status comes pre-selected as JSON under "arg_pre_selected_statuses".
 */
@HiltViewModel
class AreaStatusSelectViewModel @Inject constructor(
    private val repository: GeofenceRepository,
    savedStateHandle: SavedStateHandle
) : KihoSelectViewModel<Status>() {
    /**
     * Any result other than ApiResult.Object, or a missing status part, becomes an empty list, so
     * the selector shows nothing instead of failing.
     */
    private val statuses = repository.getGeofenceWorkManagementSettingsFlow()
        .map { (it as? ApiResult.Object)?.result?.status?.statuses ?: emptyList() }

    init {
        // Runs only when the argument is present; Gson parses it as an array of Status, which
        // becomes the pre-selection.
        savedStateHandle.get<String>("arg_pre_selected_statuses")?.let {
            setPreSelectedItems(JsonParser.gson.fromJson(it, Array<Status>::class.java).toList())
        }
    }

    override val pagingData: LiveData<PagingData<Status>> = statuses.map { PagingData.from(it) }.asLiveData()
    override val favorites: LiveData<List<Status>> =
        statuses.combine(repository.favoriteGeofenceStatusIdsFlow) { all, ids -> all.filter { it.id in ids } }.asLiveData()
    override val recent: LiveData<List<Status>> =
        statuses.combine(repository.recentGeofenceStatuses) { all, ids -> ids.mapNotNull { id -> all.find { it.id == id } } }.asLiveData()
    override val selectorName: String = "area_status_selector"

    /**
     * Toggles: a status that is already a favourite is unfavoured, and any other status is
     * favoured.
     */
    override suspend fun favorite(item: Status) = repository.favorGeofenceStatus(!isFavorite(item), item.id)

    override suspend fun isFavorite(item: Status): Boolean = item.id in repository.favoriteGeofenceStatusIdsFlow.first()

    override suspend fun recent(item: Status) = repository.addGeofenceStatusToRecent(item.id)
}
