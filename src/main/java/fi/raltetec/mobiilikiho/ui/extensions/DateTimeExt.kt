package fi.raltetec.mobiilikiho.ui.extensions

import android.content.Context
import fi.raltetec.mobiilikiho.utils.converters.DateTimePatterns
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

private val ISO_8601 = DateTimeFormatter.ofPattern(DateTimePatterns.PATTERN_ISO_8601_UTC, Locale.ROOT)

/** This moment in UTC, for example "2018-11-29T09:00:00Z". */
fun Date.toISO8601(): String = ISO_8601.format(toInstant().atOffset(ZoneOffset.UTC))

/** This moment in the device's time zone, for example "2018-11-29T12:00:00+03:00". */
@Suppress("UNUSED_PARAMETER")
fun Date.toLocalISO8601(context: Context): String = ISO_8601.format(toInstant().atZone(ZoneId.systemDefault()))

/** This moment in the calendar's own time zone. */
fun Calendar.toIso8601String(): String = ISO_8601.format(toInstant().atZone(timeZone.toZoneId()))

/** Null, or text that is no ISO-8601 date or time, gives null. */
fun iso8601StringToDate(iso8601: String?): Date? = try {
    iso8601?.let { Date.from(it.toZonedDateTime().toInstant()) }
} catch (e: Exception) {
    null
}

data class TimeDifference(val days: Long, val hours: Long, val minutes: Long)

/** The whole days, hours and minutes from [start] to [end]; a missing end point counts as none. */
fun getTimeDifference(start: Date?, end: Date?): TimeDifference {
    val millis = if (start != null && end != null) end.time - start.time else 0
    return TimeDifference(
        TimeUnit.MILLISECONDS.toDays(millis),
        TimeUnit.MILLISECONDS.toHours(millis) % 24,
        TimeUnit.MILLISECONDS.toMinutes(millis) % 60
    )
}
