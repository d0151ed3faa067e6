package fi.raltetec.mobiilikiho.data.entities.workingstatus.model

import com.google.gson.annotations.SerializedName

/**
 * The working statuses a vehicle is in now; an empty list clears them.
 */
data class VehicleActiveWorkingStatuses(
    @SerializedName("workStates") var workingStatuses: List<WorkingStatusId> = emptyList()
)
