/*
 * Holds one lazily created bus per process that passes identification events from emitEvent
 * callers to collectors of event.
 */
package fi.raltetec.mobiilikiho.ui.eventbuses

import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Singleton class for vehicle identification events.
 */
class VehicleIdentificationEventBus {

    private val _event = MutableSharedFlow<Identification>()
    val event: SharedFlow<Identification> = _event.asSharedFlow()

    suspend fun emitEvent(event: Identification) {
        _event.emit(event)
    }

    companion object {
        @Volatile
        private var instance: VehicleIdentificationEventBus? = null

        @JvmStatic
        fun getInstance(): VehicleIdentificationEventBus =
            instance ?: synchronized(this) {
                // Checked again inside the lock so that two threads passing the first check
                // together still create only one bus.
                instance ?: VehicleIdentificationEventBus().also { instance = it }
            }

        @JvmStatic
        fun destroy() {
            // Old collectors keep the previous flow and miss later events.
            instance = null
        }
    }
}
