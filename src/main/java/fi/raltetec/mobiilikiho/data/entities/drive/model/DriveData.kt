package fi.raltetec.mobiilikiho.data.entities.drive.model

import com.google.gson.annotations.SerializedName

/**
 * A page of drives with the summaries of the whole query.
 */
data class DriveData(
    @SerializedName("drives") val drives: List<Drive> = emptyList(),
    @SerializedName("summaries") val summaries: List<DriveSummary> = emptyList()
)
