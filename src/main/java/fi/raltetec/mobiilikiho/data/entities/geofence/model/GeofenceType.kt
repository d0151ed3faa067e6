package fi.raltetec.mobiilikiho.data.entities.geofence.model

/**
 * The form of an area: a circle around lat/lon with a radius, or a polygon along path.
 */
enum class GeofenceType {
    CIRCLE,
    POLYGON
}
