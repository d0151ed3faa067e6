/*
 * A product at a point: JSON amount and amountOrdered are read into quantity and orderedQuantity,
 * both 0.0 by default.
 */
package fi.raltetec.mobiilikiho.data.entities.task.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.product.model.Product

data class PointProduct(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("product") var product: Product? = null,
    @SerializedName("amount") var quantity: Double = 0.0,
    @SerializedName("amountOrdered") var orderedQuantity: Double = 0.0
)
