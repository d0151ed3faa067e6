/*
 * Bundles a previous entry's update data, a new Entry, compensations and a driver login into one
 * Gson-mapped object, each optional and null by default. Property names differ from the JSON keys:
 * previousEntry is "prevPunch", newEntry is "newPunch" and driverLogin is "driveLogin".
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentry.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.compensationentry.model.CompensationEntry

data class PunchCombo(
    @SerializedName("prevPunch")
    var previousEntry: EntryUpdateData? = null,

    @SerializedName("newPunch")
    var newEntry: Entry? = null,

    @SerializedName("compensations")
    var compensations: CompensationEntry? = null,

    @SerializedName("driveLogin")
    var driverLogin: DriverLogin? = null
) {
    override fun toString(): String {
        return ("PunchCombo(previousEntry=" + previousEntry + ", newEntry=" + newEntry
                + ", compensations=" + compensations + ", driverLogin=" + driverLogin + ")")
    }
}
