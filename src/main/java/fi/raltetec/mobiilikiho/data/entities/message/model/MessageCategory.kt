/*
 * Gson model of a message category, read from the paged categories endpoint.
 */
package fi.raltetec.mobiilikiho.data.entities.message.model

import com.google.gson.annotations.SerializedName

data class MessageCategory(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null
)
