/*
 * Serves pay types by combining a local cache, a remote API and locally kept favorite and recent
 * lists. Paged lists come from a Pager: a remote mediator gets the built query parameters and both
 * data sources, and the displayed rows are read from the local paging source. Lookups by id emit
 * the cached rows, fetch the same ids from the API, store them and emit again. Favorites and
 * recents go only through the local data source. The companion holds one shared instance, created
 * on first request and reset by destroy.
 */
package fi.raltetec.mobiilikiho.data.entities.paytype

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import fi.raltetec.mobiilikiho.data.entities.paytype.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType
import fi.raltetec.mobiilikiho.data.entities.paytype.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.paytype.util.PayTypeRemoteMediator
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.utils.RoomPagingSourceFactory
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class PayTypeRepository constructor(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val remoteKeyDataSource: RemoteKeyLocalDataSource
) {

    @OptIn(ExperimentalPagingApi::class)
    fun payTypesPagingDataFlow(
        remoteKeyTag: String,
        search: String?,
        type: String
    ): Flow<PagingData<PayType>> {
        // Both the pager and the remote query use the same page size of 40, and placeholders are
        // off, so only loaded rows are shown.
        val config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false)
        val queryParameters = QueryParameters().apply {
            this.pageSize = DEFAULT_PAGE_SIZE
            this.setOrderBy("name", QueryParameters.Order.ASC)
            // Both the remote query and the local paging source filter on the same type.
            this["types"] = type
        }
        // A null search leaves the remote query unfiltered by text.
        if (search != null) {
            queryParameters.search = search
        }
        return Pager(
            config = config,
            remoteMediator = PayTypeRemoteMediator(
                remoteKeyTag = remoteKeyTag,
                query = queryParameters,
                local = localDataSource,
                remoteKeyLocalDataSource = remoteKeyDataSource,
                remote = remoteDataSource
            ),
            pagingSourceFactory = RoomPagingSourceFactory("PayType") {
                // The local query uses the same search and type as the remote query, so the rows
                // shown match the rows that were fetched.
                localDataSource.getPagingSource(search, type)
            }
        ).flow
    }

    fun getRecentPayTypeIds(): List<Int> {
        return localDataSource.getRecentIds()
    }

    // Emits the cached pay types first, then refreshes them from the API and emits again.
    fun getPayTypesFlow(
        ids: List<Int>,
        search: String? = null
    ): Flow<List<PayType>> = flow {
        emit(localDataSource.getPayTypes(ids, search))
        // With no ids, only the cached result is emitted and no request is made.
        if (ids.isEmpty()) return@flow
        val queryParameters = QueryParameters().apply {
            this.page = 1
            // Page size equals the id count, so one page holds every requested id; for example,
            // ids [3, 7, 12] are sent as "3,7,12" with page size 3.
            this.pageSize = ids.size
            this.setOrderBy("id", QueryParameters.Order.ASC)
            this["wagecodeIds"] = ids.joinToString(",") { it.toString() }
        }
        val apiResult = safeApiCall(Dispatchers.IO) {
            remoteDataSource.getPayTypes(queryParameters)
        }
        // Any result other than a paged one ends the flow after the cached emission.
        if (apiResult !is ApiResult.Paged) return@flow
        // Any clearing happens before the insert, so the fresh rows are not removed.
        if (localDataSource.shouldClearCache()) {
            localDataSource.clear()
        }
        localDataSource.insertPayTypes(apiResult.result)
        emit(localDataSource.getPayTypes(ids, search))
    }

    /**
     * True adds the pay type to favorites, and false removes it.
     */
    suspend fun addPayTypeToFavorites(shouldFavorite: Boolean, payType: PayType) {
        if (shouldFavorite) {
            localDataSource.addToFavorites(payType)
        } else if (shouldFavorite.not()) {
            localDataSource.removeFromFavorites(payType)
        }
    }

    suspend fun addPayTypeToRecent(payType: PayType) {
        localDataSource.addToRecent(payType)
    }

    /**
     * Reads only the current favorite id list, the first emission of the flow, and checks it for
     * the id.
     */
    suspend fun isFavorite(payTypeId: Int): Boolean =
        localDataSource.getFavoriteIdsFlow().first().contains(payTypeId)

    fun getFavoriteIdsFlow(): Flow<List<Int>> = localDataSource.getFavoriteIdsFlow()

    companion object {
        val TAG: String = PayTypeRepository::class.java.name
        private const val DEFAULT_PAGE_SIZE = 40

        @Volatile
        private var instance: PayTypeRepository? = null

        @JvmStatic
        fun getInstance(
            localDataSource: LocalDataSource,
            remoteDataSource: RemoteDataSource,
            remoteKeyLocalDataSource: RemoteKeyLocalDataSource
        ): PayTypeRepository =
            instance ?: synchronized(this) {
                instance ?: PayTypeRepository(
                    localDataSource,
                    remoteDataSource,
                    remoteKeyLocalDataSource
                ).also { instance = it }
            }

        @JvmStatic
        fun destroy() {
            LocalDataSource.destroy()
            RemoteDataSource.destroy()
            instance = null
        }
    }
}
