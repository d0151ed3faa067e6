/*
 * Stores one user's work-time, compensation, product and line entry settings as a Room row keyed
 * by userId, with each nested settings object read from the JSON key named in its annotation.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * With userId as the primary key, each user has at most one row. lineSettings may be null, and
 * Kotlin callers that leave it out get a new LineSettings().
 */
@Entity
data class WorkTimeUserSettings(
    @PrimaryKey
    var userId: Int,
    @SerializedName("punchSettings")
    var entrySettings: WorkTimeEntrySettings,
    @SerializedName("compensationPunchSettings")
    var compensationEntrySettings: CompensationEntrySettings,
    @SerializedName("productPunchSettings")
    var productEntrySettings: ProductEntrySettings,
    @SerializedName("lineSettings")
    var lineSettings: LineSettings? = LineSettings()
)
