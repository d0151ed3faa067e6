/*
 * Fills the local compensation cache from the server as a Paging remote mediator. Each load picks
 * a page number, fetches it with the shared query parameters, stores the next page as a remote key
 * under this list's tag, and inserts the rows into Room, which the paging source then reads. A
 * refresh restarts at page 1 and, when the local source asks for it, first clears the compensation
 * keys and rows.
 */
package fi.raltetec.mobiilikiho.data.entities.compensation.util

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import fi.raltetec.mobiilikiho.data.entities.compensation.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.compensation.model.Compensation
import fi.raltetec.mobiilikiho.data.entities.compensation.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.entities.remotekey.model.RemoteKey
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult

/**
 * Loads compensations page by page into the local cache; the next page is kept as a remote key
 * under the list's tag.
 */
@OptIn(ExperimentalPagingApi::class)
class CompensationRemoteMediator(
    private val remoteKeyTag: String,
    private val params: QueryParameters,
    private val local: LocalDataSource,
    private val remoteKeyLocalDataSource: RemoteKeyLocalDataSource,
    private val remote: RemoteDataSource
) : RemoteMediator<Int, Compensation>() {

    /**
     * The mediator always refreshes when the pager starts, so the first page is fetched anew each
     * time.
     */
    override suspend fun initialize(): InitializeAction = InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Compensation>): MediatorResult {
        params.page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // A missing key or a null nextKey means the last page has already been stored, so
            // appending stops without a request.
            LoadType.APPEND -> remoteKeyLocalDataSource.getRemoteKey(RemoteKey.Type.COMPENSATION, remoteKeyTag)?.nextKey
                ?: return MediatorResult.Success(endOfPaginationReached = true)
        }
        return when (val result = safeApiCall { remote.getCompensations(params) }) {
            is ApiResult.Paged -> {
                // Clearing happens only after a successful fetch, so a failed refresh keeps the
                // old cache and keys. Old rows are removed before the new page is inserted.
                if (loadType == LoadType.REFRESH && local.shouldClearCache()) {
                    remoteKeyLocalDataSource.deleteRemoteKeys(RemoteKey.Type.COMPENSATION)
                    local.clear()
                }
                val hasMore = result.pagination.hasMore
                remoteKeyLocalDataSource.insertRemoteKey(
                    RemoteKey(remoteKeyTag, RemoteKey.Type.COMPENSATION, if (hasMore) result.pagination.page + 1 else null)
                )
                local.insertCompensations(result.result)
                MediatorResult.Success(endOfPaginationReached = !hasMore)
            }
            is ApiResult.Error -> MediatorResult.Error(result.error)
            else -> MediatorResult.Error(Exception("Unexpected result $result"))
        }
    }
}
