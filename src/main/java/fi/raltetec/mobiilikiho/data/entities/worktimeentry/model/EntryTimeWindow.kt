/*
 * Carries a time with minTime and maxTime bounds and an override flag, mapped to JSON by Gson
 * under the annotated keys.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentry.model

import com.google.gson.annotations.SerializedName

data class EntryTimeWindow(
    @SerializedName("time")
    var time: String = "",

    @SerializedName("minTime")
    var minTime: String = "",

    @SerializedName("maxTime")
    var maxTime: String = "",

    @SerializedName("allowOverride")
    var allowOverride: Boolean = false
) {
    /**
     * Values stay unparsed strings, and nothing here checks time against the bounds.
     */
    override fun toString(): String {
        return ("EntryTimeWindow(time=" + time + ", minTime=" + minTime
                + ", maxTime=" + maxTime + ", allowOverride=" + allowOverride + ")")
    }
}
