/*
 * Room type converters that store a Pole and a list of away periods as Gson JSON text and read
 * them back.
 */
package fi.raltetec.mobiilikiho.data.entities.pole.util

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.data.entities.pole.model.AwayPeriod
import fi.raltetec.mobiilikiho.data.entities.pole.model.Pole
import fi.raltetec.mobiilikiho.utils.json.JsonParser

@JvmSuppressWildcards
object VehiclePoleStatusConverters {
    /**
     * Gson writes a null pole as the text "null", which jsonToPole turns back into null.
     */
    @TypeConverter
    @JvmStatic
    fun poleToJson(pole: Pole?): String = JsonParser.gson.toJson(pole)

    @TypeConverter
    @JvmStatic
    fun jsonToPole(json: String?): Pole? = JsonParser.gson.fromJson(json, Pole::class.java)

    @TypeConverter
    @JvmStatic
    fun awayPeriodsToJson(awayPeriods: List<AwayPeriod>?): String = JsonParser.gson.toJson(awayPeriods)

    /**
     * The TypeToken keeps the element type, so Gson builds AwayPeriod objects rather than maps.
     */
    @TypeConverter
    @JvmStatic
    fun jsonToAwayPeriods(json: String?): List<AwayPeriod>? =
        JsonParser.gson.fromJson(json, object : TypeToken<List<AwayPeriod>>() {}.type)
}
