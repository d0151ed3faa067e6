package fi.raltetec.mobiilikiho.utils

/**
 * A distance between two places.
 */
class LocationDistance(val meters: Double) {

    /** In kilometres with one decimal, for example 12345 m gives "12.3". */
    fun toKilometers(): String = Utils.format(meters / 1000, "0.0")
}
