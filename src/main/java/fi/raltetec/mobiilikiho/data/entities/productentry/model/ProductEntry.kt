package fi.raltetec.mobiilikiho.data.entities.productentry.model

import androidx.room.Entity
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.device.util.DeviceConverters
import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleConverters
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Address
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Location
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.utils.WorkTimeEntryConverters
import fi.raltetec.mobiilikiho.network.retrofit.ExcludeOnSerialization

/**
 * A product used on a day. Stored rows are keyed by the product and the entry time in
 * milliseconds; inQueue marks rows not yet accepted by the server.
 */
@Entity(primaryKeys = ["productId", "primaryKeyTimestamp"])
@TypeConverters(VehicleConverters::class, WorkTimeEntryConverters::class, DeviceConverters::class)
data class ProductEntry(
    @ExcludeOnSerialization
    var productId: Int = 0,
    @ExcludeOnSerialization
    var primaryKeyTimestamp: Long = 0,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("product") var product: Product,
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("customerCostcentre") var accountingDimension: AccountingDimension? = null,
    @SerializedName("worklabel") var workLabel: WorkLabel? = null,
    @SerializedName("user") var user: UserId? = null,
    @SerializedName("line") var lineId: Int? = null,
    @SerializedName("location") var location: Location? = null,
    @SerializedName("address") var address: Address? = null,
    @SerializedName("vehicle") var vehicle: VehicleId? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("time") var time: String = "",
    @ExcludeOnSerialization
    var inQueue: Boolean = false,
    @ExcludeOnSerialization
    var userId: Int? = null
)
