/*
 * A coordinate pair that Gson maps to JSON fields lat and lon.
 */
package fi.raltetec.mobiilikiho.data.entities.common

import com.google.gson.annotations.SerializedName

data class LatLon(
    @SerializedName("lat") var lat: Double,
    @SerializedName("lon") var lon: Double
)
