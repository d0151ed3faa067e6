/*
 * Pages work labels from the remote service into the local database for a Paging pager, using a
 * remote key stored per tag to know which page to append next. load turns the load type into a
 * page number, writes it into the shared query parameters and calls the service. On a paged result
 * it may first wipe cached labels and keys on refresh, then stores the next key, tags each label
 * with the accounting dimension id and inserts the labels. Failed results become
 * MediatorResult.Error.
 */
package fi.raltetec.mobiilikiho.data.entities.worklabel.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import fi.raltetec.mobiilikiho.app.AppSettings
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.entities.remotekey.model.RemoteKey
import fi.raltetec.mobiilikiho.data.entities.worklabel.local.WorkLabelDao
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class WorkLabelRemoteMediator(
    private val remoteKeyTag: String,
    private val params: QueryParameters,
    private val workLabelDao: WorkLabelDao,
    private val service: WorkLabelService,
    private val remoteKeyLocalDataSource: RemoteKeyLocalDataSource,
    private val appUser: AppUser,
    private val accountingDimensionId: Int
) : RemoteMediator<Int, WorkLabel>() {

    override suspend fun initialize(): InitializeAction {
        // Launch remote refresh as soon as paging starts and do not trigger remote prepend or
        // append until refresh has succeeded. In cases where we don't mind showing out-of-date,
        // cached offline data, we can return SKIP_INITIAL_REFRESH instead to prevent paging
        // triggering remote refresh.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, WorkLabel>): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> null
            // Loading always starts at page 1 and only moves forward, so there is never anything
            // to load before the first page.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                val remoteKey = withContext(Dispatchers.IO) {
                    remoteKeyLocalDataSource.getRemoteKey(RemoteKey.Type.WORK_LABEL, remoteKeyTag)
                }
                // A missing key or a null nextKey means the last stored response had no more
                // pages, so append stops without a network call.
                remoteKey?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
            }
        }

        val actualPage = page ?: 1
        // params is one object kept across loads and changed in place, so every load overwrites
        // its page before the call; for example, a stored nextKey of 3 sets params.page to 3.
        params.page = actualPage

        when (val response = safeApiCall(Dispatchers.IO) {
            // The service is always given an empty category list here.
            val categoryIds = mutableListOf<Int>()
            service.getLabels(
                categoryIds,
                params
            )
        }) {
            is ApiResult.Paged -> {
                // The cache is cleared only after a refresh response succeeds, so a failed refresh
                // keeps the cached labels; the clear time is then saved so the next check measures
                // from this clear.
                if (loadType == LoadType.REFRESH && shouldClearCache()) {
                    // This deletes every WORK_LABEL key, not only the key for this tag.
                    remoteKeyLocalDataSource.deleteRemoteKeys(RemoteKey.Type.WORK_LABEL)
                    workLabelDao.deleteAll()
                    setShouldClearCache()
                }

                val endOfPagination = !response.pagination.hasMore
                // Example: a response for page 2 with hasMore true stores nextKey 3, while hasMore
                // false stores null, so later appends stop at the key check.
                val nextKey = if (endOfPagination) null else response.pagination.page + 1
                remoteKeyLocalDataSource.insertRemoteKey(RemoteKey(
                    remoteKeyTag,
                    RemoteKey.Type.WORK_LABEL,
                    nextKey
                ))

                response.result.forEach {
                    // Each stored row carries the accounting dimension this mediator was built
                    // for.
                    it.accountingDimensionFilterId = accountingDimensionId
                }

                workLabelDao.insertWorkLabels(response.result)
                return MediatorResult.Success(endOfPaginationReached = endOfPagination)
            }
            is ApiResult.ServerError -> {
                return MediatorResult.Error(response.error)
            }
            is ApiResult.NetworkError -> {
                return MediatorResult.Error(response.error)
            }
            is ApiResult.UnknownError -> {
                return MediatorResult.Error(response.error)
            }
            else -> {
                // Any other ApiResult kind is reported as a generic error.
                return MediatorResult.Error(Exception("Something funny happened"))
            }
        }
    }

    fun shouldClearCache(): Boolean {
        // The last clear time defaults to 0 when it was never saved, and AppSettings decides from
        // it whether the CLEAR_SELECTOR_CONTENT rule calls for a refresh.
        val lastUpdate = appUser.getSetting("sync_work_labels", 0L)
        return AppSettings.shouldTriggerRefresh(
            AppSettings.CLEAR_SELECTOR_CONTENT,
            lastUpdate
        )
    }

    /**
     * Saves the clear time, by default the current time, under the same key that shouldClearCache
     * reads.
     */
    private fun setShouldClearCache(millis: Long = System.currentTimeMillis()) {
        appUser.setSetting("sync_work_labels", millis)
    }
}
