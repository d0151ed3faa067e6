/*
 * Pairs lat and lon doubles with a time string for Gson; with no defaults, Kotlin callers must
 * pass all three.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentry.model

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("lat")
    var lat: Double,

    @SerializedName("lon")
    var lon: Double,

    @SerializedName("time")
    var time: String
) {
    override fun toString(): String {
        return ("Location(lat=" + lat + ", lon=" + lon + ", time=" + time + ")")
    }
}
