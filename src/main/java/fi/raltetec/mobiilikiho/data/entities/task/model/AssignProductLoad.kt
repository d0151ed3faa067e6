package fi.raltetec.mobiilikiho.data.entities.task.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.product.model.ProductId

/**
 * The quantity of a product loaded on an assign.
 */
data class AssignProductLoad(
    @SerializedName("product") var product: ProductId = ProductId(),
    @SerializedName("amount") var quantity: Double = 0.0
)
