/*
 * Holds one order handler's id, name and email, mapped from JSON keys of the same names by Gson.
 */
package fi.raltetec.mobiilikiho.data.entities.order.model

import com.google.gson.annotations.SerializedName

data class OrderHandler(
    @SerializedName("id")
    private var id: Int = 0,
    @SerializedName("name")
    private var name: String? = null,
    @SerializedName("email")
    private var email: String? = null
)
