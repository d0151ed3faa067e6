/*
 * Retrofit endpoint that fetches one company by id. The id fills the path segment, and the answer
 * arrives as a single-object ApiResult.
 */
package fi.raltetec.mobiilikiho.data.entities.company.remote

import fi.raltetec.mobiilikiho.data.entities.company.model.Company
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

interface CompanyService {

    @GET("companies/{companyId}")
    suspend fun getCompany(@Path("companyId") companyId: Int): ApiResult.Object<Company>
}
