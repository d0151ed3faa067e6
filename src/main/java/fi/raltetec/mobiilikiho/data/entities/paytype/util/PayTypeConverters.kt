/*
 * Room converters that store PayType.Type as Gson JSON text and read it back.
 */
package fi.raltetec.mobiilikiho.data.entities.paytype.util

import androidx.room.TypeConverter
import fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType
import fi.raltetec.mobiilikiho.utils.json.JsonParser

class PayTypeConverters {

    @TypeConverter
    fun jsonToType(json: String): PayType.Type {
        return JsonParser.gson.fromJson(json, PayType.Type::class.java)
    }

    @TypeConverter
    fun typeToJson(type: PayType.Type): String {
        return JsonParser.gson.toJson(type)
    }
}
