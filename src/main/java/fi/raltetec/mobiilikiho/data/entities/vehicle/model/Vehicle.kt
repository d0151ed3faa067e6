/*
 * Holds one vehicle record, stored as a Room entity whose JSON keys are set by Gson's
 * SerializedName, plus helpers that convert between stored values and what a form shows or
 * accepts. Mileage is kept in meters, and the mileageUnit field picks the divisor that both the
 * mileage getter and setMileageString use, so the unit must be set before mileage text is parsed.
 * The default-team, device and date helpers only read or rewrite fields of this object. Equality
 * is narrowed to id, name and the user's identification id, and the hash uses id alone.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.util.AccountingDimensionConverters
import fi.raltetec.mobiilikiho.data.entities.common.model.ExternalApiId
import fi.raltetec.mobiilikiho.data.entities.customer.model.CustomerId
import fi.raltetec.mobiilikiho.data.entities.department.model.Department
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId
import fi.raltetec.mobiilikiho.data.entities.device.model.VehicleDevice
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ContactMethod
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ServiceStatus
import fi.raltetec.mobiilikiho.data.entities.office.model.OfficeId
import fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType
import fi.raltetec.mobiilikiho.data.entities.realtimedata.model.RealTimeData
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecord
import fi.raltetec.mobiilikiho.data.entities.team.model.Team
import fi.raltetec.mobiilikiho.data.entities.team.model.VehicleTeam
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleConverters
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.utils.WorkTimeEntryConverters
import fi.raltetec.mobiilikiho.network.retrofit.ExcludeOnSerialization
import fi.raltetec.mobiilikiho.ui.extensions.iso8601DateToLocalMediumDate
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToLocalShortDateTime
import fi.raltetec.mobiilikiho.utils.DateTimeUtils
import fi.raltetec.mobiilikiho.utils.Utils
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.TimeZone
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Room uses the listed converter classes to store the non-primitive columns such as the lists,
 * device, state and real-time data.
 */
