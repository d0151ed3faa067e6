/*
 * Gson-mapped work management data for a geofence: message and instruction lists, both tagged
 * ExcludeOnSerialization, plus a mutable optional status.
 */
package fi.raltetec.mobiilikiho.data.entities.geofence.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.message.model.Message
import fi.raltetec.mobiilikiho.network.retrofit.ExcludeOnSerialization

data class GeofenceWorkManagement(
    @SerializedName("messages")
    @ExcludeOnSerialization
    val messages: List<Message>,

    @SerializedName("instructions")
    @ExcludeOnSerialization
    val instructions: List<Instruction>,

    @SerializedName("status")
    var status: Status?
)
