package fi.raltetec.mobiilikiho.utils

import android.content.Context
import fi.raltetec.mobiilikiho.ui.extensions.iso8601StringToDate
import java.util.Calendar
import java.util.Date

object DateTimeUtils {

    enum class TimeUnit(val calendarField: Int) {
        DAYS(Calendar.DAY_OF_MONTH),
        MONTHS(Calendar.MONTH),
    }

    /** A duration in seconds split into hours, minutes and seconds. */
    data class HMS(val hours: Long, val minutes: Long, val seconds: Long) {
        @Suppress("UNUSED_PARAMETER")
        fun getHoursAndMinutes(context: Context): String = "$hours h $minutes min"
    }

    @JvmStatic
    fun toHMS(seconds: Long): HMS = HMS(seconds / 3600, seconds % 3600 / 60, seconds % 60)

    /** Whether [date] is at most [amountToSubtract] [timeUnit]s before now. */
    @JvmStatic
    fun isWithinRange(date: Date, amountToSubtract: Int, timeUnit: TimeUnit): Boolean {
        val limit = Calendar.getInstance().apply { add(timeUnit.calendarField, -amountToSubtract) }
        return !date.before(limit.time)
    }

    /** The latest of the given ISO-8601 times; null and unreadable ones are skipped. */
    @JvmStatic
    fun findMostCurrentDateAsString(vararg iso8601Dates: String?): String? =
        iso8601Dates.filterNotNull().maxByOrNull { iso8601StringToDate(it)?.time ?: Long.MIN_VALUE }
}
