/*
 * Builds the paged asset list of one inventory tab from the query the pager sets. Set page before
 * reading pagingData. The lazy block reads page once to choose whether favourite ids take part.
 * Each distinct query, together with the current favourite ids, starts a new vehicle paging flow
 * through flatMapLatest, which drops the previous one. The result is cached in viewModelScope, so
 * a configuration change keeps the loaded pages.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterObject
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.InventorySettingsRepository
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.network.OrderBy
import fi.raltetec.mobiilikiho.ui.utils.InventoryListPage
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

/** One tab of the asset list: its assets for the search, filters and order of the pager. */
@HiltViewModel
class InventoryListFragmentViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    inventorySettingsRepository: InventorySettingsRepository,
    private val permissionRepository: PermissionRepository,
    private val resources: Resources
) : ViewModel() {
    /** The list's search text, filters and order, as the pager sets them. */
    data class ListQuery(val search: String?, val filters: List<FilterObject>, val orderBy: OrderBy)

    /**
     * The choice of id source is fixed when pagingData is first built. The paging key and category
     * inside flatMapLatest read this again on every query.
     */
    var page: InventoryListPage = InventoryListPage.ALL
    /**
     * This has no value until setQuery is first called, so nothing loads before then.
     */
    private val query = MutableLiveData<ListQuery>()

    val uiSettings: LiveData<InventoryUISettings> = inventorySettingsRepository.getUISettingsFlow().asLiveData()

    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingData: LiveData<PagingData<Vehicle>> by lazy {
        // Other tabs get a single null, meaning no restriction by favourites, so only query
        // changes reload them. On the favourites tab, every change of the favourite ids reloads
        // the list as well.
        val ids = if (page == InventoryListPage.FAVORITES) vehicleRepository.getFavoriteIdsFlow() else flowOf(null)
        query.asFlow().filterNotNull().combine(ids) { query, favoriteIds -> query to favoriteIds }
            .flatMapLatest { (query, favoriteIds) ->
                vehicleRepository.vehiclePagingDataFlow(
                    "inventory_${page.name}",
                    VehicleRepository.VehicleQuery(page.category, favoriteIds, query.search, query.filters, query.orderBy)
                )
            }
            .cachedIn(viewModelScope)
            .asLiveData()
    }

    fun setQuery(search: String?, filters: List<FilterObject>?, orderBy: OrderBy?) {
        // A null orderBy returns without touching the query, so the list keeps its last query or
        // stays unloaded. Null filters become an empty list.
        val next = ListQuery(search, filters.orEmpty(), orderBy ?: return)
        // The data class compares search, filters and order, so setting an equal query again does
        // not restart paging. setValue means this must run on the main thread.
        if (next != query.value) query.value = next
    }
}
