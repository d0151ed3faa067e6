/*
 * Retrofit declarations for two warehouse endpoints: a paged read of one product's stock per
 * warehouse, and a POST that books a transaction in one warehouse.
 */
package fi.raltetec.mobiilikiho.data.entities.warehouse.remote

import fi.raltetec.mobiilikiho.data.entities.warehouse.model.ProductEventTransaction
import fi.raltetec.mobiilikiho.data.entities.warehouse.model.WarehouseItem
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Both calls suspend and return ApiResult wrappers, which RemoteDataSource passes to its callers
 * as they are. The query map carries the caller's paging and filters.
 */
interface WarehouseService {

    /** The warehouses' stock of one product. */
    @GET("products/{productId}/warehouseitems")
    suspend fun getWarehouseItems(
        @Path("productId") productId: Int,
        @QueryMap params: QueryParameters
    ): ApiResult.Paged<WarehouseItem>

    /** Books a task product entry as a warehouse transaction. */
    @POST("warehouses/{warehouseId}/transactions")
    suspend fun postProductEventTransaction(
        @Path("warehouseId") warehouseId: Int,
        @Body transaction: ProductEventTransaction
    ): ApiResult.Object<ProductEventTransaction?>
}
