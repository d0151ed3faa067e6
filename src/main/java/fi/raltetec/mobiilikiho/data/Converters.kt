/*
 * Room calls these methods in pairs whenever it writes or reads an entity column of one of these
 * types, choosing the method by its parameter and return type. Each value-to-column method has a
 * column-to-value partner that must read back exactly what it wrote. All JSON goes through the one
 * shared JsonParser.gson, so a field renamed in a model changes what both directions expect.
 */
package fi.raltetec.mobiilikiho.data

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.data.entities.compensation.model.Compensation
import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.data.entities.user.model.UserRole
import fi.raltetec.mobiilikiho.data.entities.user.model.UserTeam
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model.CompensationEntrySettings
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model.LineSettings
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model.ProductEntrySettings
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model.WorkTimeEntrySettings
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import java.util.Date

/**
 * Database-wide converters: dates as epoch milliseconds, and the nested objects of the entities
 * that have no converter class of their own as Gson JSON text.
 */
class Converters {

    /**
     * Null stays null in both directions; otherwise Date(0) is stored as 0 and 0 reads back as
     * Date(0), so the column sorts in time order.
     */
    @TypeConverter
    fun dateToMillis(date: Date?): Long? = date?.time

    @TypeConverter
    fun millisToDate(millis: Long?): Date? = millis?.let { Date(it) }

    /**
     * A null object is written as the text null, and Gson reads that text back as null, so a
     * missing nested object survives the round trip.
     */
    @TypeConverter
    fun entrySettingsToJson(settings: WorkTimeEntrySettings?): String = JsonParser.gson.toJson(settings)

    @TypeConverter
    fun jsonToEntrySettings(json: String?): WorkTimeEntrySettings? = JsonParser.gson.fromJson(json, WorkTimeEntrySettings::class.java)

    @TypeConverter
    fun compensationEntrySettingsToJson(settings: CompensationEntrySettings?): String = JsonParser.gson.toJson(settings)

    @TypeConverter
    fun jsonToCompensationEntrySettings(json: String?): CompensationEntrySettings? = JsonParser.gson.fromJson(json, CompensationEntrySettings::class.java)

    @TypeConverter
    fun productEntrySettingsToJson(settings: ProductEntrySettings?): String = JsonParser.gson.toJson(settings)

    @TypeConverter
    fun jsonToProductEntrySettings(json: String?): ProductEntrySettings? = JsonParser.gson.fromJson(json, ProductEntrySettings::class.java)

    @TypeConverter
    fun lineSettingsToJson(settings: LineSettings?): String = JsonParser.gson.toJson(settings)

    @TypeConverter
    fun jsonToLineSettings(json: String?): LineSettings? = JsonParser.gson.fromJson(json, LineSettings::class.java)

    @TypeConverter
    fun compensationToJson(compensation: Compensation?): String = JsonParser.gson.toJson(compensation)

    @TypeConverter
    fun jsonToCompensation(json: String?): Compensation? = JsonParser.gson.fromJson(json, Compensation::class.java)

    @TypeConverter
    fun productToJson(product: Product?): String = JsonParser.gson.toJson(product)

    @TypeConverter
    fun jsonToProduct(json: String?): Product? = JsonParser.gson.fromJson(json, Product::class.java)

    @TypeConverter
    fun roleToJson(role: UserRole?): String = JsonParser.gson.toJson(role)

    @TypeConverter
    fun jsonToRole(json: String?): UserRole? = JsonParser.gson.fromJson(json, UserRole::class.java)

    @TypeConverter
    fun teamsToJson(teams: List<UserTeam>?): String = JsonParser.gson.toJson(teams)

    /**
     * The TypeToken keeps the UserTeam element type at run time; a plain List class would make
     * Gson read each team back as a generic map.
     */
    @TypeConverter
    fun jsonToTeams(json: String?): List<UserTeam>? =
        JsonParser.gson.fromJson(json, object : TypeToken<List<UserTeam>>() {}.type)
}
