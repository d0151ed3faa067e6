/*
 * Gson-mapped area pairing a numeric id with its replaceable geofence.
 */
package fi.raltetec.mobiilikiho.data.entities.geofence.model

import com.google.gson.annotations.SerializedName

data class Area(
    @SerializedName("id")
    val id: Int,

    @SerializedName("geofence")
    var geofence: Geofence
)
