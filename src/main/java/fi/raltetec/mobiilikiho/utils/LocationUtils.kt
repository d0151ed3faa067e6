/*
 * Measures distances between coordinates with Location.distanceBetween. distance wraps the meters
 * in LocationDistance, and distanceTo takes its second point from a LatLon.
 */
package fi.raltetec.mobiilikiho.utils

import android.location.Location

import fi.raltetec.mobiilikiho.data.entities.common.LatLon

/**
 * Distances between coordinates along the earth's surface.
 */
object LocationUtils {
    @JvmStatic
    fun distanceByLatLon(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // distanceBetween writes the distance in meters, as a float, into the first slot of the
        // array it is given.
        val result = FloatArray(1)
        Location.distanceBetween(lat1, lon1, lat2, lon2, result)
        return result[0].toDouble()
    }

    @JvmStatic
    fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double) =
        LocationDistance(distanceByLatLon(lat1, lon1, lat2, lon2))

    @JvmStatic
    fun distanceTo(lat: Double, lon: Double, location: LatLon) = distance(lat, lon, location.lat, location.lon)
}
