package fi.raltetec.mobiilikiho.data.entities.message.model

import com.google.gson.annotations.SerializedName

/**
 * What a message is left on.
 */
enum class MessageTargetType {
    @SerializedName("GEOFENCE")
    Geofence
}
