/*
 * Small helpers on WorkingStatus that resolve its color resource and split a status list by
 * source.
 */
package fi.raltetec.mobiilikiho.data.entities.workingstatus.util

import androidx.annotation.ColorRes

import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatusSource

@get:ColorRes
val WorkingStatus.colorRes: Int
    get() = this.color.getColorRes()

/**
 * Both filters keep the list's order and return an empty list when no status matches.
 */
fun List<WorkingStatus>.getUserSelectedWorkingStatuses(): List<WorkingStatus> =
    filter { it.source == WorkingStatusSource.USER }

fun List<WorkingStatus>.getDeviceWorkingStatuses(): List<WorkingStatus> =
    filter { it.source == WorkingStatusSource.DEVICE }
