/*
 * A singleton local product store backed by ProductDao. It passes AppUser, the recent and favorite
 * product setting keys, a sync key and an id selector on to SelectableLocalDataSource, and exposes
 * paging, lookup, insert and delete-all over the DAO.
 */
package fi.raltetec.mobiilikiho.data.entities.product.local

import androidx.paging.PagingSource
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.data.utils.SelectableLocalDataSource
import fi.raltetec.mobiilikiho.utils.AppExecutors

/**
 * { it.id } tells the base class how to identify a product.
 */
class LocalDataSource private constructor(
    val executors: AppExecutors,
    private val productDao: ProductDao,
    appUser: AppUser
) : SelectableLocalDataSource<Product>(
    appUser, AppUser.SETTING_RECENT_PRODUCTS, AppUser.SETTING_FAVORITE_PRODUCTS, "sync_products", { it.id }
) {
    companion object {
        @Volatile
        private var instance: LocalDataSource? = null

        @JvmStatic
        fun getInstance(executors: AppExecutors, productDao: ProductDao, appUser: AppUser): LocalDataSource =
            instance ?: synchronized(this) {
                instance ?: LocalDataSource(executors, productDao, appUser).also { instance = it }
            }

        @JvmStatic
        fun destroy() {
            instance = null
        }
    }

    // A null search is passed to the DAO as an empty string.
    fun getPagingSource(search: String?): PagingSource<Int, Product> = productDao.getProductPagingSource(search.orEmpty())

    // The search is normalized the same way as in getPagingSource, so both calls see an empty
    // string for null.
    suspend fun getProducts(ids: List<Int>, search: String?): List<Product> = productDao.getProducts(ids, search.orEmpty())

    suspend fun insertProducts(products: List<Product>) = productDao.insertProducts(products)

    override suspend fun deleteAll() = productDao.deleteAll()
}
