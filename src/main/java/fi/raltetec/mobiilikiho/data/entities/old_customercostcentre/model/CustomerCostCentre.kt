/*
 * Room entity and Gson model of a work order. Its contact is stored as JSON through
 * CustomerCostCentreConverters. used_count and last_used track its use, and last_used sets its
 * place in the recently used list.
 */
package fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.common.Contact
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.util.CustomerCostCentreConverters

import java.util.Date

/**
 * A work order number the user has worked on, kept locally with how often and when it was last
 * used. An id below 1 marks one typed in that the server does not know yet.
 */
@Entity
@TypeConverters(CustomerCostCentreConverters::class)
data class CustomerCostCentre(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id") var id: Int = 0,
    @SerializedName("code") var code: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @ColumnInfo(name = "work_order_number")
    @SerializedName("workOrderNumber") var workOrderNumber: String? = null,
    @SerializedName("contact") var contact: Contact? = null,
    @ColumnInfo(name = "used_count")
    var usedCount: Int = 0,
    @ColumnInfo(name = "last_used")
    var lastUsed: Date? = null
) {
    /**
     * Changes only this object; the count is saved once update is called with it.
     */
    fun incementUsedCount() {
        usedCount++
    }

    /**
     * The current time puts this row first in the recently used query, which sorts last_used in
     * descending order.
     */
    fun setLastUsedNow() {
        lastUsed = Date()
    }

    companion object {
        /**
         * Copies id, code, name, description and work order number. contact stays null, usedCount
         * 0 and lastUsed null, and keeping the id maps the same dimension to the same row.
         */
        @JvmStatic
        fun from(accountingDimension: AccountingDimension) = CustomerCostCentre(
            id = accountingDimension.id,
            code = accountingDimension.code,
            name = accountingDimension.name,
            description = accountingDimension.description,
            workOrderNumber = accountingDimension.workOrderNumber
        )
    }
}
