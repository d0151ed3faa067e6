/*
 * Plugs the product repository into the shared favourite-and-recent selector. It pages all
 * products by search, looks up products by favourite and recent ids, and stores favourite and
 * recent marks when the user stars or picks a product. Items are identified by product id.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import fi.raltetec.mobiilikiho.data.entities.product.ProductRepository
import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.ui.widgets.select.FavoriteRecentSelectViewModel

class ProductSelectViewModel(private val repository: ProductRepository) : FavoriteRecentSelectViewModel<Product>() {
    override val selectorName: String = "product_selector"
    override fun pagingDataFlow(search: String?) = repository.newProductsPagingDataFlow("product_select", search)
    override fun itemsFlow(ids: List<Int>, search: String?) = repository.getProductsFlow(ids, search)
    override fun favoriteIdsFlow() = repository.getFavoriteIdsFlow()
    override fun recentIds() = repository.getRecentProductIds()
    override fun idOf(item: Product) = item.id
    override suspend fun setFavorite(favorite: Boolean, item: Product) = repository.addProductToFavorites(favorite, item)
    override suspend fun addRecent(item: Product) = repository.addProductToRecent(item)
}
