/*
 * Forwards paged fuel station queries unchanged to a FuelStationService. The companion holds one
 * lazily created shared instance, and destroy clears it so the next getInstance builds a fresh
 * one.
 */
package fi.raltetec.mobiilikiho.data.entities.fuelstation.remote

import fi.raltetec.mobiilikiho.data.entities.fuelstation.model.FuelStation
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult

class RemoteDataSource(val service: FuelStationService) {

    suspend fun getFuelStations(queryParameters: QueryParameters): ApiResult.Paged<FuelStation> {
        return service.getFuelStations(queryParameters)
    }

    companion object {
        private var instance: RemoteDataSource? = null

        val TAG: String = RemoteDataSource::class.java.name

        @JvmStatic
        fun getInstance(service: FuelStationService): RemoteDataSource =
            instance
                ?: synchronized(this) {
                    // Checked again under the lock so threads that both saw null create one
                    // instance; the service argument matters only on that first creation.
                    instance
                        ?: RemoteDataSource(service).also { instance = it }
                }

        @JvmStatic
        fun destroy() {
            instance = null
        }
    }
}
