/*
 * Retrofit API for a GET of realtimedata. Each QueryParameters entry becomes a query parameter,
 * and the response is one RealTimeCollection.
 */
package fi.raltetec.mobiilikiho.data.entities.realtimedata.remote

import fi.raltetec.mobiilikiho.data.entities.realtimedata.model.RealTimeCollection
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RealTimeDataService {
    @GET("realtimedata")
    suspend fun getRealTimeData(@QueryMap params: QueryParameters): ApiResult.Object<RealTimeCollection>
}
