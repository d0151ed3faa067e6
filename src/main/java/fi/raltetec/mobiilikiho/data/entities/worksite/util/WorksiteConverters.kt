/*
 * Room converters that store worksite reference lists as Gson JSON text.
 */
package fi.raltetec.mobiilikiho.data.entities.worksite.util

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.data.entities.worksite.model.WorksiteId
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Stores worksite references as Gson JSON text.
 */
class WorksiteConverters {

    @TypeConverter
    fun worksitesToJson(worksites: List<WorksiteId>?): String = JsonParser.gson.toJson(worksites)

    /**
     * A null list is written as the JSON text null and reads back as null. The TypeToken keeps the
     * element type, so Gson returns WorksiteId objects.
     */
    @TypeConverter
    fun jsonToWorksites(json: String?): List<WorksiteId>? =
        JsonParser.gson.fromJson(json, object : TypeToken<List<WorksiteId>>() {}.type)
}
