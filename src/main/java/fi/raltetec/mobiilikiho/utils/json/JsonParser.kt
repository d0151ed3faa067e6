/*
 * Builds one shared Gson that decodes DeviceDetails with DeviceDetailsDeserializer and every other
 * type with Gson's default handling; callers read JsonParser.gson.
 */
package fi.raltetec.mobiilikiho.utils.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceDetails
import fi.raltetec.mobiilikiho.data.entities.device.util.DeviceDetailsDeserializer

object JsonParser {

    @JvmStatic
    val gson: Gson =
        GsonBuilder()
            .registerTypeAdapter(DeviceDetails::class.java, DeviceDetailsDeserializer())
            .create()
}
