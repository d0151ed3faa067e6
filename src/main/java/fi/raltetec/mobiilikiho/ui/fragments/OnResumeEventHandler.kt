/*
 * Maps service toggle events from ServiceToggleEventBus to the matching start or stop call on
 * ServiceToggleHeadlessFragment, for both GPS and BLE.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import fi.raltetec.mobiilikiho.ui.eventbuses.ServiceToggleEventBus

class OnResumeEventHandler(private val fragment: ServiceToggleHeadlessFragment) {
    fun handle(event: ServiceToggleEventBus.Event) {
        // Each of the four start and stop events calls exactly one fragment method. Any other
        // event falls to the empty else branch and is ignored.
        when (event) {
            ServiceToggleEventBus.Event.GPS_START -> fragment.requestGpsService()
            ServiceToggleEventBus.Event.GPS_STOP -> fragment.stopGpsService()
            ServiceToggleEventBus.Event.BLE_START -> fragment.requestBleService()
            ServiceToggleEventBus.Event.BLE_STOP -> fragment.stopBleService()
            else -> {}
        }
    }
}
