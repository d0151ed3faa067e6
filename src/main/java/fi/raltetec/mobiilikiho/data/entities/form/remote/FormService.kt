/*
 * Declares one Retrofit call that fetches forms as a single unpaged list, filtered by query
 * parameters.
 */
package fi.raltetec.mobiilikiho.data.entities.form.remote

import fi.raltetec.mobiilikiho.data.entities.form.model.Form
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface FormService {
    @GET("forms")
    suspend fun getForms(@QueryMap params: QueryParameters): ApiResult.NonPaged<Form>
}
