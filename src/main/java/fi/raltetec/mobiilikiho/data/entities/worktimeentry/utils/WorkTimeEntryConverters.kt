/*
 * Room type converters that write accounting dimensions, work labels, label lists, pay types,
 * locations and addresses as Gson JSON text. The readers parse the text back by class, or by a
 * TypeToken for the list. Each writer has a matching reader, so a value round-trips through one
 * text column.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentry.utils

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Address
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Location
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Stores the objects a work time entry refers to as Gson JSON text; other entries and tasks use
 * them too.
 */
class WorkTimeEntryConverters {

    /**
     * Null is written as the text null, and the matching reader returns null for it.
     */
    @TypeConverter
    fun customerCostCentreToJson(accountingDimension: AccountingDimension?): String = JsonParser.gson.toJson(accountingDimension)

    /**
     * Room chooses converters by parameter and return type, not by method name, so this reads any
     * AccountingDimension column.
     */
    @TypeConverter
    fun jsonToCustomerCostCentre(json: String?): AccountingDimension? = JsonParser.gson.fromJson(json, AccountingDimension::class.java)

    /**
     * Room pairs this writer with jsonToWorkLabel through the WorkLabel type.
     */
    @TypeConverter
    fun labelToJson(label: WorkLabel?): String = JsonParser.gson.toJson(label)

    @TypeConverter
    fun jsonToWorkLabel(json: String?): WorkLabel? = JsonParser.gson.fromJson(json, WorkLabel::class.java)

    @TypeConverter
    fun labelsToJson(labels: List<WorkLabel>?): String = JsonParser.gson.toJson(labels)

    /**
     * The TypeToken keeps the element type, so Gson builds WorkLabel objects rather than maps.
     */
    @TypeConverter
    fun jsonToLabels(json: String?): List<WorkLabel>? =
        JsonParser.gson.fromJson(json, object : TypeToken<List<WorkLabel>>() {}.type)

    @TypeConverter
    fun payTypeToJson(payType: PayType?): String = JsonParser.gson.toJson(payType)

    @TypeConverter
    fun jsonToPayType(json: String?): PayType? = JsonParser.gson.fromJson(json, PayType::class.java)

    @TypeConverter
    fun locationToJson(location: Location?): String = JsonParser.gson.toJson(location)

    @TypeConverter
    fun jsonToLocation(json: String?): Location? = JsonParser.gson.fromJson(json, Location::class.java)

    @TypeConverter
    fun addressToJson(address: Address?): String = JsonParser.gson.toJson(address)

    /**
     * A stored address is parsed straight into Address; JSON fields it lacks are ignored.
     */
    @TypeConverter
    fun jsonToAddress(json: String?): Address? = JsonParser.gson.fromJson(json, Address::class.java)
}
