/*
 * Shared drawing constants for geofence outlines: stroke widths and alpha levels.
 */
package fi.raltetec.mobiilikiho.data.entities.geofence.model

object GeofenceOptions {
    const val STROKE_WIDTH = 4f
    const val SELECTED_STROKE_WIDTH = 10f
    const val FILL_ALPHA = 0.35f
    const val STROKE_ALPHA = 0.8f
}
