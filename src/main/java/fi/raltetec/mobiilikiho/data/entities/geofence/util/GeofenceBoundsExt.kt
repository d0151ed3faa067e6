package fi.raltetec.mobiilikiho.data.entities.geofence.util

import com.google.android.gms.maps.model.LatLng
import fi.raltetec.mobiilikiho.data.entities.geofence.model.GeofenceRealtime

/** The corners of the area's bounding box, north-east and south-west. */
fun GeofenceRealtime.getBounds(): List<LatLng> = with(shape.bounds) {
    listOf(LatLng(north, east), LatLng(south, west))
}
