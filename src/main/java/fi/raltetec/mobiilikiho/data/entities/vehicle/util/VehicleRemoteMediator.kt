package fi.raltetec.mobiilikiho.data.entities.vehicle.util

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.entities.remotekey.model.RemoteKey
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class VehicleRemoteMediator(
    private val remoteKeyTag: String,
    private val params: QueryParameters,
    private val local: LocalDataSource,
    private val remote: RemoteDataSource,
    private val remoteKeyLocalDataSource: RemoteKeyLocalDataSource
) : RemoteMediator<Int, Vehicle>() {

    companion object {
        val TAG = VehicleRemoteMediator::class.java.simpleName
        private val writeLock = Mutex()
    }

    /**
     * Every pager start fetches page 1 from the network, even when cached vehicles already exist.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Vehicle>): MediatorResult {
        /* An id filter with the "in" operator but no ids: nothing to load. */
        params.getFilter("id")?.let { filter ->
            if (filter.second == "in") {
                if (filter.third.isNullOrEmpty()) {
                    // Ends pagination without any network request.
                    return MediatorResult.Success(true)
                }
            }
        }

        // Pages only grow forward: refresh restarts at page 1, and prepend never loads anything.
        val loadKey = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> {
                val remoteKey = withContext(Dispatchers.IO) {
                    remoteKeyLocalDataSource.getRemoteKey(RemoteKey.Type.VEHICLE, remoteKeyTag)
                }

                /** No stored key or no next page: nothing more to append. */
                if (remoteKey?.nextKey == null) {
                    return MediatorResult.Success(true)
                }

                remoteKey.nextKey
            }
        }

        // ApiResult visits the server and handles basic connection and response errors
        params.page = loadKey
        val result = safeApiCall(Dispatchers.IO) { remote.getVehicles(params) }

        val data = when (result) {
            is ApiResult.Paged -> result
            is ApiResult.ServerError -> return MediatorResult.Error(result.error)
            is ApiResult.NetworkError -> return MediatorResult.Error(result.error)
            is ApiResult.UnknownError -> return MediatorResult.Error(result.error)
            else -> return MediatorResult.Error(Exception("Something funny happened"))
        }

        // The lock keeps the lists that refresh at once from clearing each other's pages.
        return writeLock.withLock {
            // On refresh, drop cached keys and vehicles when the cache should be cleared
            if (loadType == LoadType.REFRESH) {
                // Cleanup runs only after a successful fetch, so a failed refresh keeps the cached
                // rows and keys.
                if (local.shouldClearCache()) {
                    remoteKeyLocalDataSource.deleteRemoteKeys(RemoteKey.Type.VEHICLE)
                    local.clear()
                }
            }

            val hasMore = data.pagination.hasMore

            // build pagination metadata
            val nextKey = if (!hasMore) null else data.pagination.page + 1

            // Update RemoteKey for this query.
            val remoteKey = RemoteKey(remoteKeyTag, RemoteKey.Type.VEHICLE, nextKey)
            // The key is stored under this query's tag so a later append continues from the right
            // page.
            remoteKeyLocalDataSource.insertRemoteKey(remoteKey)

            // insert all vehicles in the database
            local.insertVehicles(data.result)

            // Local End of Pagination reached?
            MediatorResult.Success(endOfPaginationReached = !hasMore)
        }
    }
}
