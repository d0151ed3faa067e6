/*
 * Retrofit endpoints for accounting dimensions, which the backend serves under its costcentres
 * path: a paged list that query parameters filter, and one dimension by id.
 */
package fi.raltetec.mobiilikiho.data.entities.accountingdimension.remote

import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface AccountingDimensionService {
    @GET("costcentres")
    suspend fun getAccountingDimensions(@QueryMap params: QueryParameters): ApiResult.Paged<AccountingDimension>

    @GET("costcentres/{id}")
    suspend fun getAccountingDimensionById(@Path("id") id: Int): ApiResult.Object<AccountingDimension>
}
