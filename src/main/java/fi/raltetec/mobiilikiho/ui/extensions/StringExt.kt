package fi.raltetec.mobiilikiho.ui.extensions

import fi.raltetec.mobiilikiho.utils.Utils
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/*
 * ISO-8601 strings from and to the backend: with an offset ("2018-11-29T12:00:00+03:00", "...Z",
 * "...+0300"), without one (read as local time) or a plain date (read as local midnight). What is
 * shown to the user is in the device's time zone and the app's locale.
 */

private val OFFSET_WITHOUT_COLON = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]xx")

internal fun String.toZonedDateTime(): ZonedDateTime {
    val zone = ZoneId.systemDefault()
    return try {
        OffsetDateTime.parse(this).atZoneSameInstant(zone)
    } catch (e: DateTimeParseException) {
        try {
            OffsetDateTime.parse(this, OFFSET_WITHOUT_COLON).atZoneSameInstant(zone)
        } catch (e: DateTimeParseException) {
            if (length > 10) LocalDateTime.parse(this).atZone(zone) else LocalDate.parse(this).atStartOfDay(zone)
        }
    }
}

private fun String.format(formatter: DateTimeFormatter): String =
    toZonedDateTime().format(formatter.withLocale(Utils.appLocale))

fun String?.iso8601StringToDate(): Date? = iso8601StringToDate(this)

fun String.iso8601ToMilliSeconds(): Long = toZonedDateTime().toInstant().toEpochMilli()

fun String.iso8601ToCalendar(): Calendar = GregorianCalendar.from(toZonedDateTime())

/** Whether this moment is later than [other]. */
fun String.isNewerIso8601(other: String): Boolean = toZonedDateTime().isAfter(other.toZonedDateTime())

fun String.iso8601ToPattern(pattern: String): String = format(DateTimeFormatter.ofPattern(pattern))

fun String.iso8601ToLocalDateTime(dateStyle: FormatStyle, timeStyle: FormatStyle): String =
    format(DateTimeFormatter.ofLocalizedDateTime(dateStyle, timeStyle))

fun String.iso8601ToLocalShortDateTime(): String = format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT))

fun String.iso8601ToLocalMediumDate(): String = format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))

fun String.iso8601ToLocalShortTime(): String = format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))

/** A date without time, such as "2024-05-01"; no time zone shifts it. */
fun String.iso8601DateToLocalMediumDate(): String =
    LocalDate.parse(take(10)).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Utils.appLocale))

fun String.toLocalDateWithWeekdayString(): String = iso8601ToPattern("EE " + Utils.DATE_FORMAT)
