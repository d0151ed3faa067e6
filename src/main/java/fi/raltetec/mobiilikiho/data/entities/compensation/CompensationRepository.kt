/*
 * Serves compensation data by combining a local store with a remote API. Paged lists come from a
 * Pager whose remote mediator fills the local store while the pager reads pages from it. Id-based
 * lookups emit local rows first, then refresh them from the network and emit again. Favorites and
 * recent entries go only through the local source, and one shared instance is created lazily
 * through the companion object.
 */
package fi.raltetec.mobiilikiho.data.entities.compensation

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import fi.raltetec.mobiilikiho.data.entities.compensation.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.compensation.model.Compensation
import fi.raltetec.mobiilikiho.data.entities.compensation.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.compensation.util.CompensationRemoteMediator
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.utils.RoomPagingSourceFactory
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class CompensationRepository(
    private val localDataSource: LocalDataSource,
    internal val remoteDataSource: RemoteDataSource,
    private val remoteKeyLocalDataSource: RemoteKeyLocalDataSource) {

    /**
     * Each call builds a new Pager. The search text both filters the local paging source and is
     * sent as the remote search parameter, so cached and fetched pages cover the same subset,
     * ordered by name ascending.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun compensationsPagingDataFlow(
        remoteKeyTag: String,
        search: String?): Flow<PagingData<Compensation>> {
        val config = PagingConfig(
            pageSize = DEFAULT_PAGE_SIZE,
            enablePlaceholders = false
        )
        return Pager(
            config = config,
            remoteMediator = CompensationRemoteMediator(
                remoteKeyTag,
                QueryParameters().apply {
                    this.pageSize = DEFAULT_PAGE_SIZE
                    this.setOrderBy("name", QueryParameters.Order.ASC)
                    // A null search leaves the search parameter untouched instead of assigning
                    // null.
                    if (search != null) this.search = search
                },
                localDataSource,
                remoteKeyLocalDataSource,
                remoteDataSource),
            pagingSourceFactory = RoomPagingSourceFactory("Compensation") { localDataSource.getPagingSource(search) }
        ).flow
    }

    fun getRecentCompensationIds(): List<Int> {
        return localDataSource.getRecentIds()
    }

    fun getCompensationsFlow(
        ids: List<Int>,
        search: String? = null): Flow<List<Compensation>> = flow {
        // Cached rows are emitted before any network work, so collectors see data even when the
        // request later fails.
        emit(localDataSource.getCompensations(ids, search))

        // Nothing to load from remote if ids are empty.
        if (ids.isEmpty()) return@flow

        val queryParameters = QueryParameters().apply {
            this.page = 1
            // One page sized to the id count fetches every requested row at once; for ids 4, 7 and
            // 9 this is page 1, size 3, with compensationIds "4,7,9".
            this.pageSize = ids.size
            this.setOrderBy("name", QueryParameters.Order.ASC)
            this["compensationIds"] = ids.joinToString(",") { it.toString() }
        }

        val apiResult: ApiResult<Compensation> = safeApiCall(Dispatchers.IO) { remoteDataSource.getCompensations(queryParameters) }
        // Any result that is not paged ends the flow here, so the first local emission stays the
        // last one.
        if (apiResult !is ApiResult.Paged) return@flow

        // When the local source reports the cache is stale, it is wiped before the insert, leaving
        // only the rows just fetched.
        if (localDataSource.shouldClearCache()) {
            localDataSource.clear()
        }
        localDataSource.insertCompensations(apiResult.result)
        // Rows are re-read locally instead of emitting the API result, so the search filter still
        // applies.
        emit(localDataSource.getCompensations(ids, search))
    }

    suspend fun addCompensationToFavorites(shouldFavorite: Boolean, compensation: Compensation) {
        // True adds the compensation to favorites and false removes it.
        if (shouldFavorite) localDataSource.addToFavorites(compensation)
        else if (!shouldFavorite) localDataSource.removeFromFavorites(compensation)
    }

    suspend fun addCompensationToRecent(compensation: Compensation) {
        localDataSource.addToRecent(compensation)
    }

    /**
     * Only the current snapshot of the favorites flow is checked, not later changes.
     */
    suspend fun isFavorite(compensationId: Int) =
        localDataSource.getFavoriteIdsFlow().first().contains(compensationId)

    fun getFavoriteIdsFlow(): Flow<List<Int>> {
        return localDataSource.getFavoriteIdsFlow()
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 40

        @Volatile
        private var instance: CompensationRepository? = null

        val TAG: String = CompensationRepository::class.java.name

        @JvmStatic
        fun getInstance(
            localDataSource: LocalDataSource,
            remoteDataSource: RemoteDataSource,
            remoteKeyLocalDataSource: RemoteKeyLocalDataSource
        ): CompensationRepository =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads from both creating
                // instances. Once an instance exists, later arguments are ignored.
                instance ?: CompensationRepository(
                    localDataSource,
                    remoteDataSource,
                    remoteKeyLocalDataSource)
                    .also { instance = it }
            }

        @JvmStatic
        fun destroy() {
            // The data source instances are reset as well, so the next getInstance call builds a
            // fresh repository.
            LocalDataSource.destroy()
            RemoteDataSource.destroy()
            instance = null
        }
    }
}
