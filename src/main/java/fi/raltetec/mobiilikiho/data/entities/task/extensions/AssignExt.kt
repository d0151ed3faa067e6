/*
 * Extensions on Assign for display and matching: one checks whether an assign belongs to an asset,
 * one maps the assign's state to a color resource for lists, and one builds a localized
 * estimated-schedule line. They share no state.
 */
package fi.raltetec.mobiilikiho.data.entities.task.extensions

import android.content.Context
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.task.model.Assign
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToLocalShortDateTime

/**
 * An assign with no vehicle counts as matching any assetId, null included. Only an assign whose
 * vehicle has a different id returns false.
 */
fun Assign.isAssetAssign(assetId: Int?): Boolean {
    if (vehicle != null) {
        if (vehicle?.id != assetId) {
            return false
        }
    }

    return true
}

val Assign.listColor: Int
    get() = when (state) {
        State.CREATED -> R.color.task_created
        State.ASSIGNED -> R.color.task_assigned
        State.ACCEPTED -> R.color.task_accepted
        // ONBREAK uses the same color as ACCEPTED.
        State.ONBREAK -> R.color.task_accepted
        State.STARTED -> R.color.task_started
        State.DONE -> R.color.task_completed
        else -> R.color.md_blue_grey_500
    }

fun Assign.getEstimatedSchedule(context: Context): String {
    // When both estimates are empty, the function returns early with only the no-schedule text.
    // Otherwise a missing start gets its own placeholder, so start "set" and end empty gives
    // "label: start - no-end-text".
    val startTimeText = if (estimatedStartTime.isNullOrEmpty() && estimatedEndTime.isNullOrEmpty()) return context.getString(R.string.no_estimated_schedule) else if (estimatedStartTime.isNullOrEmpty()) context.getString(R.string.no_estimated_starting_time) else estimatedStartTime?.iso8601ToLocalShortDateTime()
    val endTimeText = if (estimatedEndTime.isNullOrEmpty()) context.getString(R.string.no_estimated_end_time) else estimatedEndTime?.iso8601ToLocalShortDateTime()

    return "${context.getString(R.string.estimated_schedule)}: $startTimeText - $endTimeText"
}
