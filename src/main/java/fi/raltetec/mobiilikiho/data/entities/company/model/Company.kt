/*
 * Gson model of a company with its id, name, logo URL and optional task preferences.
 */
package fi.raltetec.mobiilikiho.data.entities.company.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPreferences

/**
 * The signed-in user's company.
 */
data class Company(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("logoUrl") var logoUrl: String? = null,
    @SerializedName("taskPreferences") var taskPreferences: TaskPreferences? = null
) {
    /**
     * True only when the server sent task preferences, so callers can check before reading them.
     */
    fun hasTaskPreferences() = taskPreferences != null
}
