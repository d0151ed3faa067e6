/*
 * The clock selector opens only when the window's bounds differ and override is allowed.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentry.extensions

import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.EntryTimeWindow

fun EntryTimeWindow.isClockSelectorOpenable():Boolean{
    return this.minTime != this.maxTime && this.allowOverride
}
