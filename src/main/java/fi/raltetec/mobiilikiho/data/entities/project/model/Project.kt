/*
 * A project as the API sends it: id defaults to 0, and code, name and description may each be
 * missing.
 */
package fi.raltetec.mobiilikiho.data.entities.project.model

import com.google.gson.annotations.SerializedName

data class Project(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("code") var code: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null
)
