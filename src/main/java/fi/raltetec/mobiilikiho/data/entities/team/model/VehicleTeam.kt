package fi.raltetec.mobiilikiho.data.entities.team.model

import com.google.gson.annotations.SerializedName

/**
 * A team an asset belongs to; at most one of an asset's teams is its default team.
 */
data class VehicleTeam(
    @SerializedName("team") var team: Team? = null,
    @SerializedName("isDefaultTeam") var isDefaultTeam: Boolean = false
)
