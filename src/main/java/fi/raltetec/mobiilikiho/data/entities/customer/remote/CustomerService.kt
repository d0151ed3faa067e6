/*
 * Retrofit endpoint that returns one page of customers, filtered and paged by whatever the query
 * map holds.
 */
package fi.raltetec.mobiilikiho.data.entities.customer.remote

import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CustomerService {
    @GET("customers")
    suspend fun getCustomers(@QueryMap params: QueryParameters): ApiResult.Paged<Customer>
}
