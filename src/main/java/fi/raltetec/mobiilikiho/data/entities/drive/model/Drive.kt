/*
 * Models one drive as Gson maps it, and adds display helpers: the first working status, that
 * status's colour and the drive's duration text. Each extension has a plain top-level twin that
 * takes the drive as an argument, so Java can call it as a static method.
 */
package fi.raltetec.mobiilikiho.data.entities.drive.model

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.company.model.WorkingStatus
import fi.raltetec.mobiilikiho.data.entities.company.model.WorkingStatusSource
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.data.entities.workingstatus.util.getColorRes

import java.time.Duration
import java.time.OffsetDateTime

/**
 * One drive of the drive log. Times are ISO 8601 strings, distance and mileages are in meters.
 * Fields are read-only; an edit sends a copy().
 */
data class Drive(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("user") val user: UserId? = null,
    @SerializedName("device") val device: DeviceId? = null,
    @SerializedName("vehicle") val vehicle: VehicleId? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("startAddress") val startAddress: String? = null,
    @SerializedName("endAddress") val endAddress: String? = null,
    @SerializedName("distance") val distance: Int = 0,
    @SerializedName("startMileage") val startMileage: Long? = null,
    @SerializedName("endMileage") val endMileage: Long? = null,
    @SerializedName("idlingTime") val idlingTime: Int? = null,
    @SerializedName("accountingDimension") val accountingDimension: AccountingDimension? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("workStates") var workingStatuses: List<WorkingStatus> = emptyList(),
    @SerializedName("workStateSource") val workingStatusSource: WorkingStatusSource? = null
)

/**
 * Takes the first status in list order, or null when the list is empty. getColorRes below builds
 * on this.
 */
fun Drive.getFirstWorkingStatus(): WorkingStatus? = workingStatuses.firstOrNull()

/**
 * The extension and this function would both compile to a static getFirstWorkingStatus(Drive) in
 * the same class. That is a JVM signature clash, so this one gets its own name.
 */
@JvmName("firstWorkingStatusOf")
fun getFirstWorkingStatus(drive: Drive) = drive.getFirstWorkingStatus()

/**
 * The colour of the drive's first working status, or the no-status colour.
 */
@ColorRes
fun Drive.getColorRes(): Int = getFirstWorkingStatus()?.getColorRes() ?: R.color.working_status_none

/**
 * Renamed for the same reason: without it, getColorRes(Drive) would clash with the extension on
 * the JVM.
 */
@ColorRes
@JvmName("colorResOf")
fun getColorRes(drive: Drive) = drive.getColorRes()

/**
 * The time from start to end as "1 h 5 min", or "" while either end is missing.
 */
fun getDurationTimeString(drive: Drive): String {
    // A null start date yields an empty string instead of an error.
    val start = drive.startDate ?: return ""
    // A null end date likewise yields an empty string.
    val end = drive.endDate ?: return ""
    // Both dates must be ISO 8601 strings with an offset, or parse throws. toMinutes drops
    // leftover seconds, and an end before the start gives a negative count, shown as for example
    // "-5 min".
    val minutes = Duration.between(OffsetDateTime.parse(start), OffsetDateTime.parse(end)).toMinutes()
    // For example, 65 minutes gives "1 h 5 min", 120 gives "2 h 0 min" and 59 gives "59 min".
    return if (minutes >= 60) "${minutes / 60} h ${minutes % 60} min" else "$minutes min"
}
