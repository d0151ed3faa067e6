/*
 * Serves customer data from a local store that is refreshed from a remote API. The paging flow
 * reads pages from the local source, while a remote mediator gets the same query settings, the
 * remote key store and the caller's tag. getCustomersFlow emits the cached rows first and then
 * re-emits them after a one-page fetch of the requested ids. Favorites and recent customers are
 * handled only through the local source. A shared instance comes from getInstance, and destroy
 * calls destroy on both data source types before clearing it.
 */
package fi.raltetec.mobiilikiho.data.entities.customer

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import fi.raltetec.mobiilikiho.data.entities.customer.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.data.entities.customer.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.customer.util.CustomerRemoteMediator
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.utils.RoomPagingSourceFactory
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class CustomerRepository(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val remoteKeyLocalDataSource : RemoteKeyLocalDataSource
) {
    companion object {
        val TAG = CustomerRepository::class.java.name
        private const val DEFAULT_PAGE_SIZE = 30

        /**
         * Volatile together with the synchronized re-check in getInstance creates only one
         * instance, and later calls return it without using the arguments they pass.
         */
        @Volatile
        private var instance: CustomerRepository? = null

        @JvmStatic
        fun getInstance(
            localDataSource: LocalDataSource,
            remoteDataSource: RemoteDataSource,
            remoteKeyLocalDataSource : RemoteKeyLocalDataSource
        ) =
            instance ?: synchronized(this) {
                instance ?: CustomerRepository(
                    localDataSource,
                    remoteDataSource,
                    remoteKeyLocalDataSource
                )
                    .also { instance = it }
            }
        @JvmStatic
        fun destroy() {
            LocalDataSource.destroy()
            RemoteDataSource.destroy()
            instance = null
        }

    }
    /**
     * The same size of 30 is used for Paging's load size and the API's pageSize, so requested and
     * fetched pages match. Results are sorted by name ascending, and a null search leaves the
     * search parameter unset.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun customersPagingDataFlow(remoteKeyTag : String,search: String?): Flow<PagingData<Customer>> {
        val pageSize = DEFAULT_PAGE_SIZE
        val config = PagingConfig(pageSize = pageSize, enablePlaceholders = false)
        val queryParameters = QueryParameters().apply {
            this.pageSize = pageSize
            setOrderBy("name", QueryParameters.Order.ASC)
            search?.let {
                this.search = it
            }
        }
        return Pager(
            config = config,
            remoteMediator = CustomerRemoteMediator(
                remoteKeyTag,
                queryParameters,
                localDataSource,
                 remoteKeyLocalDataSource,
                remoteDataSource),
            pagingSourceFactory = RoomPagingSourceFactory("Customer") { localDataSource.getPagingSource(search) },
        ).flow
    }
    fun getRecentCustomerIds(): List<Int> {
        return localDataSource.getRecentIds()
    }
    /**
     * Emits once from the cache, and a second time only when ids is non-empty and the call returns
     * ApiResult.Paged, so on any other result the collector keeps the cached list. For ids [3, 7]
     * the request asks for page 1 with size 2 and customerIds "3,7".
     */
    fun getCustomersFlow(ids: List<Int>, search: String? = null): Flow<List<Customer>> {
        return flow {
            emit(localDataSource.getCustomers(ids, search))
            if (ids.isNotEmpty()) {
                val queryParameters = QueryParameters().apply {
                    page = 1
                    pageSize = ids.size
                    setOrderBy("name", QueryParameters.Order.ASC)
                    put("customerIds", ids.joinToString(",") { id -> id.toString() })
                }
                val listItemApiResult = safeApiCall(Dispatchers.IO) {
                    remoteDataSource.getCustomers(queryParameters)
                }

                if (listItemApiResult is ApiResult.Paged) {
                    if (localDataSource.shouldClearCache()) {
                        localDataSource.clear()
                    }
                    // The fetched rows are stored before re-reading, so the second emission
                    // applies the same ids and search filter to the refreshed cache.
                    localDataSource.insertCustomers(listItemApiResult.result)
                    emit(localDataSource.getCustomers(ids, search))
                }

            }
        }
    }

    suspend fun addCustomerToFavorites(shouldFavorite: Boolean, customer: Customer) {
        if (shouldFavorite) {
            localDataSource.addToFavorites(customer)
        } else if (!shouldFavorite) {
            localDataSource.removeFromFavorites(customer)
        }
    }

    suspend fun addCustomerToRecent(customer: Customer) {
        localDataSource.addToRecent(customer)
    }

    /**
     * Takes only the first value of the favorites flow, making this a one-off check rather than a
     * subscription.
     */
    suspend fun isFavorite(customerId: Int): Boolean {
        return localDataSource.getFavoriteIdsFlow().first().contains(customerId)
    }

    fun getFavoriteIdsFlow(): Flow<List<Int>> {
        return localDataSource.getFavoriteIdsFlow()
    }

}
