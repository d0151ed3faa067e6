package fi.raltetec.mobiilikiho.utils

import java.util.Locale

/**
 * A distance between two places, in meters.
 */
data class LocationDistance(val meters: Double) {
    /**
     * Kilometers with one decimal, such as "12.3".
     */
    fun toKilometers(): String = String.format(Locale.US, "%.1f", meters / 1000)
}
