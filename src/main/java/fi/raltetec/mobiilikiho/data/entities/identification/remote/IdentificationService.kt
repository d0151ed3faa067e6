package fi.raltetec.mobiilikiho.data.entities.identification.remote

import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.data.model.IdentificationPayload
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IdentificationService {
    /** Logs the signed-in user in to or out of the vehicle, as the payload's action says. */
    @POST("vehicles/{vehicleId}/identifications")
    suspend fun postDriverIdentification(
        @Path("vehicleId") vehicleId: Int,
        @Body payload: IdentificationPayload
    ): ApiResult.Object<Identification>

    /** The user's latest driver identification; the result is null when there is none. */
    @GET("users/{userId}/identification")
    suspend fun getUserDriverIdentification(@Path("userId") userId: Int): ApiResult.Object<Identification>
}
