/*
 * Holds one service or inspection record for a vehicle, mapped to and from JSON field names by
 * Gson annotations, and formats it for display. A secondary constructor fills defaults from a
 * Vehicle: done status, the vehicle's current mileage and usage, and the current time stored as an
 * ISO 8601 string. The string accessors let text input set mileage and usage, turning unparsable
 * text into zero. The summary, localizedDateTime and getLocalized methods build display text from
 * the stored ISO string and Android string resources.
 */
package fi.raltetec.mobiilikiho.data.entities.maintenance.model

import android.content.res.Resources

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ServiceId
import fi.raltetec.mobiilikiho.data.entities.task.model.Task
import fi.raltetec.mobiilikiho.data.entities.user.model.User
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.ServiceStep
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.ServiceType
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.WorkedServiceStatus
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToLocalDateTime
import fi.raltetec.mobiilikiho.ui.extensions.toISO8601
import fi.raltetec.mobiilikiho.utils.Utils

import java.text.ParseException
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date

/**
 * Huollon tiedot.
 */
data class WorkedService(
        @SerializedName("id")
        var id: Int? = null,
        /** Huollon tyyppi: huolto/tarkastus */
        @SerializedName("type")
        var type: ServiceType = ServiceType.SERVICE,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("description")
        var description: String? = null,

        /** Vehicle mileage dimension in the vehicle mileage unit */
        @SerializedName("mileage")
        var mileage: Long = 0,

        @SerializedName("usage")
        var usage: Long = 0,

        @SerializedName("user")
        var user: User? = null,

        /** Referred maintenance program step */
        @SerializedName("service")
        var service: ServiceId? = null,

        @SerializedName("vehicle")
        var vehicle: VehicleId? = null,

        @SerializedName("steps")
        var steps: List<ServiceStep>? = null,

        @SerializedName("files")
        var files: List<File>? = null,

        @SerializedName("dateTime")
        var dateTime: String? = null,

        @SerializedName("status")
        var status: WorkedServiceStatus? = null,

        @SerializedName("task")
        var task: Task? = null,

        /** Update the vehicle mileage and usage */
        @SerializedName("updateUsageToVehicle")
        var updateUsageToVehicle: Boolean = false
) {
    /**
     * Calls the primary constructor first, so any field not set below keeps its default, such as a
     * null id, user, steps and files.
     */
    constructor(vehicle: Vehicle) : this() {
        // Set defaults
        description = ""
        type = ServiceType.SERVICE
        this.vehicle = vehicle.toVehicleId()
        status = WorkedServiceStatus.DONE
        // Mileage is taken in the vehicle's own mileage unit, the unit the mileage field
        // documents.
        mileage = vehicle.mileageInVehicleMileageUnit
        usage = vehicle.usage
        // Stores the moment of creation through setDateTime, so dateTime holds text rather than a
        // Date.
        setDateTime(Calendar.getInstance().time)
    }

    fun getMileageString(): String {
        return mileage.toString()
    }

    /**
     * Trims characters up to and including space, then parses; any failure leaves 0, so " 1200 "
     * gives 1200 while "12a", blank text or a number too large for Long gives 0.
     */
    fun setMileageString(mileageString: String) {
        var milValue: Long = 0
        try {
            val s = mileageString.trim { it <= ' ' }
            milValue = java.lang.Long.parseLong(s)
        } catch (ignored: NumberFormatException) {}

        this.mileage = milValue
    }

    fun getUsageString(): String {
        return usage.toString()
    }

    /**
     * Same parsing rule as setMileageString: blank, non-numeric or out-of-range text sets usage to
     * 0.
     */
    fun setUsageString(usageString: String) {
        var usageValue: Long = 0
        try {
            val s = usageString.trim { it <= ' ' }
            usageValue = java.lang.Long.parseLong(s)
        } catch (ignored: NumberFormatException) {}

        this.usage = usageValue
    }

    /**
     * A null date clears dateTime; a ParseException from the conversion is printed and leaves the
     * previous value in place.
     */
    fun setDateTime(date: Date?) {
        try {
            this.dateTime = if (date != null) date.toISO8601() else null
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Joins the localized date, the description on a new line when not empty, and " - " with the
     * user's full name on its own line; each missing part is skipped, so with only a description
     * the text starts with a newline.
     */
    val summary: String
        get() {
            val builder = StringBuilder()
            if (dateTime != null) builder.append(localizedDateTime())
            if (!Utils.isEmpty(description)) builder.append("\n").append(description)
            user?.let { builder.append("\n - ").append(it.fullName) }
            return builder.toString()
        }

    /**
     * OPEN and IN_PROGRESS have their own strings; any other status, null included, is shown as
     * done.
     */
    fun getLocalizedStatus(resources: Resources): String {
        return when (status) {
            WorkedServiceStatus.OPEN -> resources.getString(R.string.worked_service_status_open)
            WorkedServiceStatus.IN_PROGRESS -> resources.getString(R.string.worked_service_status_in_progress)
            else -> resources.getString(R.string.worked_service_status_done)
        }
    }

    /**
     * There is no else branch, so a new ServiceType value would need its own branch here for this
     * to compile.
     */
    fun getLocalizedType(resources: Resources): String {
        return when (type) {
            ServiceType.INSPECTION -> resources.getString(R.string.service_type_inspection)
            ServiceType.SERVICE -> resources.getString(R.string.service_type_service)
        }
    }

    /**
     * Formats as a medium date with a short time in local form; if the text cannot be parsed, the
     * raw string is returned unchanged.
     */
    private fun localize(dateStr: String): String {
        var localized = dateStr

        try {
            localized = dateStr.iso8601ToLocalDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
        } catch (ignored: ParseException) {}

        return localized
    }

    /**
     * Returns empty text when dateTime is null.
     */
    fun localizedDateTime(): String {
        return if (dateTime != null) localize(dateTime!!) else ""
    }
}
