package fi.raltetec.mobiilikiho.data.entities.auth.remote

import fi.raltetec.mobiilikiho.data.entities.auth.model.Auth
import fi.raltetec.mobiilikiho.data.entities.auth.model.AuthMethod
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthService {

    /**
     * One method for each [AuthMethod], as the body is written from the declared type.
     */
    @POST("auth/login")
    suspend fun signIn(@Body authMethod: AuthMethod.Username): ApiResult.Object<Auth>

    @POST("auth/login")
    suspend fun signIn(@Body authMethod: AuthMethod.PersonNumber): ApiResult.Object<Auth>

    /**
     * Ends the session of the API key the request carries.
     */
    @POST("auth/logout")
    suspend fun signOut(): Response<Unit>

    /**
     * The body is {"username": user name, person number or email}.
     */
    @POST("auth/password-reset")
    suspend fun resetPassword(@Body body: Map<String, String>): Response<Unit>
}
