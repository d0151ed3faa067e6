/*
 * Maps one accounting dimension both to a Room row in the accounting_dimensions table and to a
 * Gson model, with the JSON names set per field by SerializedName. Customer columns are embedded
 * with a customer_ prefix, and AccountingDimensionConverters is registered for fields that need
 * type conversion. The two info methods turn the nested cost center or customer into a single
 * display string. Each uses the same fallback rules: "code - name" when both are present,
 * otherwise whichever part exists, otherwise "-".
 */
package fi.raltetec.mobiilikiho.data.entities.accountingdimension.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.accountingdimension.util.AccountingDimensionConverters
import fi.raltetec.mobiilikiho.data.entities.costcenter.model.CostCenterId
import fi.raltetec.mobiilikiho.data.entities.customer.model.CustomerId
import fi.raltetec.mobiilikiho.data.entities.project.model.Project
import fi.raltetec.mobiilikiho.data.entities.worksite.model.Worksite
import fi.raltetec.mobiilikiho.network.retrofit.ExcludeOnSerialization

/**
 * DTO for the "detailed" AccountingDimension GSON model.
 */
@Entity(tableName = "accounting_dimensions")
@TypeConverters(AccountingDimensionConverters::class)
data class AccountingDimension(
    @PrimaryKey
    @SerializedName("id")
    var id: Int = 0,

    @ColumnInfo(name = "reference")
    @SerializedName("code")
    var code: String? = "",

    @ColumnInfo(name = "primary_name")
    @SerializedName("name")
    var name: String? = "",

    @ExcludeOnSerialization
    @ColumnInfo(name = "secondary_name")
    @SerializedName("description")
    var description: String? = null,

    @ExcludeOnSerialization
    @Embedded(prefix = "customer_")
    @SerializedName("customer")
    var customer: CustomerId? = null,

    @ExcludeOnSerialization
    @ColumnInfo(name = "active")
    @SerializedName("favourited")
    var favourited: Int = 0,

    @ExcludeOnSerialization
    @SerializedName("deleted")
    var isDeleted: Boolean = false,

    @ExcludeOnSerialization
    @SerializedName("project")
    var project: Project? = null,

    @ExcludeOnSerialization
    @SerializedName("worksite")
    var worksite: Worksite? = null,

    @ExcludeOnSerialization
    @SerializedName("costcenter")
    var costCenter: CostCenterId? = null,

    @ExcludeOnSerialization
    @SerializedName("accountCustomer")
    var accountCustomerId: CustomerId? = null,

    @ExcludeOnSerialization
    @SerializedName("workOrderNumber")
    var workOrderNumber: String? = null
) {
    /**
     * Builds the cost center label. A null costCenter leaves code and name empty, so the result is
     * "-". Code "A1" with name "Main" gives "A1 - Main". Code "A1" with a null name gives "A1". An
     * empty code with name "Main" gives just "Main".
     */
    fun getCostCenterInfo(): String? {
        var costCenterCode: String? = ""
        var costCenterName: String? = ""

        costCenter?.let {
            costCenterCode = it.code
            costCenterName = it.name
        }

        // "-" is both the placeholder shown to users and the sentinel tested below, so a missing
        // code is never written as a prefix before the name.
        if (costCenterCode.isNullOrEmpty()) costCenterCode = "-"

        if (costCenterName.isNullOrEmpty()) {
            costCenterName = costCenterCode
        } else if (costCenterCode != "-") {
            costCenterName = "$costCenterCode - $costCenterName"
        }

        return costCenterName
    }

    /**
     * Applies the same fallback rules as getCostCenterInfo, but to the embedded customer.
     */
    fun getCustomerInfo(): String? {
        var customerCode = ""
        var customerName: String? = ""

        customer?.let {
            // The string template converts the code to text, so customerCode is never null from
            // here on.
            customerCode = "${it.code}"
            customerName = it.name
        }

        if (customerCode.isNullOrEmpty()) customerCode = "-"

        if (customerName.isNullOrEmpty()) {
            customerName = customerCode
        } else if (customerCode != "-") {
            customerName = "$customerCode - $customerName"
        }

        return customerName
    }

    fun isEmptyOrNull(string: String?): Boolean {
        return string.isNullOrEmpty()
    }
}
