/*
 * Registers and removes a user's push message token on the server through two Retrofit calls.
 */
package fi.raltetec.mobiilikiho.data.entities.fcm.remote

import fi.raltetec.mobiilikiho.data.entities.fcm.model.FCMToken
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface FCMTokenService {

    @POST("users/{userId}/fcmtokens")
    suspend fun setToken(@Path("userId") userId: Int, @Body fcmToken: FCMToken): ApiResult.Object<FCMToken>

    /**
     * The token goes in the path, and the only result is the response status.
     */
    @DELETE("users/{userId}/fcmtokens/{token}")
    suspend fun deleteToken(@Path("userId") userId: Int, @Path("token") token: String): Response<Unit>
}
