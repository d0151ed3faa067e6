/*
 * Declares the Retrofit endpoints for users as suspend calls that return ApiResult: one user by
 * numeric id, a page of users, and a page of UserId records.
 */
package fi.raltetec.mobiilikiho.data.entities.user.remote

import fi.raltetec.mobiilikiho.data.entities.user.model.User
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserService {

    @GET("users/{userId}")
    suspend fun getUser(@Path("userId") userId: Int): ApiResult.Object<User>

    /**
     * Same path as getUserIds, which adds an enabled query parameter; Retrofit leaves that
     * parameter out when it is passed null.
     */
    @GET("users")
    suspend fun getUsers(@QueryMap params: QueryParameters): ApiResult.Paged<User>

    /**
     * enabled=true leaves the disabled users out.
     */
    @GET("users")
    suspend fun getUserIds(@QueryMap params: QueryParameters, @Query("enabled") enabled: Boolean?): ApiResult.Paged<UserId>
}
