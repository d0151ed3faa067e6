/*
 * Wraps an identification service so that driver login, logout and identification lookups run on
 * the IO dispatcher and come back as ApiResult values. One shared instance is created lazily by
 * getInstance and cleared by destroy. Login and logout post, for the given vehicle, a payload
 * stamped with the current time and the matching action.
 */
package fi.raltetec.mobiilikiho.data.entities.identification.remote

import fi.raltetec.mobiilikiho.data.entities.data.model.Action
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.data.model.IdentificationPayload
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult

import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.Dispatchers

class RemoteDataSource(private val service: IdentificationService) {

    companion object {
        @Volatile
        private var instance: RemoteDataSource? = null

        @JvmStatic
        fun getInstance(service: IdentificationService): RemoteDataSource {
            // The volatile read skips the lock once an instance exists, and the second check
            // inside synchronized stops two threads from both creating one; a service passed after
            // creation is ignored.
            return instance ?: synchronized(this) {
                instance ?: RemoteDataSource(service).also { instance = it }
            }
        }

        @JvmStatic
        fun destroy() {
            // The next getInstance call then builds a new instance around the service it receives.
            instance = null
        }
    }

    /**
     * The payload, and so its timestamp, is built before safeApiCall switches to the IO
     * dispatcher.
     */
    suspend fun loginDriver(vehicleId: Int): ApiResult<Identification> =
        createIdentificationPayload(Action.LOGIN).let { payload ->
            safeApiCall(Dispatchers.IO) {
                service.postDriverIdentification(vehicleId, payload)
            }
        }

    suspend fun logoutDriver(vehicleId: Int): ApiResult<Identification> =
        createIdentificationPayload(Action.LOGOUT).let { payload ->
            safeApiCall(Dispatchers.IO) {
                service.postDriverIdentification(vehicleId, payload)
            }
        }

    suspend fun getIdentificationByUser(userId: Int): ApiResult<Identification> =
        safeApiCall(Dispatchers.IO) {
            service.getUserDriverIdentification(userId)
        }

    // Timestamp is the current local offset time, truncated to whole seconds
    private fun createIdentificationPayload(action: Action) =
        IdentificationPayload(
            OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString(),
            action
        )
}
