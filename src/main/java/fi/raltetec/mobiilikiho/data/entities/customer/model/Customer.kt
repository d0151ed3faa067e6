/*
 * Describes a customer or supplier both as one Room table row and as the JSON form read and
 * written through Gson. The data class is the entity itself: id is its primary key, and nested
 * values such as addresses, persons, users and external ids are stored through the converter
 * classes listed on it. getAsCustomerId reduces the record to its identifying fields, and the
 * extension toCustomer turns those back into a Customer.
 */
package fi.raltetec.mobiilikiho.data.entities.customer.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import fi.raltetec.mobiilikiho.data.entities.common.model.ExternalApiId
import fi.raltetec.mobiilikiho.data.entities.customer.util.CustomerConverters
import fi.raltetec.mobiilikiho.data.entities.order.model.OrderHandler
import fi.raltetec.mobiilikiho.data.entities.pricelist.model.PriceListId
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleConverters
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Address
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.utils.WorkTimeEntryConverters
import fi.raltetec.mobiilikiho.network.retrofit.ExcludeOnSerialization

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor that Room and Gson
 * can use. Property names and JSON keys differ in three places: nickName reads "nickname",
 * customerGroup reads "group" and externalApiIds reads "externalIds". Renaming one of these
 * properties therefore keeps the JSON format but changes its default Room column name.
 */
@Entity
@TypeConverters(CustomerConverters::class, WorkTimeEntryConverters::class, VehicleConverters::class)
data class Customer(
        @PrimaryKey
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("code")
        var code: Long? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("nameExtra")
        var nameExtra: String? = null,
        @SerializedName("nickname")
        var nickName: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("phone")
        var phone: String? = null,
        @SerializedName("customerIdentity")
        var customerIdentity: String? = null,
        @SerializedName("emailInvoicing")
        var emailInvoicing: String? = null,
        @SerializedName("identity")
        var identity: String? = null,
        @SerializedName("isCustomer")
        var isCustomer: Boolean = false,
        @SerializedName("isSupplier")
        var isSupplier: Boolean = false,
        @SerializedName("deleted")
        @ExcludeOnSerialization
        var deleted: Boolean = false,
        @SerializedName("customerType")
        var customerType: CustomerType? = null,
        @SerializedName("group")
        var customerGroup: CustomerGroup? = null,
        @SerializedName("orderHandler")
        var orderHandler: OrderHandler? = null,
        @SerializedName("deliveryAddress")
        var deliveryAddress: Address? = null,
        @SerializedName("invoicingAddress")
        var invoicingAddress: Address? = null,
        @SerializedName("persons")
        var persons: List<Person>? = null,
        @SerializedName("users")
        var users: List<UserId>? = null,
        @SerializedName("activePriceList")
        var activePriceList: PriceListId? = null,
        @SerializedName("externalIds")
        var externalApiIds: List<ExternalApiId>? = null
) {
    // code is carried over, and toCustomer copies it back. Description, contact, address
    // and list fields are dropped, so a round trip loses them.
    fun getAsCustomerId() = CustomerId(id = this.id, code = this.code, name = this.name, nameExtra = this.nameExtra, nickName = this.nickName, identity = this.identity)

    // Gson matches these constants by name by default, so renaming one breaks reading it from
    // JSON, and an unknown value is read as null.
    enum class CustomerType {
        COMPANY,
        INDIVIDUAL
    }
}
