package fi.raltetec.mobiilikiho.utils

import android.content.Context
import android.location.Location
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import java.io.File

/**
 * The locations waiting to be sent, oldest first, kept in a file between runs. Above [maxSize]
 * entries the oldest are dropped. [next] walks the queue from the position [resetIterator] sets
 * back to the head; [slice] removes sent entries from the head.
 */
class LocationQueue(context: Context, private val maxSize: Int) {

    /** A location as sent to the backend, with the session (API key) it was recorded in. */
    data class UserLocation(
        val sessionId: String?,
        val lat: Double,
        val lon: Double,
        val accuracy: Float,
        val speed: Float,
        val bearing: Float,
        val altitude: Double,
        val time: Long
    )

    private val file = File(context.filesDir, "location_queue.json")
    private val queue = mutableListOf<UserLocation>()
    private var position = 0
    private var dropped = 0

    @Synchronized
    fun push(sessionId: String, location: Location) {
        queue.add(
            UserLocation(
                sessionId, location.latitude, location.longitude, location.accuracy, location.speed,
                location.bearing, location.altitude, location.time
            )
        )
        while (queue.size > maxSize) {
            queue.removeAt(0)
            if (position > 0) {
                position--
                dropped++
            }
        }
    }

    @Synchronized
    fun size(): Int = queue.size

    @Synchronized
    fun resetIterator() {
        position = 0
        dropped = 0
    }

    @Synchronized
    fun next(): UserLocation? = queue.getOrNull(position)?.also { position++ }

    @Synchronized
    fun slice(count: Int) {
        queue.subList(0, minOf((count - dropped).coerceAtLeast(0), queue.size)).clear()
        position = 0
        dropped = 0
    }

    @Synchronized
    fun saveQueue() {
        file.writeText(JsonParser.gson.toJson(queue))
    }

    @Synchronized
    fun loadQueue() {
        if (!file.exists()) return
        val type = object : TypeToken<List<UserLocation>>() {}.type
        val saved: List<UserLocation> = JsonParser.gson.fromJson(file.readText(), type) ?: return
        queue.clear()
        queue.addAll(saved)
        position = 0
        dropped = 0
    }
}
