/*
 * Room converters that store a Contact column as Gson JSON text.
 */
package fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.util

import androidx.room.TypeConverter
import fi.raltetec.mobiilikiho.data.entities.common.Contact
import fi.raltetec.mobiilikiho.utils.json.JsonParser

object CustomerCostCentreConverters {
    @TypeConverter
    @JvmStatic
    fun contactToJson(contact: Contact?): String = JsonParser.gson.toJson(contact)

    @TypeConverter
    @JvmStatic
    fun jsonToContact(json: String?): Contact? = JsonParser.gson.fromJson(json, Contact::class.java)
}