@Entity
@TypeConverters(VehicleConverters::class, AccountingDimensionConverters::class, WorkTimeEntryConverters::class)
data class Vehicle(
    @PrimaryKey
    @SerializedName("id") val id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("shortName") var shortName: String? = null,
    @SerializedName("model") var model: String? = null,
    @SerializedName("make") var make: String? = null,
    @SerializedName("registerNumber") var registerNumber: String? = null,
    @SerializedName("serialNumber") var serialNumber: String? = null,
    @SerializedName("year") var year: String? = null,
    @SerializedName("fuel") var fuel: FuelTypeId? = null,
    @SerializedName("device") var vehicleDevice: VehicleDevice? = null,
    @ExcludeOnSerialization @SerializedName("user") var user: VehicleUser? = null,
    @SerializedName("customer") var customer: CustomerId? = null,
    @SerializedName("deploymentTime") var deploymentTime: String? = null,
    @SerializedName("type") var type: VehicleType? = null,
    @SerializedName("isActive") var isActive: Boolean = true,
    @SerializedName("isUserLoginActive") var isUserLoginActive: Boolean = true,
    @SerializedName("files") var files: MutableList<File> = ArrayList(),
    @SerializedName("purchaseMileage") var purchaseMileage: Int = 0,
    @SerializedName("purchaseUsage") var purchaseUsage: Int = 0,
    @SerializedName("conditionRating") var conditionRating: String? = null,
    @SerializedName("purchaseTime") var purchaseTime: String? = null,
    @SerializedName("information") var information: String? = null,
    @SerializedName("office") var office: OfficeId? = null,
    @SerializedName("departments") var departments: List<Department>? = ArrayList(),
    @SerializedName("teams") var teams: MutableList<VehicleTeam>? = ArrayList(),
    @SerializedName("mileageUnit") var mileageUnit: MileageUnit = MileageUnit.KILOMETER,
    @SerializedName("mileage") var mileage: Long = 0, // In meters
    @SerializedName("usage")  var usage: Long = 0,
    @ExcludeOnSerialization @SerializedName("serviceStatuses") val serviceStatuses: List<ServiceStatus>? = emptyList(),
    @ExcludeOnSerialization @SerializedName("pendingServices") var pendingServices: List<WorkedService>? = emptyList(),
    @SerializedName("services") var services: MutableList<Service>? = ArrayList(),
    @SerializedName("notificationReceivers") var notificationReceivers: List<ContactMethod>? = emptyList(),
    @SerializedName("nextInspectionTime") var nextInspectionTime: NextInspectionTime? = null,
    @SerializedName("wagecode") var wagecode: PayType? = null,
    @SerializedName("owner") var owner: UserId? = null,
    @ExcludeOnSerialization @SerializedName("state") val state: State = State(),
    @ExcludeOnSerialization @SerializedName("externalIds") val externalIds: List<ExternalApiId>? = emptyList(),
    @ExcludeOnSerialization @SerializedName("additionalFields") val additionalFields: List<VehicleTypeCustomField>? =  emptyList(),
    @ExcludeOnSerialization @SerializedName("realTimeData") val realTimeData: RealTimeData? = null,
    @SerializedName("tagRecords") var tagRecords: List<TagRecord>? = ArrayList(),
) {
    // Room ignores this constructor; it passes id -1, so a vehicle built from a name alone reports
    // isNew as true.
    @Ignore
    constructor(name: String) : this(-1, name)

    // Shows the rounded value in the vehicle's unit, not the stored meters.
    val mileageString: String
        get() = mileageInVehicleMileageUnit.toString()

    val usageString: String
        get() = usage.toString()

    val purchaseMileageString: String
        get() = purchaseMileage.toString()

    val purchaseUsageString: String
        get() = purchaseUsage.toString()

    val idString: String
        get() = id.toString()

    // Any id of zero or below, including the -1 from the name-only constructor, counts as not yet
    // saved.
    val isNew: Boolean
        get() = id <= 0

    companion object {
        /**
         * Meters per kilometer and per international mile, used to divide or multiply the stored
         * meter value.
         */
        const val DENOMINATOR_KILOMETER: Double = 1_000.0
        const val DENOMINATOR_MILE: Double = 1_609.344
    }

    // The when lists both MileageUnit values, so adding a unit will not compile until a divisor is
    // given here.
    private val denominator: Double
        get() = when (mileageUnit) {
            MileageUnit.KILOMETER -> DENOMINATOR_KILOMETER
            MileageUnit.MILE -> DENOMINATOR_MILE
        }

    // Example: 16093 meters with MILE gives 16093 / 1609.344 ≈ 9.9998, rounded to 10; with
    // KILOMETER, 12345 meters gives 12.345, rounded to 12.
    val mileageInVehicleMileageUnit: Long
        get() = (mileage / denominator).roundToLong()

    fun setMileageString(mileageStr: String) {
        mileage = if (Utils.isEmpty(mileageStr)) {
            0
        } else {
            ((mileageStr.replace("[^0-9]".toRegex(), "").toDoubleOrNull() ?: 0.0) * denominator).roundToLong()
        }
    }

    // Same digit-only parsing as mileage, but usage is stored as entered, with no unit conversion.
    fun setUsageString(usageStr: String) {
        usage = if (Utils.isEmpty(usageStr)) {
            0
        } else {
            (usageStr.replace("[^0-9]".toRegex(), "").toDoubleOrNull() ?: 0.0).roundToLong()
        }
    }

    // Purchase mileage is not converted by the divisor, unlike mileage. roundToInt clamps a digit
    // string above Int.MAX_VALUE to Int.MAX_VALUE.
    fun setPurchaseMileageString(mileageStr: String) {
        purchaseMileage = if (Utils.isEmpty(mileageStr)) {
            0
        } else {
            (mileageStr.replace("[^0-9]".toRegex(), "").toDoubleOrNull() ?: 0.0).roundToInt()
        }
    }

    // As with purchase mileage, a non-digit string gives 0 and oversized input clamps to
    // Int.MAX_VALUE.
    fun setPurchaseUsageString(usageStr: String) {
        purchaseUsage = if (Utils.isEmpty(usageStr)) {
            0
        } else {
            (usageStr.replace("[^0-9]".toRegex(), "").toDoubleOrNull() ?: 0.0).roundToInt()
        }
    }

    // Copies only id, name and registerNumber into the lighter reference type.
    fun toVehicleId(): VehicleId {
        return VehicleId(this.id, this.name, this.registerNumber)
    }

    fun hasDevice(): Boolean {
        return vehicleDevice != null
    }

    // Builds a new DeviceId from the stored VehicleDevice field by field, so changes to the result
    // do not alter this vehicle. It returns null when no device is set.
    fun getDevice(): DeviceId? {
        return vehicleDevice?.let { d -> DeviceId(d.id, d.name, d.shortName, d.licence) }
    }

    // Passing null clears the device; otherwise the same four fields are copied into a new
    // VehicleDevice.
    fun setDevice(deviceId: DeviceId?) {
        vehicleDevice = deviceId?.let { d ->
            VehicleDevice(d.id, d.name, d.shortName, d.licence)
        }
    }

    // Returns the team of the first entry flagged as default, or null when teams is null or none
    // is flagged.
    fun getDefaultTeam(): Team? {
        teams?.forEach { vehicleTeam ->
            if (vehicleTeam.isDefaultTeam) {
                return vehicleTeam.team
            }
        }

        return null
    }

    // Ensures at most one entry stays flagged: all flags are cleared first, then the team with a
    // matching id is flagged or a new flagged entry is appended. Passing null leaves the vehicle
    // with no default team.
    fun setDefaultTeam(defaultTeam: Team?) {
        if (teams == null) {
            teams = ArrayList()
        }

        // Sets all teams to non-default
        teams?.forEach { it.isDefaultTeam = false }

        // Entries whose team is null cannot match here.
        if (defaultTeam != null) {
            // Gets the team from the list and sets it as default team
            val newDefaultTeam = teams?.find { v -> (v.team)?.id == defaultTeam.id }
            if (newDefaultTeam != null) {
                newDefaultTeam.isDefaultTeam = true
            } else {
                // If it was not found then adds a new default team object
                teams?.add(VehicleTeam(defaultTeam, true))
            }
        }
    }

    // Each date helper below returns an empty string when its source date is null.
    private fun localize(dateStr: String): String {
        return dateStr.iso8601DateToLocalMediumDate()
    }

    fun localizedDeploymentDate(): String {
        return deploymentTime?.let { localize(it) } ?: ""
    }

    fun localizedPurchaseDate(): String {
        return purchaseTime?.let { localize(it) } ?: ""
    }

    fun localizedInspectionDate(): String {
        return nextInspectionTime?.let { localize(it.date) } ?: ""
    }

    // Unlike the date helpers, this returns "-" when no location timestamp exists.
    fun localizedLastLocationTime(): String {
        val lastLocationIso8601Time = realTimeData?.location?.timestamp
        return if (lastLocationIso8601Time != null) {
            lastLocationIso8601Time.iso8601ToLocalShortDateTime()
        } else {
            "-"
        }
    }

    // Gathers the location, NFC and QR timestamps, any of which may be null, and lets
    // DateTimeUtils.findMostCurrentDateAsString choose among them.
    fun getLastDetectionTime(): String? {
        val iso8601locationTime = realTimeData?.location?.timestamp
        val iso8601nfcCardUsageTime = realTimeData?.lastTagRecordUsage?.nfc?.createdAt
        val iso8601qrCodeUsageTime = realTimeData?.lastTagRecordUsage?.qr?.createdAt
        return DateTimeUtils.findMostCurrentDateAsString(
            iso8601locationTime,
            iso8601qrCodeUsageTime,
            iso8601nfcCardUsageTime
        )
    }

    // ZonedDateTime.parse throws if the chosen string is not a zoned ISO-8601 date-time. A parsed
    // value is shown in SHORT style, in the app locale and the device's default zone. It returns
    // "-" when there is no detection time.
    fun localizedLastDetectionTime(): String {
        return getLastDetectionTime()?.let { ZonedDateTime.parse(it) }?.format(
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withLocale(Utils.appLocale)
                .withZone(TimeZone.getDefault().toZoneId()),
        ) ?: "-"
    }

    // True only when a work-state list exists and has at least one item.
    fun hasWorkState(): Boolean {
        val workStates = realTimeData?.location?.workStates
        return workStates != null && workStates.isNotEmpty()
    }

    // This replaces the data-class equality, so fields such as mileage, teams or files do not
    // affect it. Two vehicles that both lack a user identification match on that part.
    override fun equals(other: Any?): Boolean {
        if (other !is Vehicle) return false
        return id == other.id && name == other.name && user?.identification?.id == other.user?.identification?.id
    }

    // Using id alone keeps the hash consistent with equals, because equal vehicles always share an
    // id.
    override fun hashCode(): Int {
        return id
    }
}
