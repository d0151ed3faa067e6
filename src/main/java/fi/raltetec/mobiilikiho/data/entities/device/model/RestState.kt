package fi.raltetec.mobiilikiho.data.entities.device.model

import com.google.gson.annotations.SerializedName

/*
    Model for rest state
 */
data class RestState(
    @SerializedName("stopped")
    val stopped: Boolean,   // True if stopped
    @SerializedName("dateTime")
    val dateTime: String?,  // DateTime of stopping
    @SerializedName("duration")
    val duration: Int       // Duration of rest
)
