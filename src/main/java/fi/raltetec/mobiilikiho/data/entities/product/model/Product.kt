/*
 * A product record, both stored as a Room table row keyed by id and filled from JSON by Gson
 * through the serialized names. Note that the JSON key "company" holds only the company's integer
 * id. Nested values such as the group, pick point, supplier and serial numbers are kept inside the
 * same row through the registered converters. supportMaterial turns the product into a Material
 * for code that still works with materials.
 */
package fi.raltetec.mobiilikiho.data.entities.product.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import fi.raltetec.mobiilikiho.data.entities.company.Material
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.data.entities.product.util.ProductConverters
import fi.raltetec.mobiilikiho.data.entities.task.model.Point

/**
 * Room cannot store the ProductGroup, Point, Customer and list fields as plain columns, so
 * ProductConverters must be able to convert each of them.
 */
@Entity
@TypeConverters(ProductConverters::class)
data class Product(
    @PrimaryKey
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("unit")
    var unit: String? = null,

    @SerializedName("unitPrice")
    var unitPrice: Double = 0.0,

    @SerializedName("company")
    var companyId: Int = 0,

    @SerializedName("access")
    var access: String = "BOTH",

    @SerializedName("vatValue")
    var vatValue: Double = 0.0,

    @SerializedName("saleAccount")
    var saleAccount: Int? = null,

    @SerializedName("purchaseAccount")
    var purchaseAccount: Int? = null,

    @SerializedName("useInSales")
    var useInSales: Boolean = false,

    @SerializedName("useInPurchases")
    var useInPurchases: Boolean = false,

    @SerializedName("deleted")
    var deleted: Boolean = false,

    @SerializedName("useInClients")
    var useInClients: Boolean = false,

    @SerializedName("group")
    var group: ProductGroup? = null,

    @SerializedName("pickPoint")
    var pickPoint: Point? = null,

    @SerializedName("supplier")
    var supplier: Customer? = null,

    @SerializedName("serialNumbers")
    var serialNumbers: List<ProductSerialNumber>? = null
){
    @get:Deprecated("This method is deprecated and will be removed in a near future.")
    val supportMaterial: Material
        get() {
            // Only id, name, unit, code and company id are copied, so price, VAT, group and flags
            // are lost. A new Material is built on every read.
            val material = Material()
            material.id = id
            material.name = name
            material.unit = unit
            material.code = code
            material.setCompanyId(companyId)
            return material
        }
}
