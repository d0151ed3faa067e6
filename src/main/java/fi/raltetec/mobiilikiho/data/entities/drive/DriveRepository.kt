/*
 * Serves drive data from RemoteDataSource in three forms: a paged Flow, one-shot cold Flows, and a
 * callback run on an IO coroutine. Every request first turns the optional DriveQueryParameters
 * into QueryParameters. The paging path shares a caller-owned MutableStateFlow<DriveData> with
 * each DrivePagingSource it creates.
 */
package fi.raltetec.mobiilikiho.data.entities.drive

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import fi.raltetec.mobiilikiho.data.entities.data.model.LocationGPS
import fi.raltetec.mobiilikiho.data.entities.drive.model.Drive
import fi.raltetec.mobiilikiho.data.entities.drive.model.DriveData
import fi.raltetec.mobiilikiho.data.entities.drive.remote.DrivePagingSource
import fi.raltetec.mobiilikiho.data.entities.drive.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class DriveRepository(
    private val remoteDataSource: RemoteDataSource
) {

    companion object {
        private const val DEFAULT_PAGE_SIZE = 30
        /**
         * This scope lives in the companion, so all repository instances share it, and nothing
         * shown cancels it.
         */
        private val ioScope = CoroutineScope(Dispatchers.IO)
    }

    fun newDriveNetworkPagingDataFlow(
        queryParameters: DriveQueryParameters?,
        driveDataFlow: MutableStateFlow<DriveData>
    ): Flow<PagingData<Drive>> {
        // Parsed once, so every PagingSource the factory creates after an invalidation reuses this
        // same QueryParameters object.
        val params = parseDriveQueryParameters(queryParameters)

        // Setting initialLoadSize makes the first load 30 items instead of Paging's default of
        // three pages (90). The prefetch distance of 30 asks for the next page when the list is
        // within 30 items of its end.
        val config = PagingConfig(
            pageSize = DEFAULT_PAGE_SIZE,
            prefetchDistance = DEFAULT_PAGE_SIZE,
            enablePlaceholders = false,
            initialLoadSize = DEFAULT_PAGE_SIZE
        )

        // Pager calls this factory again on each refresh, and a PagingSource cannot be reused, so
        // it must build a new one every time.
        return Pager(config = config,
            pagingSourceFactory = {
                DrivePagingSource(params, remoteDataSource, driveDataFlow)
            }).flow
    }

    fun getDriveDataFlow(queryParameters: DriveQueryParameters?): Flow<ApiResult<DriveData>>
    {
        // The flow is cold: parsing and the network call run again on each collection, and each
        // run emits exactly one result.
        return flow {
            val params = parseDriveQueryParameters(queryParameters)
            emit(remoteDataSource.getDrives(params))
        }
    }

    suspend fun updateDrive(drive: Drive) = remoteDataSource.updateDrive(drive)

    /**
     * The callback runs on an IO dispatcher thread, so a caller that touches UI must switch
     * threads itself.
     */
    fun getDrive(driveId: Int, remoteDataReceived: (ApiResult<Drive>) -> Unit) {
        ioScope.launch {
            val result = remoteDataSource.getDrive(driveId)
            remoteDataReceived(result)
        }
    }

    fun getDriveLocations(driveId: Int): Flow<ApiResult<LocationGPS>> = flow {
        emit(remoteDataSource.getDrivesLocations(
            driveId)
        )
    }

    /**
     * A null argument gives an empty QueryParameters with pageSize left unset. Otherwise pageSize
     * is 30 and only the non-null fields are added. For example, userId "7" with only end set
     * gives user and end, but no device or start.
     */
    private fun parseDriveQueryParameters(driveQueryParameters: DriveQueryParameters?): QueryParameters =
        if (driveQueryParameters == null)
            QueryParameters()
        else {
            QueryParameters().apply {
                pageSize = DEFAULT_PAGE_SIZE

                driveQueryParameters.userId?.let {
                    put("user", it)
                }

                driveQueryParameters.deviceId?.let {
                    put("device", it)
                }

                driveQueryParameters.start?.let {
                    put("start", it)
                }

                driveQueryParameters.end?.let {
                    put("end", it)
                }
            }
        }

    /**
     * Every filter starts as null, which means the request leaves it out.
     */
    open class DriveQueryParameters {
        var userId: String? = null
        var deviceId: String? = null
        var start: String? = null
        var end: String? = null
    }
}
