/*
 * Gson-mapped worksite record with identifiers, dates, addresses, people, labels and areas, plus
 * two progress percentages derived from its own fields. Hour progress compares current to
 * resourced hours, while day progress places the current time between the parsed start and end
 * dates. Both use integer division, so results truncate and can exceed 100 or fall below 0.
 */
package fi.raltetec.mobiilikiho.data.entities.worksite.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.geofence.model.Area

import fi.raltetec.mobiilikiho.data.entities.order.model.OrderHandler
import fi.raltetec.mobiilikiho.data.entities.task.model.Point
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Address
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Each property is filled from the JSON key named in its SerializedName, so the "labels" key
 * populates letters.
 */
data class Worksite(
    @SerializedName("id") var id: Int,
    @SerializedName("code") var code: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("referenceNumber") var referenceNumber: String?,
    @SerializedName("deleted") var isDeleted: Boolean,
    @SerializedName("active") var isActive: Boolean,
    @SerializedName("startDate") var startDate: String?,
    @SerializedName("realEndDate") var realEndDate: String?,
    @SerializedName("endDate") var endDate: String?,
    @SerializedName("shown") var isShown: Boolean,
    @SerializedName("status") var status: Int?,
    @SerializedName("contacts") var contacts: List<ContactPerson>? = null,
    @SerializedName("deliveryAddress") var deliveryAddress: Address?,
    @SerializedName("deliveryPoint") var deliveryPoint: Point?,
    @SerializedName("invoicingAddress") var invoicingAddress: Address?,
    @SerializedName("invoicingPoint") var invoicingPoint: Point?,
    @SerializedName("orderHandler") var orderHandler: OrderHandler?,
    @SerializedName("workers") var workers: List<Worker>?,
    @SerializedName("hasWorkLabels") var hasWorkLabels: Boolean,
    @SerializedName("labels") var letters: List<Label>?,
    @SerializedName("areas") var areas: List<Area>?,
    @SerializedName("activity") var activity: Activity?,
    @SerializedName("resourcedHours") var resourcedHours: Int,
    @SerializedName("currentHours") var currentHours: Int
) {
    fun getProgressionByHours(): Int {
        // Zero resourced hours would divide by zero, so progress is reported as 0 instead.
        if(resourcedHours == 0) return 0
        // Integer math truncates: 37 of 80 hours gives 3700 / 80 = 46.
        return currentHours * 100 / resourcedHours;
    }

    // Percentage of the time elapsed between the start date and the (real or planned) end date;
    // 0 when the dates can't be parsed.
    fun getProgressionByDays(): Int {
        var progress: Int = 0
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            // A null or malformed startDate throws here, and the catch below leaves progress at 0.
            val start: Long = dateFormat.parse(startDate).time
            val present: Long = Date().time
            // A recorded real end date takes precedence over the planned endDate.
            val end: Long? = if (realEndDate != null) {
                dateFormat.parse(realEndDate)?.time
            } else {
                dateFormat.parse(endDate)?.time
            }
            if(end != null) {
                // If end equals start, total is 0 and the Long division below throws
                // ArithmeticException, which is caught and yields 0.
                val total: Long = end - start
                val actual: Long = present - start
                // A 10-day span with 5 days elapsed gives 500 / 10 = 50. Before the start it is
                // negative, and after the end it exceeds 100.
                val diff = actual * 100 / total
                progress = diff.toInt()
            }
        } catch (e: Exception) {}
        return progress
    }
}
