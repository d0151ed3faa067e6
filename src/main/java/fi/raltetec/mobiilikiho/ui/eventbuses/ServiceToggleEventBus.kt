package fi.raltetec.mobiilikiho.ui.eventbuses

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Singleton class for emitting GPS and BLE service start/stop events as a shared flow.
 */
class ServiceToggleEventBus {

    enum class Event {
        GPS_START,
        GPS_STOP,
        BLE_START,
        BLE_STOP
    }

    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events.asSharedFlow()

    suspend fun emitEvent(event: Event) {
        _events.emit(event)
    }

    fun emitEventFromJava(event: Event) {
        // Each call runs in its own coroutine, which waits for the previous one so that events
        // reach collectors in call order.
        synchronized(Companion) {
            val previousJob = eventJob
            eventJob = coroutineScope.launch {
                previousJob?.join()
                emitEvent(event)
            }
        }
    }

    companion object {
        @Volatile
        private var instance: ServiceToggleEventBus? = null

        private var eventJob: Job? = null
        /**
         * Not cancelled by destroy, so it outlives the bus.
         */
        private val coroutineScope = CoroutineScope(Dispatchers.Default)

        @JvmStatic
        fun getInstance(): ServiceToggleEventBus = instance ?: synchronized(this) {
            instance ?: ServiceToggleEventBus().also { instance = it }
        }

        @JvmStatic
        fun destroy() {
            // Cancels only the latest emitEventFromJava job; earlier pending ones still run.
            eventJob?.cancel()
            instance = null
        }
    }
}
