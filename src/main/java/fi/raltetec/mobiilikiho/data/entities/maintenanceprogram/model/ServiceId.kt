/*
 * Gson model that refers to a maintenance service by its id and name.
 */
package fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model

import com.google.gson.annotations.SerializedName

data class ServiceId(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null
)
