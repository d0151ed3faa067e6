/*
 * Room type converters for a product's nested columns. Each pair writes with JsonParser.gson and
 * reads back with the same instance, so a value must survive the trip to JSON and back unchanged.
 * Single objects are read by class and lists by TypeToken.
 */
package fi.raltetec.mobiilikiho.data.entities.product.util

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.data.entities.product.model.ProductGroup
import fi.raltetec.mobiilikiho.data.entities.product.model.ProductId
import fi.raltetec.mobiilikiho.data.entities.product.model.ProductSerialNumber
import fi.raltetec.mobiilikiho.data.entities.task.model.Point
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Stores a product's nested objects, and the product lists of work labels, as Gson JSON text.
 */
class ProductConverters {

    /**
     * Gson writes a null group as the text null rather than a SQL NULL. jsonToGroup turns that
     * text, or a null column, back into null.
     */
    @TypeConverter
    fun groupToJson(group: ProductGroup?): String = JsonParser.gson.toJson(group)

    @TypeConverter
    fun jsonToGroup(json: String?): ProductGroup? = JsonParser.gson.fromJson(json, ProductGroup::class.java)

    @TypeConverter
    fun pointToJson(point: Point?): String = JsonParser.gson.toJson(point)

    @TypeConverter
    fun jsonToPoint(json: String?): Point? = JsonParser.gson.fromJson(json, Point::class.java)

    /**
     * The supplier is stored as a whole Customer object, not as a reference to a customer row.
     */
    @TypeConverter
    fun supplierToJson(supplier: Customer?): String = JsonParser.gson.toJson(supplier)

    @TypeConverter
    fun jsonToSupplier(json: String?): Customer? = JsonParser.gson.fromJson(json, Customer::class.java)

    @TypeConverter
    fun serialNumbersToJson(serialNumbers: List<ProductSerialNumber>?): String = JsonParser.gson.toJson(serialNumbers)

    /**
     * The anonymous TypeToken keeps the element type that List erases. Without it, Gson would fill
     * the list with maps instead of ProductSerialNumber objects.
     */
    @TypeConverter
    fun jsonToSerialNumbers(json: String?): List<ProductSerialNumber>? =
        JsonParser.gson.fromJson(json, object : TypeToken<List<ProductSerialNumber>>() {}.type)

    @TypeConverter
    fun productIdsToJson(products: List<ProductId>?): String = JsonParser.gson.toJson(products)

    /**
     * The TypeToken is needed for the same reason here, so the elements come back as ProductId.
     */
    @TypeConverter
    fun jsonToProductIds(json: String?): List<ProductId>? =
        JsonParser.gson.fromJson(json, object : TypeToken<List<ProductId>>() {}.type)
}
