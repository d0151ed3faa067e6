package fi.raltetec.mobiilikiho.data.entities.data.model

import com.google.gson.annotations.SerializedName

/**
 * The ignition input of a tracker.
 */
data class IO(
    @SerializedName("ignition")
    var ignition: Boolean = false,
    @SerializedName("dateTime")
    var dateTime: String? = null,
)
