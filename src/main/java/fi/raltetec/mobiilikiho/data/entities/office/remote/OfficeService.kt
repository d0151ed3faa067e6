/*
 * Retrofit endpoint that lists offices one page at a time, with paging and search taken from the
 * query parameters.
 */
package fi.raltetec.mobiilikiho.data.entities.office.remote

import fi.raltetec.mobiilikiho.data.entities.office.model.Office
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface OfficeService {
    @GET("offices")
    suspend fun getOffices(@QueryMap params: QueryParameters): ApiResult.Paged<Office>
}
