/*
 * Declares the Retrofit product-list endpoints: a suspend call that always sends onlyMobile=true
 * and is declared to return a paged ApiResult, and a Call-based overload that takes a plain string
 * map.
 */
package fi.raltetec.mobiilikiho.data.entities.product.remote

import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitResponse
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ProductService {

    /**
     * The extra parameters from QueryParameters are sent alongside the fixed onlyMobile=true
     * query.
     */
    @GET("products?onlyMobile=true")
    suspend fun getProducts(@QueryMap params: QueryParameters): ApiResult.Paged<Product>

    @GET("products")
    fun getProducts(
        @QueryMap parameters: HashMap<String, String>
    ): Call<RetrofitResponse<List<Product>>>

}
