package fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Level

/**
 * How soon a service of an asset is due.
 */
data class ServiceStatus(
    @SerializedName("service") var service: ServiceId? = null,
    @SerializedName("level") var level: Level = Level.NONE,
    @SerializedName("nextTime") var nextTime: String? = null,
    @SerializedName("nextMileage") var nextMileage: Long? = null,
    @SerializedName("nextUsage") var nextUsage: Long? = null
)
