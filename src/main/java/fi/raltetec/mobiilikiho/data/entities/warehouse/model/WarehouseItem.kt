/*
 * Gson-mapped stock row that ties a Product to the Warehouse holding it, with on-hand, reserved
 * and incoming amounts kept as Float so fractional quantities survive.
 */
package fi.raltetec.mobiilikiho.data.entities.warehouse.model

import com.google.gson.annotations.SerializedName
import fi.raltetec.mobiilikiho.data.entities.product.model.Product

data class WarehouseItem(
    @SerializedName("id")
    var id: Int,

    @SerializedName("product")
    var product: Product,

    @SerializedName("warehouse")
    var warehouse: Warehouse,

    @SerializedName("quantity")
    var quantity: Float,

    @SerializedName("reservedQuantity")
    var reservedQuantity: Float,

    @SerializedName("incomingQuantity")
    var incomingQuantity: Float,

    @SerializedName("description")
    var description: String,
)
