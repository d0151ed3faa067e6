/*
 * Forwards warehouse stock reads and product event transaction posts to WarehouseService and
 * returns its ApiResult unchanged. One shared instance is created lazily by getInstance and
 * dropped by destroy. After destroy, the next getInstance builds a new instance around the service
 * passed at that time.
 */
package fi.raltetec.mobiilikiho.data.entities.warehouse.remote

import fi.raltetec.mobiilikiho.data.entities.warehouse.model.ProductEventTransaction
import fi.raltetec.mobiilikiho.data.entities.warehouse.model.WarehouseItem
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult

class RemoteDataSource(private val warehouseService: WarehouseService) {

    suspend fun getWarehouseItemsByProductId(productId: Int, params: QueryParameters): ApiResult.Paged<WarehouseItem> =
        warehouseService.getWarehouseItems(productId, params)

    suspend fun createProductEventTransaction(
        warehouseId: Int,
        transaction: ProductEventTransaction
    ): ApiResult<ProductEventTransaction?> = warehouseService.postProductEventTransaction(warehouseId, transaction)

    companion object {
        // @Volatile lets the unsynchronized first read in getInstance see an instance written by
        // another thread.
        @Volatile
        private var instance: RemoteDataSource? = null

        @JvmStatic
        fun getInstance(warehouseService: WarehouseService): RemoteDataSource =
            instance ?: synchronized(this) {
                // The second check inside the lock returns the instance a competing thread created
                // while this one waited. Once an instance exists, the service argument is ignored.
                instance ?: RemoteDataSource(warehouseService).also { instance = it }
            }

        @JvmStatic
        fun destroy() {
            // This only clears the shared reference; callers that still hold the old instance keep
            // using it.
            instance = null
        }
    }
}
