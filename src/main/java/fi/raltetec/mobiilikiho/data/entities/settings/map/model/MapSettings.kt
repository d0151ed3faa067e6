package fi.raltetec.mobiilikiho.data.entities.settings.map.model

import com.google.gson.annotations.SerializedName

/**
 * The user's settings of the area-based work management map.
 */
data class MapSettings(
    @SerializedName("mapOrientation") var mapOrientation: MapOrientation = MapOrientation.NORTH_UP,
    @SerializedName("allowSelectMultipleWorkingStatuses") var allowSelectMultipleWorkingStatuses: Boolean = false,
    @SerializedName("closeGeofenceDetailsWhenStatusChanges") var closeGeofenceDetailsWhenStatusChanges: Boolean = false
)
