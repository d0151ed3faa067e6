/*
 * Serves product data by combining a local store with a remote API. Paged lists come from a Pager
 * that reads pages from the local paging source, while ProductRemoteMediator fills that store from
 * the remote source, keyed by a remote-key tag. getProductsFlow emits the locally stored products
 * for the given ids first. It then fetches the same ids remotely, stores them and emits the local
 * list again. Favorites and recent entries go through the local data source alone, and one shared
 * instance is built by getInstance and released by destroy.
 */
package fi.raltetec.mobiilikiho.data.entities.product

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import fi.raltetec.mobiilikiho.data.entities.product.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.data.entities.product.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.product.util.ProductRemoteMediator
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.utils.RoomPagingSourceFactory
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class ProductRepository(
    private val localDataSource: LocalDataSource,
    internal val remoteDataSource: RemoteDataSource,
    private val remoteKeyLocalDataSource: RemoteKeyLocalDataSource
) {

    @OptIn(ExperimentalPagingApi::class)
    fun newProductsPagingDataFlow(
        remoteKeyTag: String,
        search: String?
    ): Flow<PagingData<Product>> {

        val config = PagingConfig(
            pageSize = DEFAULT_PAGE_SIZE,
            enablePlaceholders = false
        )

        // The remote page size matches the Pager page size, and results are ordered by name
        // ascending; search is set only when non-null, otherwise it keeps its default.
        val queryParameters = QueryParameters().apply {
            pageSize = DEFAULT_PAGE_SIZE
            setOrderBy("name", QueryParameters.Order.ASC)
            if (search != null) this.search = search
        }

        val remoteMediator = ProductRemoteMediator(
            remoteKeyTag,
            queryParameters,
            localDataSource,
            remoteKeyLocalDataSource,
            remoteDataSource,
        )

        // The factory lambda builds a new local paging source each time one is needed, always
        // filtered by the same search value.
        return Pager(
            config = config,
            remoteMediator = remoteMediator,
            pagingSourceFactory = RoomPagingSourceFactory("Product") { localDataSource.getPagingSource(search) }
        ).flow
    }

    fun getRecentProductIds() = localDataSource.getRecentIds()

    fun getProductsFlow(ids: List<Int>, search: String? = null): Flow<List<Product>> = flow {

        val localProducts = localDataSource.getProducts(ids, search)
        emit(localProducts)

        // With no ids the flow ends after the single local emission and makes no network call.
        if (ids.isEmpty()) return@flow

        val queryParameters = QueryParameters().apply {
            page = 1
            pageSize = ids.size
            setOrderBy("name", QueryParameters.Order.ASC)
            // For example, ids [3, 7, 12] give the filter "id:in:3|7|12", and pageSize 3 lets one
            // page hold them all.
            this["filters"] = "id:in:" + ids.joinToString("|") { it.toString() }
        }

        val response = safeApiCall(Dispatchers.IO) {
            remoteDataSource.getProducts(queryParameters)
        }

        // Only a paged result updates the store; any other result leaves the first local emission
        // as the last.
        when (response) {
            is ApiResult.Paged -> {
                // Clearing, when required, happens before the insert, so the second read sees the
                // newly inserted rows.
                if (localDataSource.shouldClearCache()) {
                    localDataSource.clear()
                }
                localDataSource.insertProducts(response.result)

                // Rereading local storage, instead of emitting the response, applies the same ids
                // and search filter as the first emission.
                val productsWithPrices = localDataSource.getProducts(ids, search)
                emit(productsWithPrices)
            }
            else -> {}
        }
    }

    suspend fun addProductToFavorites(shouldFavorite: Boolean, product: Product) {
        if (shouldFavorite) {
            localDataSource.addToFavorites(product)
        } else if (!shouldFavorite) {
            localDataSource.removeFromFavorites(product)
        }
    }

    suspend fun addProductToRecent(product: Product) {
        localDataSource.addToRecent(product)
    }

    suspend fun isFavorite(productId: Int): Boolean {
        // Reads just the current first value of the favorites flow, not later updates.
        return localDataSource.getFavoriteIdsFlow().first().contains(productId)
    }

    fun getFavoriteIdsFlow(): Flow<List<Int>> {
        return localDataSource.getFavoriteIdsFlow()
    }

    companion object {

        private const val DEFAULT_PAGE_SIZE = 30

        @Volatile
        private var instance: ProductRepository? = null

        /**
         * Double-checked locking: once an instance exists, later calls return it and ignore their
         * arguments.
         */
        @JvmStatic
        fun getInstance(
            localDataSource: LocalDataSource,
            remoteDataSource: RemoteDataSource,
            remoteKeyLocalDataSource: RemoteKeyLocalDataSource
        ) = instance ?: synchronized(this) {
            instance ?: ProductRepository(
                localDataSource,
                remoteDataSource,
                remoteKeyLocalDataSource
            ).also { instance = it }
        }

        /**
         * Also resets both data-source singletons, so the next getInstance builds a new
         * repository.
         */
        @JvmStatic
        fun destroy() {
            LocalDataSource.destroy()
            RemoteDataSource.destroy()
            instance = null
        }
    }
}
