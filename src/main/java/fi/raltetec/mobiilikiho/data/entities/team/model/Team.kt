/*
 * Gson model of a team: id, name and optional description.
 */
package fi.raltetec.mobiilikiho.data.entities.team.model

import com.google.gson.annotations.SerializedName

data class Team(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null
)
