/*
 * One team membership of a user: the Team, plus flags for superior status and for the default
 * team.
 */
package fi.raltetec.mobiilikiho.data.entities.user.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.team.model.Team

data class UserTeam(
        @SerializedName("team") val team: Team,
        @SerializedName("isSuperior") val isSuperior: Boolean,
        @SerializedName("isDefaultTeam") val isDefaultTeam: Boolean
)
