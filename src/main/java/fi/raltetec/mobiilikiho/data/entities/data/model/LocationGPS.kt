/*
 * Mutable Gson model of one GPS sample: position, heading, speed, optional timestamp string and
 * the working-status ids for that sample, defaulting to zeros and an empty list.
 */
package fi.raltetec.mobiilikiho.data.entities.data.model

import com.google.gson.annotations.SerializedName
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatusId

/**
 * A plain class, not a data class, so equality compares references.
 */
class LocationGPS(
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lon")
    var lon: Double = 0.0,
    @SerializedName("heading")
    var heading: Double = 0.0,
    @SerializedName("timestamp")
    var timestamp: String? = null,
    @SerializedName("speed")
    var speed: Double = 0.0,
    @SerializedName("workStates")
    var workStates: List<WorkingStatusId> = emptyList()
)
