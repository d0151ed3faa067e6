/*
 * Supplies warehouse items as paged flows and sends product event transactions through a remote
 * data source. Each paged flow builds one query object, and every paging source the Pager creates
 * reuses it with the product id. Transaction sends run on the IO dispatcher inside a cold flow
 * that emits the created transaction or null. One shared instance is created lazily by
 * getInstance, and destroy clears it after calling RemoteDataSource.destroy.
 */
package fi.raltetec.mobiilikiho.data.entities.warehouse

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.warehouse.model.ProductEventTransaction
import fi.raltetec.mobiilikiho.data.entities.warehouse.model.WarehouseItem
import fi.raltetec.mobiilikiho.data.entities.warehouse.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.network.utils.KihoPagingSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WarehouseRepository private constructor(
        private val remoteDataSource: RemoteDataSource,
) {
    fun newWarehouseItemNetworkPagingDataFlow(
            productId: Int,
            taskId: Int? = null,
            vehicleId: Int? = null,
            search : String? = null,
            ): Flow<PagingData<WarehouseItem>> {
        // Filters are added only when non-null, so an absent task, vehicle or search leaves that
        // key out of the query.
        val queryParameters = QueryParameters().apply {
            pageSize = DEFAULT_PAGE_SIZE
            setOrderBy("name", QueryParameters.Order.ASC)
            search?.let { this.search = it }
            taskId?.let { put("taskId", it) }
            vehicleId?.let { put("vehicleId", it) }
        }
        // Initial load and prefetch distance both equal the page size of 30, so the first load
        // fetches one page rather than three.
        val config = PagingConfig(
            pageSize = DEFAULT_PAGE_SIZE,
            enablePlaceholders = false,
            initialLoadSize = DEFAULT_PAGE_SIZE,
            prefetchDistance = DEFAULT_PAGE_SIZE
        )
        return Pager(
                config = config,
                pagingSourceFactory = {
                    KihoPagingSource(
                            queryParameters = queryParameters,
                            remoteCallback = { params: QueryParameters ->
                                remoteDataSource.getWarehouseItemsByProductId(productId, params)
                            }
                    )
                }
        ).flow

    }

    suspend fun sendProductEventTransaction(warehouseId: Int, transaction: ProductEventTransaction): Flow<ProductEventTransaction?> {
        return flow {
            val result: ApiResult<ProductEventTransaction?> = safeApiCall(Dispatchers.IO) {
                remoteDataSource.createProductEventTransaction(warehouseId, transaction)
            }
            // Any result other than ApiResult.Object becomes a null emission, and each collection
            // emits exactly once.
            emit((result as? ApiResult.Object<ProductEventTransaction?>)?.result)
        }
    }

    companion object {
        val TAG: String = WarehouseRepository::class.java.name

        // For Singleton instantiation
        @Volatile
        private var instance: WarehouseRepository? = null

        private const val DEFAULT_PAGE_SIZE = 30

        @JvmStatic
        fun getInstance(
                remoteDataSource: RemoteDataSource,
                appUser: AppUser,
        ): WarehouseRepository {
            // The volatile read skips locking once set, and the second check inside synchronized
            // stops two threads from both constructing.
            return instance
                    ?: synchronized(this) {
                instance
                        ?: WarehouseRepository(
                                remoteDataSource,
                        )
                                .also { instance = it }
            }
        }

        @JvmStatic
        fun destroy() {
            RemoteDataSource.destroy()
            // The next getInstance call builds a fresh repository.
            instance = null
        }
    }
}
