/*
 * Gson model of a worksite activity, identified by id and name.
 */
package fi.raltetec.mobiilikiho.data.entities.worksite.model

import com.google.gson.annotations.SerializedName

data class Activity(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null
)
