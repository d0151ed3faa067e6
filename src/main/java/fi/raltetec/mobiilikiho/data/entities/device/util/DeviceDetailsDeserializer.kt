/*
 * Turns a DeviceDetails JSON object into the subclass its "type" string names, and returns null
 * when the type is absent or unknown.
 */
package fi.raltetec.mobiilikiho.data.entities.device.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceDetails
import fi.raltetec.mobiilikiho.utils.json.JsonParser

import java.lang.reflect.Type

class DeviceDetailsDeserializer : JsonDeserializer<DeviceDetails> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DeviceDetails? {
        // If the element is not a JSON object, asJsonObject throws; only a missing "type" key
        // gives null.
        val type = json?.asJsonObject?.get("type") ?: return null
        // The subclass is parsed from the same element, so the "type" field is read again by the
        // concrete class.
        return when (type.asString) {
            "MOBILE"      -> JsonParser.gson.fromJson(json, DeviceDetails.MobileDeviceDetails::class.java)
            "BLE"         -> JsonParser.gson.fromJson(json, DeviceDetails.BleDeviceDetails::class.java)
            "GPS_TRACKER" -> JsonParser.gson.fromJson(json, DeviceDetails.GpsDeviceDetails::class.java)
            "LORAWAN"     -> JsonParser.gson.fromJson(json, DeviceDetails.LorawanDeviceDetails::class.java)
            else          -> null
        }
    }
}
