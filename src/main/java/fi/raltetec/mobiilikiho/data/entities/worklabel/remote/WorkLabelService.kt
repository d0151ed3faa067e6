/*
 * Retrofit declaration of the paged work label list.
 */
package fi.raltetec.mobiilikiho.data.entities.worklabel.remote

import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WorkLabelService {
    /**
     * Retrofit sends categoryIds as a repeated query parameter, one per id, alongside the map's
     * filters and paging.
     */
    @GET("worklabels")
    suspend fun getLabels(
        @Query("categoryIds") categoryIds: List<Int>,
        @QueryMap params: QueryParameters
    ): ApiResult.Paged<WorkLabel>
}
