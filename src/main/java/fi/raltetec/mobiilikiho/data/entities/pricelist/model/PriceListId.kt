/*
 * A price list reference read from JSON, defaulting to id 0 and no name.
 */
package fi.raltetec.mobiilikiho.data.entities.pricelist.model

import com.google.gson.annotations.SerializedName

data class PriceListId(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null
)
