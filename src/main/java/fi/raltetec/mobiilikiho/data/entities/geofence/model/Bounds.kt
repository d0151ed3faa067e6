package fi.raltetec.mobiilikiho.data.entities.geofence.model

import com.google.gson.annotations.SerializedName

/**
 * The smallest latitude/longitude box that holds an area.
 */
data class Bounds(
    @SerializedName("north") val north: Double,
    @SerializedName("east") val east: Double,
    @SerializedName("south") val south: Double,
    @SerializedName("west") val west: Double
)
