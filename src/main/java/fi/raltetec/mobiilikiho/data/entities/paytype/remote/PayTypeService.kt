/*
 * Retrofit endpoints for fetching paged wage codes, always limited to mobile-enabled ones.
 */
package fi.raltetec.mobiilikiho.data.entities.paytype.remote

import fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PayTypeService {

    /**
     * The query map is added alongside the fixed onlyMobileEnabled flag in the path.
     */
    @GET("wagecodes?onlyMobileEnabled=true")
    suspend fun getPayTypes(@QueryMap params: QueryParameters): ApiResult.Paged<PayType>

    @GET("wagecodes?onlyMobileEnabled=true")
    suspend fun getPayTypes(): ApiResult.Paged<PayType>
}
