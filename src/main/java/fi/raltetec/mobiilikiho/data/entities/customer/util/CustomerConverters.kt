/*
 * Room type converters that turn a customer's nested group, order handler, contact persons, user
 * list and active price list into JSON text columns and back, all through the shared Gson
 * instance.
 */
package fi.raltetec.mobiilikiho.data.entities.customer.util

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.data.entities.customer.model.CustomerGroup
import fi.raltetec.mobiilikiho.data.entities.customer.model.Person
import fi.raltetec.mobiilikiho.data.entities.order.model.OrderHandler
import fi.raltetec.mobiilikiho.data.entities.pricelist.model.PriceListId
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Stores a customer's nested objects as Gson JSON text.
 */
class CustomerConverters {

    @TypeConverter
    fun customerGroupToJson(group: CustomerGroup?): String = JsonParser.gson.toJson(group)

    @TypeConverter
    fun jsonToCustomerGroup(json: String?): CustomerGroup? = JsonParser.gson.fromJson(json, CustomerGroup::class.java)

    @TypeConverter
    fun orderHandlerToJson(orderHandler: OrderHandler?): String = JsonParser.gson.toJson(orderHandler)

    @TypeConverter
    fun jsonToOrderHandler(json: String?): OrderHandler? = JsonParser.gson.fromJson(json, OrderHandler::class.java)

    @TypeConverter
    fun personsToJson(persons: List<Person>?): String = JsonParser.gson.toJson(persons)

    @TypeConverter
    fun jsonToPersons(json: String?): List<Person>? =
        JsonParser.gson.fromJson(json, object : TypeToken<List<Person>>() {}.type)

    @TypeConverter
    fun usersGroupToJson(users: List<UserId>?): String = JsonParser.gson.toJson(users)

    @TypeConverter
    fun jsonToUsers(json: String?): List<UserId>? =
        JsonParser.gson.fromJson(json, object : TypeToken<List<UserId>>() {}.type)

    @TypeConverter
    fun activePriceListToJson(priceList: PriceListId?): String = JsonParser.gson.toJson(priceList)

    @TypeConverter
    fun jsonToActivePriceList(json: String?): PriceListId? = JsonParser.gson.fromJson(json, PriceListId::class.java)
}
