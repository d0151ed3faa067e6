/*
 * Converts a GPS location into a Google Maps LatLng built from its lat and lon.
 */
package fi.raltetec.mobiilikiho.data.entities.data.util

import com.google.android.gms.maps.model.LatLng
import fi.raltetec.mobiilikiho.data.entities.data.model.LocationGPS

fun LocationGPS.toLatLng(): LatLng = LatLng(lat, lon)
