/*
 * Holds only a product's id, name and code, mapped to JSON by Gson.
 */
package fi.raltetec.mobiilikiho.data.entities.product.model

import com.google.gson.annotations.SerializedName

data class ProductId(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("code")
    var code: String? = null
)
