/*
 * Plugs the work label repository into the shared favourite and recent sheet logic, scoping each
 * query to the accounting dimension and worksite read from the saved state.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.data.entities.worklabel.WorkLabelRepository
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.ui.widgets.select.FavoriteRecentSelectViewModel
import javax.inject.Inject

/**
 * The work labels of the worksite of one accounting dimension, both given as the sheet's
 * arguments.
 */
@HiltViewModel
class WorkLabelSelectViewModel @Inject constructor(
    private val repository: WorkLabelRepository,
    savedStateHandle: SavedStateHandle
) : FavoriteRecentSelectViewModel<WorkLabel>() {

    companion object {
        const val ARG_ACCOUNTING_DIMENSION_ID = "arg_accounting_dimension_id"
        const val ARG_WORKSITE_ID = "arg_worksite_id"
    }

    /**
     * Both ids must be present when the view model is built, or the !! throws. The base class
     * builds its lists lazily, so these values are set before any repository query reads them.
     */
    private val accountingDimensionId: Int = savedStateHandle.get<Int>(ARG_ACCOUNTING_DIMENSION_ID)!!
    private val worksiteId: Int = savedStateHandle.get<Int>(ARG_WORKSITE_ID)!!

    override val selectorName: String = "work_label_selector"
    override fun pagingDataFlow(search: String?) =
        repository.workLabelsPagingDataFlow("work_label_select", search, accountingDimensionId, worksiteId)
    /**
     * Favourite and recent items are looked up by accounting dimension only; the search text is
     * passed on for the repository to filter.
     */
    override fun itemsFlow(ids: List<Int>, search: String?) = repository.getWorkLabelsFlow(accountingDimensionId, ids, search)
    override fun favoriteIdsFlow() = repository.getFavoriteIdsFlow()
    override fun recentIds() = repository.getRecentIds()
    override fun idOf(item: WorkLabel) = item.id
    /**
     * Maps the requested flag onto the separate add and remove calls.
     */
    override suspend fun setFavorite(favorite: Boolean, item: WorkLabel) =
        if (favorite) repository.addToFavorites(item) else repository.removeFromFavorites(item)
    override suspend fun addRecent(item: WorkLabel) = repository.addToRecent(item)
}
