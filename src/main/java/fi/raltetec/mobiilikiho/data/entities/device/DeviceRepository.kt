/*
 * Device access for the signed-in company. A single device comes from the server, with the Room
 * copy as a fallback. Device lists page straight from the server. Engine heater start and stop
 * pass through to the remote source.
 */
package fi.raltetec.mobiilikiho.data.entities.device

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.device.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.device.model.Device
import fi.raltetec.mobiilikiho.data.entities.device.model.EngineHeater
import fi.raltetec.mobiilikiho.data.entities.device.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.network.utils.KihoPagingSource
import kotlinx.coroutines.flow.Flow

class DeviceRepository(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) {
    /** The company's device from the server, or the stored copy when the server can't tell. */
    suspend fun getDevice(deviceId: String): Device? {
        val company = AppState.company
        // Without a company the server is skipped and the stored copy is used.
        if (company != null) {
            val result = remoteDataSource.getDevice(company.id, deviceId)
            // Any other result, such as an error, falls through to the local copy.
            if (result is ApiResult.Object) return result.result
        }
        // Any exception from the local read ends as null.
        return try {
            localDataSource.getDevice(deviceId)
        } catch (e: Exception) {
            null
        }
    }

    /** The company's devices, searched and paged. */
    fun getDevicePagingDataFlow(search: String?): Flow<PagingData<Device>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            // Each paging source gets a fresh parameter set with page size 30, plus a search only
            // when it is non-empty. With no company, id 0 is sent.
            KihoPagingSource(QueryParameters().apply {
                pageSize = PAGE_SIZE
                if (!search.isNullOrEmpty()) this.search = search
            }) { params ->
                remoteDataSource.getDevices(AppState.company?.id ?: 0, params) as ApiResult.Paged<Device>
            }
        }.flow

    suspend fun startEngineHeater(deviceId: String, duration: EngineHeater.Duration): ApiResult<Unit> =
        remoteDataSource.startEngineHeater(deviceId, duration)

    suspend fun stopEngineHeater(deviceId: String): ApiResult<Unit> =
        remoteDataSource.stopEngineHeater(deviceId)

    private companion object {
        // Used for both the Pager and the request, so each server page fills exactly one Paging
        // page.
        const val PAGE_SIZE = 30
    }
}
