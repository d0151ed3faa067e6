/*
 * Mutable Gson model of one voltage reading with id and optional timestamp string.
 */
package fi.raltetec.mobiilikiho.data.entities.data.model

import com.google.gson.annotations.SerializedName

/**
 * Voltages holds a single Float, not a list.
 */
data class PowerVoltage(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("voltages")
    var voltages: Float = 0f,
    @SerializedName("dateTime")
    var dateTime: String? = null,
)
