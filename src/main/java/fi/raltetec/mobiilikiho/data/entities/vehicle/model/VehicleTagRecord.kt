package fi.raltetec.mobiilikiho.data.entities.vehicle.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecord

/**
 * A tag record and the asset it is attached to.
 */
data class VehicleTagRecord(
    @SerializedName("vehicle") var vehicle: VehicleId? = null,
    @SerializedName("tagRecord") var tagRecord: TagRecord? = null
)
