/*
 * Single shared instance that hands compensation page requests to the Retrofit service unchanged
 * and returns the result typed as the general ApiResult.
 */
package fi.raltetec.mobiilikiho.data.entities.compensation.remote

import fi.raltetec.mobiilikiho.data.entities.compensation.model.Compensation
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult

class RemoteDataSource private constructor(private val service: CompensationService) {

    suspend fun getCompensations(params: QueryParameters): ApiResult<Compensation> = service.getCompensations(params)

    companion object {
        @Volatile
        private var instance: RemoteDataSource? = null

        // The first call fixes the service. Later calls return the same instance whatever service
        // they pass, until destroy clears it.
        @JvmStatic
        fun getInstance(service: CompensationService): RemoteDataSource =
            instance ?: synchronized(this) {
                instance ?: RemoteDataSource(service).also { instance = it }
            }

        @JvmStatic
        fun destroy() {
            instance = null
        }
    }
}
