/*
 * Gson-mapped position held by Assign as userCurrentLocation; absent coordinates default to 0.0
 * and the timestamp stays a string.
 */
package fi.raltetec.mobiilikiho.data.entities.task.model

import com.google.gson.annotations.SerializedName

data class AssignCurrentLocation(
        @SerializedName("lat")
        var lat: Double = 0.0,
        @SerializedName("lon")
        var lon: Double = 0.0,
        @SerializedName("timestamp")
        var timestamp: String? = null
)
