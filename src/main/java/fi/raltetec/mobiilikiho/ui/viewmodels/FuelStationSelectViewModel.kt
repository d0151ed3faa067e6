/*
 * Connects fuel stations to the generic favourite and recent selector by forwarding each hook to
 * FuelStationRepository. Paging is filtered by the search text, the favourite and recent ids are
 * resolved through itemsFlow, and favouriting and recents take the whole station.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import fi.raltetec.mobiilikiho.data.entities.fuelstation.FuelStationRepository
import fi.raltetec.mobiilikiho.data.entities.fuelstation.model.FuelStation
import fi.raltetec.mobiilikiho.ui.widgets.select.FavoriteRecentSelectViewModel

class FuelStationSelectViewModel(private val repository: FuelStationRepository) : FavoriteRecentSelectViewModel<FuelStation>() {
    override val selectorName: String = "fuel_station_selector"
    override fun pagingDataFlow(search: String?) = repository.newFuelStationsPagingSource(search)
    override fun itemsFlow(ids: List<Int>, search: String?) = repository.getFuelStationsByIdsFlow(ids, search)
    override fun favoriteIdsFlow() = repository.getFavoriteIdsFlow()
    override fun recentIds() = repository.getRecentIds()
    /**
     * A station without an id gets -1, so all such stations share one key in the favourite and
     * recent lookups.
     */
    override fun idOf(item: FuelStation) = item.id ?: -1
    override suspend fun setFavorite(favorite: Boolean, item: FuelStation) = repository.changeFavor(favorite, item)
    override suspend fun addRecent(item: FuelStation) = repository.recentFuelStation(item)
}
