/*
 * Describes a geofence's geometry as read by Gson: centre and radius, a path of coordinate arrays,
 * and bounds.
 */
package fi.raltetec.mobiilikiho.data.entities.geofence.model

import com.google.gson.annotations.SerializedName

data class Shape(
    @SerializedName("type") val type: GeofenceType,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lon") val lon: Double,
    @SerializedName("radius") val radius: Double,
    @SerializedName("path") val path: Array<DoubleArray>,
    @SerializedName("bounds") val bounds: Bounds
)
