/*
 * Holds one shared RemoteDataSource that forwards pay type requests to the Retrofit service. The
 * first getInstance call fixes the service, and later calls ignore their argument until destroy
 * clears the instance.
 */
package fi.raltetec.mobiilikiho.data.entities.paytype.remote

import fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult

class RemoteDataSource private constructor(
    val service: PayTypeService
) {

    /**
     * The paged result is returned as its general ApiResult type.
     */
    suspend fun getPayTypes(params: QueryParameters): ApiResult<PayType> {
        return service.getPayTypes(params)
    }

    companion object {

        @Volatile private var instance: RemoteDataSource? = null
        val TAG = RemoteDataSource::class.java.name

        @JvmStatic
        fun getInstance(service: PayTypeService): RemoteDataSource {
            // Checks again inside the lock so two threads arriving together create only one
            // instance. The volatile field makes the write visible to both.
            return instance ?: synchronized(this) {
                instance ?: RemoteDataSource(service).also { instance = it }
            }
        }

        /**
         * After this, the next getInstance call builds a new instance with the service it is
         * given.
         */
        @JvmStatic fun destroy() {
            instance = null
        }
    }

}
