/*
 * Pages user assignments from the assign service into a local cache for Android Paging. Each load
 * picks a page number, stores it on the shared params, fetches that page off the main thread, and
 * writes the rows and the next page key to local storage. The write step runs under a mutex shared
 * by every instance. A timestamp in the user's settings decides whether a refresh first wipes all
 * cached assignments and keys. shouldClearCache reads that timestamp and setShouldClearCache
 * updates it.
 */
package fi.raltetec.mobiilikiho.data.entities.task.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import fi.raltetec.mobiilikiho.app.AppSettings
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.entities.remotekey.model.RemoteKey
import fi.raltetec.mobiilikiho.data.entities.task.local.AssignDao
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * remoteKeyTag keeps this list's next-page key apart from other lists that also store USER_ASSIGN
 * keys.
 */
@OptIn(ExperimentalPagingApi::class)
class UserAssignRemoteMediator(
    private val remoteKeyTag: String,
    val params: QueryParameters,
    private val assignDao: AssignDao,
    val assignService: AssignService,
    private val remoteKeyLocalDataSource: RemoteKeyLocalDataSource,
    private val appUser: AppUser,
) : RemoteMediator<Int, UserAssign>() {

    companion object {
        val TAG = UserAssignRemoteMediator::class.java.name
        /**
         * Being in the companion object, this one lock is shared by all mediators in the process,
         * so their database writes never interleave.
         */
        private val writeLock = Mutex()
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, UserAssign>): MediatorResult {
        // An "in" filter on id with no values matches nothing, so there is nothing to load
        val queryId = params.getFilter("id")
        if (queryId?.second == "in" && queryId?.third.isNullOrEmpty()) {
            return MediatorResult.Success(
                endOfPaginationReached = true
            )
        }

        // Refresh starts from the first page, append continues from the stored remote key
        val loadKey = when (loadType) {
            LoadType.REFRESH -> 1
            // Lists only grow at the end, so a prepend never fetches anything.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                val remoteKey = withContext(Dispatchers.IO) {
                    remoteKeyLocalDataSource.getRemoteKey(
                        RemoteKey.Type.USER_ASSIGN,
                        remoteKeyTag
                    )
                }
                // No stored key means either no refresh has saved one yet or the last page
                // reported no more data, so appending stops in both cases.
                if (remoteKey?.nextKey == null)
                    return MediatorResult.Success(endOfPaginationReached = true)
                remoteKey.nextKey!!
            }
        }
        // This mutates the params object passed in, so the page number stays set on it after this
        // call.
        params.page = loadKey

        return when (val response = safeApiCall(Dispatchers.IO) {
            assignService.getUserAssigns(params)
        }) {
            is ApiResult.Paged -> writeLock.withLock {
                // Stale rows are cleared only after a refresh fetch succeeds, so a failed request
                // keeps the cached list. Keys of every USER_ASSIGN tag are dropped, not just this
                // one, and the timestamp is reset so the next refresh keeps the cache. The lock
                // keeps the lists that refresh at once from clearing each other's pages.
                if (loadType == LoadType.REFRESH && shouldClearCache()) {
                    remoteKeyLocalDataSource.deleteRemoteKeys(RemoteKey.Type.USER_ASSIGN)
                    assignDao.clear()
                    setShouldClearCache()
                }
                // With page 3 and hasMore true, nextKey is 4. With hasMore false, nextKey is null,
                // so the next APPEND ends at the null check above.
                val nextKey = if (!response.pagination.hasMore) null else
                    response.pagination.page + 1
                val remoteKey = RemoteKey(remoteKeyTag, RemoteKey.Type.USER_ASSIGN, nextKey)
                remoteKeyLocalDataSource.insertRemoteKey(remoteKey)
                assignDao.insertAll(response.result)
                MediatorResult.Success(endOfPaginationReached = !response.pagination.hasMore)
            }
            is ApiResult.ServerError -> {
                MediatorResult.Error(response.error)
            }
            is ApiResult.NetworkError -> {
                MediatorResult.Error(response.error)
            }
            is ApiResult.UnknownError -> {
                MediatorResult.Error(response.error)
            }
            else -> MediatorResult.Error(Exception("Something funny happened"))
        }
    }

    override suspend fun initialize(): InitializeAction {
        // Each new pager starts with a REFRESH from page 1, even when rows are already cached.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }


    fun shouldClearCache() : Boolean {
        // 0L is the fallback when the setting was never written. AppSettings.shouldTriggerRefresh
        // compares this timestamp against the CLEAR_USER_ASSIGNS setting.
        val timeStamp = appUser.getSetting("sync_user_assigns", 0L)
        return AppSettings.shouldTriggerRefresh(AppSettings.CLEAR_USER_ASSIGNS, timeStamp)
    }

    /**
     * The default argument records the current time under the same key that shouldClearCache
     * reads.
     */
    private fun setShouldClearCache(timeMillis: Long = System.currentTimeMillis()){
        appUser.setSetting("sync_user_assigns", timeMillis)
    }
}
