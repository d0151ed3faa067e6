/*
 * Connects customers to the generic favourite and recent selector by forwarding each hook to
 * CustomerRepository. Paging uses the key "customer_select" and the search text. The favourite and
 * recent ids are resolved to customers through itemsFlow with the same search, and each customer
 * is identified by its id.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import fi.raltetec.mobiilikiho.data.entities.customer.CustomerRepository
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.ui.widgets.select.FavoriteRecentSelectViewModel

class CustomerSelectViewModel(private val repository: CustomerRepository) : FavoriteRecentSelectViewModel<Customer>() {
    override val selectorName: String = "customer_selector"
    override fun pagingDataFlow(search: String?) = repository.customersPagingDataFlow("customer_select", search)
    override fun itemsFlow(ids: List<Int>, search: String?) = repository.getCustomersFlow(ids, search)
    override fun favoriteIdsFlow() = repository.getFavoriteIdsFlow()
    override fun recentIds() = repository.getRecentCustomerIds()
    override fun idOf(item: Customer) = item.id
    override suspend fun setFavorite(favorite: Boolean, item: Customer) = repository.addCustomerToFavorites(favorite, item)
    override suspend fun addRecent(item: Customer) = repository.addCustomerToRecent(item)
}
