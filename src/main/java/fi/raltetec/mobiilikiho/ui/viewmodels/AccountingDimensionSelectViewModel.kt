/*
 * Feeds the accounting dimension selector: paged search, favourites and recent lists, all narrowed
 * to customerId, plus one dimension by id for a details screen.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import fi.raltetec.mobiilikiho.data.entities.accountingdimension.AccountingDimensionRepository
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import fi.raltetec.mobiilikiho.ui.widgets.select.FavoriteRecentSelectViewModel
import kotlinx.coroutines.launch

class AccountingDimensionSelectViewModel(private val repository: AccountingDimensionRepository) : FavoriteRecentSelectViewModel<AccountingDimension>() {
    /**
     * Set by the sheet before its lists are first read: only this customer's dimensions are listed.
     */
    var customerId: Int? = null
        set(value) {
            field = value
            // Every assignment launches a repository favourite filter for the new customer, null
            // included.
            viewModelScope.launch { repository.filterFavorites(value) }
        }

    override val selectorName: String = "accounting_dimension_selector"
    /**
     * customerId is read when the flow is made, so later changes don't reach flows already
     * created.
     */
    override fun pagingDataFlow(search: String?) = repository.accountingDimensionsPagingDataFlow("accounting_dimension_select", search, customerId)
    override fun itemsFlow(ids: List<Int>, search: String?) = repository.getAccountingDimensionsFlow(ids, search)
    override fun favoriteIdsFlow() = repository.getFavoriteIdsFlow(customerId)
    override fun recentIds() = repository.getRecentAccountingDimensionIds(customerId)
    override fun idOf(item: AccountingDimension) = item.id
    override suspend fun setFavorite(favorite: Boolean, item: AccountingDimension) = repository.addAccountingDimensionToFavorites(favorite, item)
    override suspend fun addRecent(item: AccountingDimension) = repository.addAccountingDimensionToRecent(item)

    /** The details screen's dimension, null when the server returns none. */
    val accountingDimension = MutableLiveData<AccountingDimension?>()

    fun getAccountingDimensionById(id: Int) {
        // Keeps collecting while the view model lives, so later emissions also update the
        // LiveData.
        viewModelScope.launch { repository.getAccountingDimensionById(id).collect { accountingDimension.value = it } }
    }
}
