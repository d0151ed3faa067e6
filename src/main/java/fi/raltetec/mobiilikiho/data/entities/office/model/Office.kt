/*
 * Gson model of an office, which can be reduced to its id-and-name reference.
 */
package fi.raltetec.mobiilikiho.data.entities.office.model

import com.google.gson.annotations.SerializedName

data class Office(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null
) {
    /**
     * Drops the description: for example, Office(3, "North", "x") becomes OfficeId(3, "North").
     */
    fun toOfficeId() = OfficeId(id, name)
}
