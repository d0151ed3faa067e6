/*
 * Holds a product attached to a task. Gson maps JSON names onto differently named properties, so
 * amount fills quantity and task fills taskId.
 */
package fi.raltetec.mobiilikiho.data.entities.taskproduct.model

import com.google.gson.annotations.SerializedName
import fi.raltetec.mobiilikiho.data.entities.customer.model.CustomerId
import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskId

data class TaskProduct(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("amount") var quantity: Double = 0.0,
    @SerializedName("amountOrdered") var quantityOrdered: Double = 0.0,
    @SerializedName("product") var product: Product,
    @SerializedName("supplierCustomer") var supplierCustomer: CustomerId? = null,
    @SerializedName("deleted") var deleted: Boolean = false,
    @SerializedName("task") var taskId: TaskId? = null
) {

    /**
     * Wraps only the id, so a default id of 0 gives TaskProductId(0).
     */
    val asTaskProductId: TaskProductId
        get() = TaskProductId(id)
}
