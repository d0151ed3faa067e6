/*
 * Retrofit endpoints under userassigns: the list, a single fetch, a lookup by task and a partial
 * update, each answered in an ApiResult wrapper.
 */
package fi.raltetec.mobiilikiho.data.entities.task.remote

import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssignPatch
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The signed-in user's assigns, each with its task.
 */
interface AssignService {

    @GET("userassigns")
    suspend fun getUserAssigns(@QueryMap params: QueryParameters): ApiResult.Paged<UserAssign>

    @GET("userassigns/{id}")
    suspend fun getUserAssign(@Path("id") id: Int): ApiResult.Object<UserAssign>

    /**
     * Same path as getUserAssigns, filtered by the task query parameter; the answer is still
     * paged.
     */
    @GET("userassigns")
    suspend fun getUserAssignByTaskId(@Query("task") taskId: Int): ApiResult.Paged<UserAssign>

    /**
     * Sends UserAssignPatch as the body and returns the updated assign.
     */
    @PATCH("userassigns/{id}")
    suspend fun patchUserAssign(@Path("id") id: Int, @Body patch: UserAssignPatch): ApiResult.Object<UserAssign>
}
