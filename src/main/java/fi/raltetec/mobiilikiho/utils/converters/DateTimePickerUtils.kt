/*
 * Converts between Calendar values, ISO-8601 strings and display text for date and time pickers.
 * Most methods first turn the Calendar into an ISO-8601 string and then apply a pattern or locale
 * format, so a null Calendar passes straight through.
 */
package fi.raltetec.mobiilikiho.utils.converters

import android.os.Bundle
import fi.raltetec.mobiilikiho.ui.dialogs.DateTimePickerType
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToCalendar
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToLocalMediumDate
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToLocalShortDateTime
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToLocalShortTime
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToPattern
import fi.raltetec.mobiilikiho.ui.extensions.toIso8601String
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar

object DateTimePickerUtils {

    @JvmStatic
    fun formatDateTime(cal: Calendar?): String? {
        return cal?.toIso8601String()
    }

    @JvmStatic
    fun getCalendar(iso8601dateString: String): Calendar {
        // An empty string yields the current time instead of being parsed.
        return if (iso8601dateString.isEmpty())
            Calendar.getInstance()
        else
            iso8601dateString.iso8601ToCalendar()
    }

    @JvmStatic
    fun getParams(bundle: Bundle): Calendar {
        // Missing keys read as 0. Month goes into Calendar.MONTH unchanged, so it must be
        // zero-based (0 is January). Only seconds are cleared, so milliseconds keep the current
        // time's value.
        return Calendar.getInstance().apply {
            set(Calendar.YEAR, bundle.getInt("year"))
            set(Calendar.MONTH, bundle.getInt("month"))
            set(Calendar.DATE, bundle.getInt("date"))

            set(Calendar.HOUR_OF_DAY, bundle.getInt("hours"))
            set(Calendar.MINUTE, bundle.getInt("minutes"))
            set(Calendar.SECOND, 0)
        }
    }

    fun getDisplayDate(cal: Calendar?): String {
        // A null Calendar gives an empty string here, while the format methods return null.
        return cal?.toIso8601String()?.iso8601ToLocalMediumDate() ?: ""
    }

    fun getDisplayTime(cal: Calendar?): String {
        return cal?.toIso8601String()?.iso8601ToLocalShortTime() ?: ""
    }

    @JvmStatic
    fun formatTime(cal: Calendar?): String? {
        return cal?.toIso8601String()?.iso8601ToPattern(DateTimePatterns.PATTERN_TIME_FORMAT)
    }

    @JvmStatic
    fun formatDate(cal: Calendar?): String? {
        return cal?.toIso8601String()?.iso8601ToPattern(DateTimePatterns.PATTERN_ISO_8601_DATE)
    }

    @JvmStatic
    fun formatYYYYMMDDStringToValidUTCString(dateString: String?): String? {
        if (dateString.isNullOrEmpty()) {
            return null
        }

        // Returns midnight at the start of that day in the device's zone, written with its offset.
        // In a +02:00 zone the output is the date followed by T00:00:00+02:00. Text not in
        // yyyy-MM-dd form throws DateTimeParseException.
        return LocalDate.parse(dateString)
            .atStartOfDay(ZoneId.systemDefault())
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    fun getDisplayDateTime(cal: Calendar?): String {
        return cal?.toIso8601String()?.iso8601ToLocalShortDateTime() ?: ""
    }

    fun getValue(type: DateTimePickerType, cal: Calendar?): String? {
        // This when is used as an expression over the enum, so a new DateTimePickerType value will
        // not compile until it is mapped here.
        return when (type) {
            DateTimePickerType.DATE -> formatDate(cal)
            DateTimePickerType.DATE_TIME -> formatDateTime(cal)
            DateTimePickerType.TIME -> formatTime(cal)
        }
    }
}
