/*
 * Gson-mapped pair of a product event id, read from JSON key "id", and its TransactionType.
 */
package fi.raltetec.mobiilikiho.data.entities.warehouse.model

import com.google.gson.annotations.SerializedName

data class ProductEventTransaction(
    @SerializedName("id")
    var productEventId: Int,

    @SerializedName("type")
    var type: TransactionType,
)
