/*
 * Immutable Gson-mapped geofence update carrying an id, optional color and status, a shape and
 * attached messages. Shape and messages are tagged ExcludeOnSerialization, and messages default to
 * empty when built from Kotlin.
 */
package fi.raltetec.mobiilikiho.data.entities.geofence.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.message.model.Message
import fi.raltetec.mobiilikiho.network.retrofit.ExcludeOnSerialization

data class GeofenceRealtime(
    @SerializedName("id")
    val id: Int,

    @SerializedName("color")
    val color: String? = null,

    @SerializedName("shape")
    @ExcludeOnSerialization
    val shape: Shape,

    @SerializedName("status")
    val status: Status? = null,

    @SerializedName("messages")
    @ExcludeOnSerialization
    val messages: List<Message> = emptyList(),
)
