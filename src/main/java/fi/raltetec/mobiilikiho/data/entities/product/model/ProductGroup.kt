/*
 * A product group as Gson reads it: an id that defaults to 0 and an optional name.
 */
package fi.raltetec.mobiilikiho.data.entities.product.model

import com.google.gson.annotations.SerializedName

data class ProductGroup(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null
)
