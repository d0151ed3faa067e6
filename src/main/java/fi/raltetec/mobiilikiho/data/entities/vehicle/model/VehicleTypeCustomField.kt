/*
 * Gson-mapped record that pairs a custom field definition with its value, required flag and order;
 * every property is nullable, so missing JSON keys become null.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.customfield.model.CustomField

data class VehicleTypeCustomField(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("value")
    val value: Any?,
    @SerializedName("required")
    val required: Boolean?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("field")
    val field: CustomField?
)
