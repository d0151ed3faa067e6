package fi.raltetec.mobiilikiho.data.entities.compensationentry.model

import androidx.room.Entity
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.compensation.model.Compensation
import fi.raltetec.mobiilikiho.data.entities.device.util.DeviceConverters
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleConverters
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.utils.WorkTimeEntryConverters
import fi.raltetec.mobiilikiho.network.retrofit.ExcludeOnSerialization

/**
 * A compensation entered for a day. Stored rows are keyed by the compensation and the entry time
 * in milliseconds; inQueue marks rows not yet accepted by the server.
 */
@Entity(primaryKeys = ["compensationId", "primaryKeyTimestamp"])
@TypeConverters(VehicleConverters::class, WorkTimeEntryConverters::class, DeviceConverters::class)
data class CompensationEntry(
    @ExcludeOnSerialization
    var compensationId: Int = 0,
    @ExcludeOnSerialization
    var primaryKeyTimestamp: Long = 0,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("compensation") var compensation: Compensation,
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("user") var user: UserId? = null,
    @SerializedName("customerCostcentre") var accountingDimension: AccountingDimension? = null,
    @SerializedName("worklabel") var workLabel: WorkLabel? = null,
    @SerializedName("dayLine") var dayLineId: Int? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("vehicle") var vehicle: VehicleId? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("time") var time: String = "",
    @ExcludeOnSerialization
    var userId: Int? = null,
    @ExcludeOnSerialization
    var inQueue: Boolean = false
)
