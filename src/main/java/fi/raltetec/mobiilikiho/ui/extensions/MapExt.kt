/*
 * Draws routes, markers and geofence shapes on a GoogleMap and moves or animates its camera.
 * Camera helpers either jump with moveCamera or animate with animateCamera, and take a single
 * target or a bounding box built from points plus pixel padding. Both geofence drawers derive
 * their colors the same way. The stroke is the geofence color with its alpha scaled by
 * adjustAlpha, and the fill scales that stroke alpha again.
 */
package fi.raltetec.mobiilikiho.ui.extensions

import android.content.Context
import android.graphics.Color

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

import fi.raltetec.mobiilikiho.data.entities.data.model.LocationGPS
import fi.raltetec.mobiilikiho.data.entities.geofence.model.GeofenceOptions
import fi.raltetec.mobiilikiho.data.entities.geofence.model.GeofenceRealtime
import fi.raltetec.mobiilikiho.data.entities.geofence.util.getGeofenceColorInt

import kotlin.math.roundToInt

/**
 * Draws route to map from LocationGPSs
 * @return polyline that was drawn
 */
fun GoogleMap.drawRoute(locations: List<LocationGPS>, color: Int): Polyline {
    val polyOpts = PolylineOptions().color(color)
    // Points are added in list order, so the line follows the order of locations.
    locations.forEach { polyOpts.add(LatLng(it.lat, it.lon)) }
    return this.addPolyline(polyOpts)
}

/**
 * Sets marker to map to coordinate
 * @return marker that was drawn
 */
fun GoogleMap.setMarker(location: LocationGPS, color: Float? = null): Marker? {
    val markerOpts = MarkerOptions()
    // Without a color the map's default marker icon is kept; the value is used as a hue for
    // defaultMarker.
    color?.let { markerOpts.icon(BitmapDescriptorFactory.defaultMarker(it)) }
    markerOpts.position(LatLng(location.lat, location.lon))
    // The result is nullable because addMarker may return no marker.
    return this.addMarker(markerOpts)
}

/**
 * Pans the map to center it between given LocationGPSs.
 *
 * @param locations List of LocationGPSs to fit within bounds
 */
fun GoogleMap.moveToFitLocationGPSs(locations: List<LocationGPS>, padding: Int) {
    val boundsBuilder = LatLngBounds.Builder()
    // LatLngBounds.Builder.build throws IllegalStateException if no point was included, so
    // locations must not be empty.
    locations.forEach { boundsBuilder.include(LatLng(it.lat, it.lon)) }

    // The bounds-with-padding update needs the map view to have been laid out before moveCamera is
    // called.
    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)
    moveCamera(cameraUpdate)
}

/*
* Moves to map to certain point
* */
fun GoogleMap.moveCameraToLatLng(location: LatLng, zoom: Float) {
    val cameraPosition = CameraPosition.Builder().zoom(zoom).target(location).build()
    moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
}

fun GoogleMap.animateCameraToFitMultipleLocationGPS(locations: List<LocationGPS>, padding: Int) {
    val boundsBuilder = LatLngBounds.Builder()
    locations.forEach { boundsBuilder.include(LatLng(it.lat, it.lon)) }

    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)
    animateCamera(cameraUpdate)
}

fun GoogleMap.animateCameraToFitMultipleLatLng(locations: List<LatLng>, padding: Int) {
    val boundsBuilder = LatLngBounds.Builder()
    locations.forEach { boundsBuilder.include(it) }

    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)
    animateCamera(cameraUpdate)
}

fun GoogleMap.moveCameraToFitMultipleLatLng(locations: List<LatLng>, padding: Int) {
    val boundsBuilder = LatLngBounds.Builder()
    locations.forEach { boundsBuilder.include(it) }

    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)
    moveCamera(cameraUpdate)
}

fun GoogleMap.animateCameraToLatLngWithBearing(latLng: LatLng, bearing: Float, zoom: Float = 15f) {
    val cameraPosition = CameraPosition.Builder().target(latLng).zoom(zoom).bearing(bearing).build()
    animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
}

fun GoogleMap.resetCameraBearing() {
    // Target and zoom are copied from the current position, so the animation only turns the map
    // back to north-up.
    val cameraPosition = CameraPosition.Builder().target(this.cameraPosition.target).zoom(this.cameraPosition.zoom).bearing(0f).build()
    animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
}


fun GoogleMap.animateCameraToFitGeofence(geofence: GeofenceRealtime, padding: Int) {
    // The box comes from the shape's stored north, south, east and west limits, not from its path
    // points.
    val northeast = LatLng(geofence.shape.bounds.north, geofence.shape.bounds.east)
    val southwest = LatLng(geofence.shape.bounds.south, geofence.shape.bounds.west)

    val boundsBuilder = LatLngBounds.Builder().apply {
        include(northeast)
        include(southwest)
    }

    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)
    animateCamera(cameraUpdate)
}


fun GoogleMap.drawPolygonGeofence(geofence: GeofenceRealtime, context: Context): Polygon {
    val list = ArrayList<LatLng>()

    geofence.shape.path.forEachIndexed { index, coord ->
        list.add(LatLng(coord[0], coord[1]))
    }

    val polygonStrokeColor = adjustAlpha(geofence.getGeofenceColorInt(context), GeofenceOptions.STROKE_ALPHA)
    // The fill is scaled from the already-scaled stroke, so its alpha is multiplied by both
    // factors. For example, if both factors were 0.5, a base alpha of 255 gives a stroke alpha of
    // 128 and a fill alpha of 64.
    val polygonFillColor = adjustAlpha(polygonStrokeColor, GeofenceOptions.FILL_ALPHA)

    return this.addPolygon(PolygonOptions()
        .clickable(true)
        .addAll(list)
        .fillColor(polygonFillColor)
        .strokeColor(polygonStrokeColor)
        .strokeWidth(GeofenceOptions.STROKE_WIDTH))
}

fun GoogleMap.drawCircleGeofence(geofence: GeofenceRealtime, context: Context): Circle {
    val polygonStrokeColor = adjustAlpha(geofence.getGeofenceColorInt(context), GeofenceOptions.STROKE_ALPHA)
    val polygonFillColor = adjustAlpha(polygonStrokeColor, GeofenceOptions.FILL_ALPHA)

    // Clickable shapes let the map's circle and polygon click listeners receive them.
    return this.addCircle(CircleOptions()
        .clickable(true)
        .center(LatLng(geofence.shape.lat, geofence.shape.lon))
        .radius(geofence.shape.radius)
        .fillColor(polygonFillColor)
        .strokeColor(polygonStrokeColor)
        .strokeWidth(GeofenceOptions.STROKE_WIDTH))
}

fun adjustAlpha(color: Int, factor: Float): Int {
    // Only alpha changes, rounded to the nearest integer, so 201 with factor 0.5 becomes 101. The
    // red, green and blue channels are kept as they are.
    val alpha = (Color.alpha(color) * factor).roundToInt()
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)

    return Color.argb(alpha, red, green, blue)
}
