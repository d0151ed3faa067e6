/*
 * Keeps one shared wrapper around a CustomerService and forwards customer queries to it.
 */
package fi.raltetec.mobiilikiho.data.entities.customer.remote

import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult

class RemoteDataSource private constructor(val service: CustomerService) {

    suspend fun getCustomers(params: QueryParameters): ApiResult<Customer> = service.getCustomers(params)

    companion object {
        @Volatile
        private var instance: RemoteDataSource? = null
        val TAG: String = RemoteDataSource::class.java.name

        @JvmStatic
        fun getInstance(service: CustomerService) =
            instance ?: synchronized(this) {
                instance ?: RemoteDataSource(service).also { instance = it }
            }

        @JvmStatic
        fun destroy() {
            // After this, the next getInstance builds a new instance with whatever service it is
            // given.
            instance = null
        }
    }
}
