/*
 * Counts an entry as manual only when its source is WEB, MOBILE_ANDROID, MOBILE_IOS or
 * MOBILE_TABLET; every other source returns false.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentry.extensions

import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Entry

fun Entry.isManualEntry():Boolean{
    return if(this.source == Entry.Source.WEB || this.source == Entry.Source.MOBILE_ANDROID ||
        this.source == Entry.Source.MOBILE_IOS || this.source == Entry.Source.MOBILE_TABLET){
        return true
    } else{
        return false
    }
}
