/*
 * Turns DeviceService calls for devices and engine heaters into ApiResult values. getDevice and
 * both heater calls run on the IO dispatcher through the safeApiCall helpers, while getDevices
 * calls the service directly. A companion object keeps a lazily created shared instance.
 */
package fi.raltetec.mobiilikiho.data.entities.device.remote

import fi.raltetec.mobiilikiho.data.entities.device.model.Device
import fi.raltetec.mobiilikiho.data.entities.device.model.EngineHeater
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCallEmpty
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.Dispatchers

class RemoteDataSource(private val deviceService: DeviceService) {
    suspend fun getDevice(companyId: Int, deviceId: String): ApiResult<Device> {
        return safeApiCall(Dispatchers.IO) { deviceService.getDevice(companyId, deviceId) }
    }

    suspend fun startEngineHeater(deviceId: String, duration: EngineHeater.Duration): ApiResult<Unit> {
        // The service gets an EngineHeater body that carries the chosen Duration's value, not the
        // Duration itself.
        val engineHeater = EngineHeater(duration.value)
        // The result carries Unit, so callers learn only whether the call succeeded.
        return safeApiCallEmpty(Dispatchers.IO) { deviceService.startEngineHeater(deviceId, engineHeater) }
    }

    suspend fun stopEngineHeater(deviceId: String): ApiResult<Unit> {
        return safeApiCallEmpty(Dispatchers.IO) { deviceService.stopEngineHeater(deviceId) }
    }

    /**
     * This call has no safeApiCall wrapper, so it runs on the caller's dispatcher and passes on
     * the service's own ApiResult.
     */
    suspend fun getDevices(companyId: Int, params: QueryParameters): ApiResult<Device> =
        deviceService.getDevices(companyId, params)

    companion object {

        val TAG: String = RemoteDataSource::class.java.name

        @Volatile
        private var instance: RemoteDataSource? = null

        @JvmStatic
        fun getInstance(service: DeviceService): RemoteDataSource {
            // The volatile read skips the lock once an instance exists. The second check inside
            // synchronized stops two threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: RemoteDataSource(service).also { instance = it }
            }
        }

        @JvmStatic
        fun destroy() {
            // The next getInstance call then builds a new instance, which may use a different
            // service.
            instance = null
        }
    }
}
