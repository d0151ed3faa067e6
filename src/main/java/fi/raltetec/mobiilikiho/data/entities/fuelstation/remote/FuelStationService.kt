/*
 * Declares the Retrofit call that pages through fuel stations, with the page and filters passed as
 * query parameters.
 */
package fi.raltetec.mobiilikiho.data.entities.fuelstation.remote

import fi.raltetec.mobiilikiho.data.entities.fuelstation.model.FuelStation
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface FuelStationService {
    @GET("fuelstations")
    suspend fun getFuelStations(@QueryMap params: QueryParameters): ApiResult.Paged<FuelStation>
}
