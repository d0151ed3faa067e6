/*
 * Gson-mapped geofence with an id, name, optional description, code, color, shape, optional work
 * management and optional status, most of them mutable after creation. The shape field is tagged
 * ExcludeOnSerialization.
 */
package fi.raltetec.mobiilikiho.data.entities.geofence.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.network.retrofit.ExcludeOnSerialization

data class Geofence(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    var name: String,

    @SerializedName("description")
    var description: String?,

    @SerializedName("code")
    var code: String,

    @SerializedName("color")
    var color: String,

    @SerializedName("shape")
    @ExcludeOnSerialization
    var shape: Shape,

    @SerializedName("workManagement")
    var workManagement: GeofenceWorkManagement?,

    @SerializedName("status")
    var status: Status? = null
)
