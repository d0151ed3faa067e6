/*
 * Pages pay types from the remote API into local storage for the Paging library, tracking the next
 * page to fetch in a stored remote key. The load step picks a page number from the load type and
 * the stored key, writes it into the shared query, and fetches that page off the main thread. Each
 * successful page is saved locally together with a key pointing at the following page. The next
 * append reads that key.
 */
package fi.raltetec.mobiilikiho.data.entities.paytype.util

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import fi.raltetec.mobiilikiho.data.entities.paytype.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType
import fi.raltetec.mobiilikiho.data.entities.paytype.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.entities.remotekey.model.RemoteKey
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keys are stored under the PAY_TYPE type plus remoteKeyTag, so each tag keeps its own next page.
 */
@ExperimentalPagingApi
class PayTypeRemoteMediator(
    private val remoteKeyTag: String,
    val query: QueryParameters,
    private val local: LocalDataSource,
    private val remoteKeyLocalDataSource: RemoteKeyLocalDataSource,
    val remote: RemoteDataSource
) : RemoteMediator<Int, PayType>() {
    /**
     * Forces a network refresh whenever paging starts, even if pay types are already cached
     * locally.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, PayType>
    ): MediatorResult {

        val page = when (loadType) {
            LoadType.REFRESH -> 1
            // Pages only grow forward, so prepend reports the end straight away.
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> {
                val key = withContext(Dispatchers.IO) {
                    remoteKeyLocalDataSource.getRemoteKey(RemoteKey.Type.PAY_TYPE, remoteKeyTag)
                }
                // A missing key or a null nextKey means the last page was already loaded, so
                // appending stops.
                key?.nextKey ?: return MediatorResult.Success(true)
            }
        }

        // This changes the shared query object that the remote call reads.
        query.page = page

        when (val response = safeApiCall(Dispatchers.IO) {
            remote.getPayTypes(query)
        }) {
            is ApiResult.Paged -> {
                // Clearing happens before the new page is inserted, so fresh rows are not wiped.
                // It deletes the PAY_TYPE keys for every tag.
                if (loadType == LoadType.REFRESH && local.shouldClearCache()) {
                    remoteKeyLocalDataSource.deleteRemoteKeys(RemoteKey.Type.PAY_TYPE)
                    local.clear()
                }

                // For example, page 3 with hasMore true stores 4. When hasMore is false it stores
                // null.
                val nextPage = if (!response.pagination.hasMore)
                    null else response.pagination.page + 1
                val key = RemoteKey(remoteKeyTag, RemoteKey.Type.PAY_TYPE, nextPage)
                remoteKeyLocalDataSource.insertRemoteKey(key)
                local.insertPayTypes(response.result)
                return MediatorResult.Success(!response.pagination.hasMore)
            }
            is ApiResult.ServerError -> return MediatorResult.Error(response.error)
            is ApiResult.NetworkError -> return MediatorResult.Error(response.error)
            is ApiResult.UnknownError -> return MediatorResult.Error(response.error)
            else -> return MediatorResult.Error(Exception("Something funny happened"))
        }
    }
}
