/*
 * A Gson model of one maintenance program service. Its fields are mutable, and it can be reduced
 * to its id form.
 */
package fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.vehicle.model.ServiceStep

/**
 * A service of a maintenance program, due by time, mileage or usage interval.
 */
data class Service(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("timeInterval") var timeInterval: Int? = null,
    @SerializedName("mileageInterval") var mileageInterval: Long? = null,
    @SerializedName("usageInterval") var usageInterval: Long? = null,
    @SerializedName("steps") var steps: List<ServiceStep>? = null
) {
    /**
     * Keeps only the id and the name, so a service that has not been saved, with id 0, gives a
     * ServiceId with id 0.
     */
    fun toServiceId() = ServiceId(id, name)
}
