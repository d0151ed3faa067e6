/*
 * A named step of a service, and whether it is checked.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.model

import com.google.gson.annotations.SerializedName

data class ServiceStep(
    @SerializedName("name") var name: String? = null,
    @SerializedName("checked") var isChecked: Boolean = false
)
