/*
 * Gson-mapped settings wrapper holding a single work management status setting.
 */
package fi.raltetec.mobiilikiho.data.entities.geofence.model

import com.google.gson.annotations.SerializedName

data class GeofenceWorkManagementSettings(
    @SerializedName("status")
    val status: GeofenceWorkManagementStatusSetting
)
