/*
 * The next inspection's date text and urgency level, as Gson reads them.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.model

import com.google.gson.annotations.SerializedName

data class NextInspectionTime(
    @SerializedName("date") var date: String,
    @SerializedName("level") var level: Level = Level.NONE
)
