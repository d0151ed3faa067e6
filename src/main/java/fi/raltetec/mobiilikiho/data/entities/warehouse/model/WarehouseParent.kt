/*
 * Parent warehouse reference with every field defaulted, so Kotlin generates a no-argument
 * constructor and missing JSON keys leave 0 and null.
 */
package fi.raltetec.mobiilikiho.data.entities.warehouse.model

import com.google.gson.annotations.SerializedName

data class WarehouseParent(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String? = null,
)
