/*
 * Retrofit endpoint for one page of compensations. The query map carries the paging and search
 * values, such as the page number, and the reply is a paged ApiResult.
 */
package fi.raltetec.mobiilikiho.data.entities.compensation.remote

import fi.raltetec.mobiilikiho.data.entities.compensation.model.Compensation
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CompensationService {
    @GET("compensations")
    suspend fun getCompensations(@QueryMap params: QueryParameters): ApiResult.Paged<Compensation>
}
