/*
 * Maps each working status colour to the app colour resource used to draw it. A status can also be
 * asked directly for its colour's resource.
 */
package fi.raltetec.mobiilikiho.data.entities.workingstatus.util

import androidx.annotation.ColorRes

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.company.model.WorkingStatusColor
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus

/**
 * The when has no else branch, so a WorkingStatusColor constant added later will not compile until
 * it is mapped here.
 */
@ColorRes
fun WorkingStatusColor.getColorRes(): Int = when (this) {
    WorkingStatusColor.PURPLE -> R.color.working_status_purple
    WorkingStatusColor.PINK -> R.color.working_status_pink
    WorkingStatusColor.INDIGO -> R.color.working_status_indigo
    WorkingStatusColor.BLUE -> R.color.working_status_blue
    WorkingStatusColor.DEEP_PURPLE -> R.color.working_status_deep_purple
    WorkingStatusColor.ORANGE -> R.color.working_status_orange
    WorkingStatusColor.YELLOW -> R.color.working_status_yellow
    WorkingStatusColor.BROWN -> R.color.working_status_brown
    WorkingStatusColor.TEAL -> R.color.working_status_teal
    WorkingStatusColor.ACC_ON -> R.color.working_status_acc_on
    WorkingStatusColor.NONE -> R.color.working_status_none
}

/**
 * Reads the status's color field, which defaults to NONE.
 */
@ColorRes
fun WorkingStatus.getColorRes(): Int = color.getColorRes()
