/*
 * Combines remote fuel station queries with favorite and recent station ids kept in the local
 * source. Station lists come either as a Paging 3 flow driven by KihoPagingSource or as one
 * filtered request for known ids. Favorite and recent calls only touch the local source. One
 * shared instance comes from getInstance, and destroy clears it together with both data source
 * singletons.
 */
package fi.raltetec.mobiilikiho.data.entities.fuelstation

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import fi.raltetec.mobiilikiho.data.entities.fuelstation.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.fuelstation.model.FuelStation
import fi.raltetec.mobiilikiho.data.entities.fuelstation.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.KihoPagingSource
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class FuelStationRepository(
    private val remoteDataSource: RemoteDataSource, private val localDataSource: LocalDataSource
) {

    companion object {

        val TAG = FuelStationRepository::class.java.name

        @Volatile
        private var instance: FuelStationRepository? = null

        @JvmStatic
        fun getInstance(
            remoteDataSource: RemoteDataSource, localDataSource: LocalDataSource,
        ): FuelStationRepository {
            // Double-checked locking: once an instance exists, later calls return it and ignore
            // the data sources passed in.
            return instance ?: synchronized(this) {
                instance ?: FuelStationRepository(
                    remoteDataSource, localDataSource
                ).also { instance = it }
            }
        }

        @JvmStatic
        fun destroy() {
            RemoteDataSource.destroy()
            LocalDataSource.destroy()
            instance = null
        }
    }


    fun newFuelStationsPagingSource(search: String? = null): Flow<PagingData<FuelStation>> {
        val queryParameters = QueryParameters().apply {
            pageSize = 30

            search?.let {
                this.search = search
            }
        }

        // Pages hold 30 items and the first load fetches 90, or three pages. Further loads start
        // while 90 items still remain ahead.
        val pagingConfig = PagingConfig(
            30,
            90,
            enablePlaceholders = false,
            initialLoadSize = 90
        )

        // The factory runs on each invalidation, but every source it builds shares the same
        // queryParameters object created above.
        return Pager(pagingConfig) {
            // new instance of paging source for every iteration
            KihoPagingSource(queryParameters) { queryParameters ->
                remoteDataSource.getFuelStations(queryParameters)
            }
        }.flow
    }

    fun getFuelStationsByIdsFlow(ids: List<Int>, search: String? = null): Flow<List<FuelStation>> =
        flow {
            // An empty id list ends the flow without emitting, so collectors receive no list at
            // all rather than an empty one.
            if (ids.isEmpty()) return@flow

            val queryParameters = QueryParameters().apply {
                page = 1
                pageSize = ids.size
                // For ids [3, 7] the filter becomes id:in:3|7. Page size 2 then lets one page hold
                // every match.
                this["filters"] = "id:in:${ids.joinToString("|") { id -> id.toString() }}"
                search?.let {
                    this.search = search
                }
            }

            val apiResult = safeApiCall(Dispatchers.IO) {
                remoteDataSource.getFuelStations(queryParameters)
            }

            // Any result that is not ApiResult.Paged emits nothing.
            if (apiResult is ApiResult.Paged) {
                emit(apiResult.result)
            }
        }

    suspend fun changeFavor(shouldFavorite: Boolean, fuelStation: FuelStation) {
        val fuelStationId = fuelStation.id ?: return
        when {
            shouldFavorite -> localDataSource.addToFavorites(fuelStationId)
            !shouldFavorite -> localDataSource.removeFromFavorites(fuelStationId)
        }
    }

    /**
     * Checks only the first value emitted by the favorites flow.
     */
    suspend fun isFavorite(fuelStationId: Int) =
        localDataSource.getFavoriteIdsFlow().first().contains(fuelStationId)

    fun getFavoriteIdsFlow() = localDataSource.getFavoriteIdsFlow()


    suspend fun recentFuelStation(fuelStation: FuelStation) {
        val id = fuelStation.id ?: return
        return localDataSource.addToRecent(id)
    }

    fun getRecentIds() = localDataSource.getRecentIds()

}
