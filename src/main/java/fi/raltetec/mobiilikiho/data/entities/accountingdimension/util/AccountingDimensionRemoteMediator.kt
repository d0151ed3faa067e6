/*
 * Paging remote mediator that fills the local accounting dimension cache page by page from the
 * server, keeping the page to fetch next in a RemoteKey stored under remoteKeyTag. Each load
 * chooses a page from the load type and the stored key and writes it into the shared params. It
 * then fetches through safeApiCall, and on a paged result saves the next key and inserts the rows;
 * every other result becomes MediatorResult.Error.
 */
package fi.raltetec.mobiilikiho.data.entities.accountingdimension.util

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import fi.raltetec.mobiilikiho.data.entities.accountingdimension.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.entities.remotekey.model.RemoteKey
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class AccountingDimensionRemoteMediator(
    private val remoteKeyTag: String,
    internal val params: QueryParameters,
    private val local: LocalDataSource,
    private val remoteKeyLocalDataSource: RemoteKeyLocalDataSource,
    internal val remote: RemoteDataSource
) :
    RemoteMediator<Int, AccountingDimension>() {

    /**
     * Always refreshes from the server when paging starts, even if cached rows exist.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, AccountingDimension>
    ): MediatorResult {
        with(loadType) {
            val page: Int? = when (this) {
                LoadType.REFRESH -> null
                // Pages only go forward from page 1, so prepending has nothing to fetch and is
                // reported as finished.
                LoadType.PREPEND -> return MediatorResult.Success(true)
                LoadType.APPEND -> {
                    withContext(Dispatchers.IO) {
                        // A missing key row or a null nextKey means the last page was already
                        // loaded, so appending ends without a request.
                        remoteKeyLocalDataSource.getRemoteKey(
                            RemoteKey.Type.ACCOUNTING_DIMENSION,
                            remoteKeyTag
                        )
                    }?.nextKey ?: return MediatorResult.Success(true)
                }
            }

            // REFRESH leaves page null and restarts at 1, while APPEND uses the stored key. The
            // params object is changed in place, so later requests made with it carry this page
            // too.
            page?.let { params.page = it } ?: run { params.page = 1 }

            when (val response =
                safeApiCall(Dispatchers.IO) { remote.getAccountingDimensions(params) }) {
                is ApiResult.Paged -> {

                    // Clearing happens only after a successful refresh response, so a failed
                    // refresh keeps the old rows; it removes every key of this type, not just this
                    // tag.
                    if (this == LoadType.REFRESH && local.shouldClearCache()) {
                        remoteKeyLocalDataSource.deleteRemoteKeys(RemoteKey.Type.ACCOUNTING_DIMENSION)
                        local.clear()
                    }

                    // For example, page 3 with hasMore gives nextKey 4; without hasMore it is
                    // null, which makes the next APPEND stop.
                    val nextKey =
                        if (response.pagination.hasMore) response.pagination.page.plus(
                            1
                        ) else null
                    val remoteKey =
                        RemoteKey(remoteKeyTag, RemoteKey.Type.ACCOUNTING_DIMENSION, nextKey)
                    remoteKeyLocalDataSource.insertRemoteKey(remoteKey)
                    local.insertAccountingDimensions(response.result)
                    return MediatorResult.Success(endOfPaginationReached = !response.pagination.hasMore)
                }

                is ApiResult.ServerError -> return MediatorResult.Error(response.error)
                is ApiResult.NetworkError -> return MediatorResult.Error(response.error)
                is ApiResult.UnknownError -> return MediatorResult.Error(response.error)
                else -> {
                    // Any other result type, such as a single object, is treated as an error.
                    return MediatorResult.Error(Exception("Something funny happened"))
                }
            }

        }
    }

}
