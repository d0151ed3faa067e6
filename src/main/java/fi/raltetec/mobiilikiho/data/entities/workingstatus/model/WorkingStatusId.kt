/*
 * Gson model of a working status reference, the form sent in a vehicle's active status list.
 */
package fi.raltetec.mobiilikiho.data.entities.workingstatus.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.company.model.WorkingStatusColor

data class WorkingStatusId(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("color") var color: WorkingStatusColor = WorkingStatusColor.NONE
) {
    /**
     * Rebuilds only id, name and colour. The description is dropped and the other fields take
     * WorkingStatus defaults, which still compare equal to the full status by id.
     */
    fun toWorkingStatus() = WorkingStatus(id = id, name = name, color = color)
}
