/*
 * Holds the list of Status entries that Gson reads from the JSON key "statuses".
 */
package fi.raltetec.mobiilikiho.data.entities.geofence.model

import com.google.gson.annotations.SerializedName

data class GeofenceWorkManagementStatusSetting(
    @SerializedName("statuses") val statuses: List<Status> = emptyList()
)
