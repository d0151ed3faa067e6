/*
 * Holds one lazily created bus per process that passes device and vehicle pairs from emitEvent
 * callers to anyone collecting event.
 */
package fi.raltetec.mobiilikiho.ui.eventbuses

import fi.raltetec.mobiilikiho.data.entities.device.model.Device
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Singleton class for emitting device and vehicle pairs. Update events are shared flows.
 */
class AssetPositionEventBus {

    /**
     * With no replay or buffer, emit suspends until every current collector takes the pair, and a
     * pair sent with no collector is lost.
     */
    private val _event = MutableSharedFlow<Pair<Device, Vehicle>>()
    val event: SharedFlow<Pair<Device, Vehicle>> = _event.asSharedFlow()

    suspend fun emitEvent(event: Pair<Device, Vehicle>) {
        _event.emit(event)
    }

    companion object {
        @Volatile
        private var instance: AssetPositionEventBus? = null

        @JvmStatic
        fun getInstance(): AssetPositionEventBus =
            instance ?: synchronized(this) {
                instance ?: AssetPositionEventBus().also { instance = it }
            }

        @JvmStatic
        fun destroy() {
            // Collectors still holding the old bus miss pairs sent through the new bus that the
            // next getInstance creates.
            instance = null
        }
    }
}
