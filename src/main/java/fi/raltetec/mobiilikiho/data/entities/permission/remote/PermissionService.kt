/*
 * Retrofit declaration of the endpoint that lists one user's permissions, with the user id put
 * into the path.
 */
package fi.raltetec.mobiilikiho.data.entities.permission.remote

import fi.raltetec.mobiilikiho.data.entities.permission.model.Permission
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

interface PermissionService {

    @GET("users/{userId}/permissions")
    suspend fun getPermissions(@Path("userId") userId: Int): ApiResult.NonPaged<Permission>
}
