/*
 * Binds a GeofenceRealtime to the shape drawn for it on the map, a Polygon or Circle kept as Any
 * and checked by runtime type. Selecting and unselecting switch its stroke width between two
 * GeofenceOptions values, and any other object type is left unchanged. Equality and hashing use
 * only the geofence id.
 */
package fi.raltetec.mobiilikiho.data.entities.geofence.model

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon

import fi.raltetec.mobiilikiho.data.entities.geofence.util.getBounds

class MapGeofence(val geofence: GeofenceRealtime, private val mapObject: Any) {
    var messageMarker: Marker? = null

    /**
     * Null unless the map object is a Polygon; circle works the same way for Circle.
     */
    val polygon: Polygon? get() = mapObject as? Polygon
    val circle: Circle? get() = mapObject as? Circle

    val bounds: List<LatLng>
        get() = geofence.getBounds()

    fun setSelected() {
        if (mapObject is Polygon) {
            mapObject.strokeWidth = GeofenceOptions.SELECTED_STROKE_WIDTH
        } else if (mapObject is Circle) {
            mapObject.strokeWidth = GeofenceOptions.SELECTED_STROKE_WIDTH
        }
    }

    fun unselect() {
        if (mapObject is Polygon) {
            mapObject.strokeWidth = GeofenceOptions.STROKE_WIDTH
        } else if (mapObject is Circle) {
            mapObject.strokeWidth = GeofenceOptions.STROKE_WIDTH
        }
    }

    override fun hashCode(): Int {
        return geofence.id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is MapGeofence && geofence.id == other.geofence.id
    }
}
