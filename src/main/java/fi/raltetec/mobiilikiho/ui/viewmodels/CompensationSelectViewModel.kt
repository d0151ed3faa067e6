/*
 * Connects compensations to the generic favourite and recent selector, with each hook forwarding
 * to CompensationRepository. The paging flow is keyed "compensation_select" and filtered by the
 * search text. The favourite and recent lists are loaded by id through itemsFlow with the same
 * search, and each compensation is identified by its id.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import fi.raltetec.mobiilikiho.data.entities.compensation.CompensationRepository
import fi.raltetec.mobiilikiho.data.entities.compensation.model.Compensation
import fi.raltetec.mobiilikiho.ui.widgets.select.FavoriteRecentSelectViewModel

class CompensationSelectViewModel(private val repository: CompensationRepository) : FavoriteRecentSelectViewModel<Compensation>() {
    override val selectorName: String = "compensation_selector"
    override fun pagingDataFlow(search: String?) = repository.compensationsPagingDataFlow("compensation_select", search)
    override fun itemsFlow(ids: List<Int>, search: String?) = repository.getCompensationsFlow(ids, search)
    override fun favoriteIdsFlow() = repository.getFavoriteIdsFlow()
    override fun recentIds() = repository.getRecentCompensationIds()
    override fun idOf(item: Compensation) = item.id
    override suspend fun setFavorite(favorite: Boolean, item: Compensation) = repository.addCompensationToFavorites(favorite, item)
    override suspend fun addRecent(item: Compensation) = repository.addCompensationToRecent(item)
}
