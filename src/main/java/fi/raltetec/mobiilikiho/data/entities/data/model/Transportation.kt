package fi.raltetec.mobiilikiho.data.entities.data.model

import com.google.gson.annotations.SerializedName

/**
 * Whether the asset is being carried by another vehicle.
 */
data class Transportation(
    @SerializedName("transported")
    var transported: Boolean = false,
    @SerializedName("dateTime")
    var dateTime: String? = null,
)
