/*
 * Fills the local customer cache from the remote API for Paging, one page at a time. A refresh
 * starts at page 1, and an append reads the stored next page for this tag. Each successful page
 * can first clear the cache on refresh, then saves the next key and the customers. The shared
 * queryParameters object is changed to the page number before each call. Prepend always reports
 * the end of data, and initialize asks for a refresh at launch.
 */
package fi.raltetec.mobiilikiho.data.entities.customer.util

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.LoadType.APPEND
import androidx.paging.LoadType.PREPEND
import androidx.paging.LoadType.REFRESH
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH
import androidx.paging.RemoteMediator.MediatorResult.Error
import androidx.paging.RemoteMediator.MediatorResult.Success

import fi.raltetec.mobiilikiho.data.entities.customer.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.data.entities.customer.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.entities.remotekey.model.RemoteKey
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class CustomerRemoteMediator(
    private val remoteKeyTag: String,
    val queryParameters: QueryParameters,
    private val local: LocalDataSource,
    private val remoteKeyLocalDataSource: RemoteKeyLocalDataSource,
    val remote: RemoteDataSource
) : RemoteMediator<Int, Customer>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Customer>): MediatorResult {
        val pageKeySet: Int = when (loadType) {
            // Refresh always starts again from the first page, whatever the current scroll
            // position.
            REFRESH -> 1
            // todo correct prepend handling
            PREPEND -> return Success(true)
            APPEND -> {
                val remoteKey = withContext(Dispatchers.IO) {
                    remoteKeyLocalDataSource.getRemoteKey(RemoteKey.Type.CUSTOMER, remoteKeyTag)
                }
                // Either no stored key for this tag or a null nextKey means the last page was
                // already saved, so append stops without a request.
                if (remoteKey?.nextKey == null) return Success(endOfPaginationReached = true)

                remoteKey.nextKey!!
            }
        }

        // setting the page to load
        queryParameters.page = pageKeySet

        // The call runs on the IO dispatcher, and its result arrives as one of the ApiResult
        // variants handled below.
        val apiResult = safeApiCall(Dispatchers.IO) {
            remote.getCustomers(queryParameters)
        }

        return when (apiResult) {
            is ApiResult.Paged -> {
                val endOfPagination = !apiResult.pagination.hasMore

                // The cache is cleared only after a refresh succeeds, so a failed refresh keeps
                // the old rows. All customer keys are deleted, not just this tag's.
                if (loadType == REFRESH && local.shouldClearCache()) {
                    remoteKeyLocalDataSource.deleteRemoteKeys(RemoteKey.Type.CUSTOMER)
                    local.clear()
                }

                // For example, page 3 with hasMore true stores 4 as the next key. With hasMore
                // false it stores null, so the next append ends at once.
                val nextPageToKey = when (endOfPagination) {
                    true -> null
                    false -> apiResult.pagination.page + 1
                }

                // persist remoteKey to db
                val remoteKey = RemoteKey(tag = remoteKeyTag, type = RemoteKey.Type.CUSTOMER, nextKey = nextPageToKey)
                // The key is saved before the customers, and both happen only on a paged success.
                remoteKeyLocalDataSource.insertRemoteKey(remoteKey)

                // persist responses to db
                val customerResponse = apiResult.result
                local.insertCustomers(customerResponse)

                Success(endOfPaginationReached = endOfPagination)
            }
            is ApiResult.ServerError -> Error(apiResult.error)
            is ApiResult.NetworkError -> Error(apiResult.error)
            is ApiResult.UnknownError -> Error(apiResult.error)
            else -> {
                // Any ApiResult variant not matched above becomes a generic error, so Paging shows
                // a failure instead of hanging.
                Error(Exception("Something funny happened"))
            }
        }
    }

    /**
     * Asks for a refresh at start even when cached customers already exist.
     */
    override suspend fun initialize(): InitializeAction = LAUNCH_INITIAL_REFRESH
}
