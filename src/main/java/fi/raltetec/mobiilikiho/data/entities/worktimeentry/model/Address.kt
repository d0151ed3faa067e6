package fi.raltetec.mobiilikiho.data.entities.worktimeentry.model

import com.google.gson.annotations.SerializedName

/**
 * Model data class required for building gson Worktime Entry structure.
 */
data class Address(
    @SerializedName("street") var street: String = "",
    @SerializedName("city") var city: String = "",
    @SerializedName("postal") var postalCode: String = ""
)
