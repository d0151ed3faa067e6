/*
 * Wraps ProductService in one shared, lazily created instance and passes product requests straight
 * to it.
 */
package fi.raltetec.mobiilikiho.data.entities.product.remote

import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult

class RemoteDataSource(
    private val productService: ProductService
) {
    /**
     * The declared type widens the service's ApiResult.Paged, so callers must check which subtype
     * came back.
     */
    suspend fun getProducts(params: QueryParameters): ApiResult<Product> {
        return productService.getProducts(params)
    }

    companion object {
        @Volatile
        private var instance: RemoteDataSource? = null

        @JvmStatic
        fun getInstance(productService: ProductService): RemoteDataSource =
            instance ?: synchronized(this) {
                instance ?: RemoteDataSource(productService).also { instance = it }
            }

        @JvmStatic
        fun destroy() {
            // Clearing the field lets the next getInstance call build a new data source around the
            // service it is given.
            instance = null
        }

    }

}
