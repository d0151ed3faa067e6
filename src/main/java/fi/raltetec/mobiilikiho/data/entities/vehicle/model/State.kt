package fi.raltetec.mobiilikiho.data.entities.vehicle.model

import com.google.gson.annotations.SerializedName

/**
 * The asset's current use as the server sees it.
 */
data class State(
    @SerializedName("inUse") var inUse: Boolean = false,
    @SerializedName("updated") var updated: String? = null
)
