/*
 * Exposes the asset position event bus flow as LiveData, so the work task locations view can
 * observe position events.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import fi.raltetec.mobiilikiho.ui.eventbuses.AssetPositionEventBus

class WorkTaskLocationsViewModel(
    assetPositionEventBus: AssetPositionEventBus
) : ViewModel() {

    val assetPositionEventLive = assetPositionEventBus.event.asLiveData()

}
