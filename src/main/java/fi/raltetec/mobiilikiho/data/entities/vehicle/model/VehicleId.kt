/*
 * A short reference to an asset: its id, name and register number, as Gson reads them.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.model

import com.google.gson.annotations.SerializedName

data class VehicleId(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("registerNumber") var registerNumber: String? = null
)
