/*
 * Compact Gson form of an accounting dimension, carrying only id, code, name, customer and
 * worksite. getAsAccountingDimension widens it into the full entity, for code that expects
 * AccountingDimension.
 */
package fi.raltetec.mobiilikiho.data.entities.accountingdimension.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.customer.model.CustomerId
import fi.raltetec.mobiilikiho.data.entities.worksite.model.Worksite

/**
 * DTO for the "compressed" AccountingDimension GSON model.
 */
data class AccountingDimensionId(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("code")
    var code: String? = "",

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("customer")
    var customer: CustomerId? = null,

    @SerializedName("worksite")
    var worksite: Worksite? = null
) {
    /**
     * Every other entity field keeps its constructor default: description, project and costCenter
     * stay null, favourited is 0 and isDeleted is false. The customer and worksite references are
     * shared with this object, not copied.
     */
    fun getAsAccountingDimension(): AccountingDimension {
        val accountingDimension = AccountingDimension()
        accountingDimension.id = this.id
        accountingDimension.code = this.code
        accountingDimension.name = this.name
        accountingDimension.customer = this.customer
        accountingDimension.worksite = this.worksite
        return accountingDimension
    }
}
