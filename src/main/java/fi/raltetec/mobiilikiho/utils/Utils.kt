/*
 * Gathers stateless helpers for number and date formatting, text and byte conversion, UUID
 * parsing, and queries on device services such as network, GPS, Bluetooth, clipboard and running
 * services. Date text comes in through stringToDate, which uses java.text parsing, and goes out
 * through dateToString, which uses ICU formatting; both use the device's default locale and time
 * zone. toDate and toUTC are ISO_8601 shortcuts over that inbound path. The only shared state is
 * the cached DecimalFormat and its symbols, which format replaces whenever it is called with a
 * different pattern.
 */
package fi.raltetec.mobiilikiho.utils

import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import java.nio.charset.StandardCharsets
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt

object Utils {

    private val hexArray = "0123456789ABCDEF".toCharArray()

    /**
     * Cached together with decimalFormat and reused by format for as long as the pattern stays the
     * same.
     */
    private var decimalFormatSymbols: DecimalFormatSymbols? = null
    private var decimalFormat: DecimalFormat? = null

    @JvmStatic
    fun format(value: Double, format: String): String {
        // Rebuilds only on a pattern change, so callers alternating between two patterns rebuild
        // on every call. With a dot for decimals and a space for grouping, format(1234.5,
        // "#,##0.00") gives "1 234.50".
        if (decimalFormat == null || decimalFormat!!.toPattern() != format) {
            decimalFormatSymbols = DecimalFormatSymbols()
            decimalFormatSymbols!!.decimalSeparator = '.'
            decimalFormatSymbols!!.groupingSeparator = ' '
            decimalFormat = DecimalFormat(format, decimalFormatSymbols)
        }
        return decimalFormat!!.format(value)
    }

    @JvmStatic
    fun toDate(iso8601DateString: String?): Date? {
        return stringToDate(iso8601DateString, ISO_8601)
    }

    @JvmStatic
    fun log(message: String?) {
        createLog("fi.raltetec.mobiili.debug", message)
    }

    @JvmStatic
    fun log(tag: String, message: String?) {
        createLog("fi.raltetec.mobiili.$tag", message)
    }

    // Logging is disabled; messages are discarded.
    private fun createLog(tag: String, message: String?) {
    }

    @JvmStatic
    fun isEmpty(str: String?): Boolean {
        return str == null || str.isEmpty()
    }

    @JvmStatic
    fun isEmpty(sequence: CharSequence?): Boolean {
        return sequence == null || sequence.isEmpty()
    }

    @JvmStatic
    fun equals(s1: CharSequence?, s2: CharSequence?): Boolean {
        // Null and empty count as equal, so equals(null, "") is true. Otherwise == delegates to
        // s1's equals, so a String and a StringBuilder holding the same text compare unequal.
        return (isEmpty(s1) && isEmpty(s2)) || s1 != null && s1 == s2
    }

    @JvmStatic
    fun timestampToDate(seconds: Int, format: String?): String {
        // Widening to Long before multiplying keeps large second counts from overflowing Int:
        // 2,000,000 seconds times 1000 is already past Int.MAX_VALUE.
        return timestampToDate(seconds.toLong() * 1000, format)
    }

    @JvmStatic
    fun timestampToDate(milliseconds: Long, format: String?): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliseconds
        return dateToString(calendar.time, format)
    }

    @JvmStatic
    fun dateToString(date: Date?, format: String?): String {
        if(date == null) {
            return ""
        }

        // Formats with the device's default locale and time zone. Android's pattern letters,
        // such as the stand-alone day of week "c", are ICU's.
        val sdf = android.icu.text.SimpleDateFormat(format)
        return sdf.format(date)
    }

    @JvmStatic
    fun stringToDate(datetime: String?, format: String?): Date? {
        if(datetime == null) {
            return null
        }

        // Parses in the default locale and time zone. Only ParseException is caught, so a null or
        // invalid pattern still throws from here.
        val sdf = SimpleDateFormat(format)
        try {
            return sdf.parse(datetime)
        } catch (e: ParseException) {
        }
        return null
    }

    @JvmStatic
    fun networkAvailable(c: Context): Boolean {
        val cm = c.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = cm.activeNetworkInfo
        val wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val wifiConnected = wifiInfo?.isConnected == true
        // True when Wi-Fi reports connected, or when there is a default network that reports
        // itself available; a null activeNetworkInfo means there is no default network.
        return wifiConnected || activeNetworkInfo != null && activeNetworkInfo.isAvailable
    }

    @JvmStatic
    fun gpsAvailable(c: Context): Boolean {
        // Reports only whether the GPS provider is enabled, not whether a position fix is
        // available.
        return (c.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
            LocationManager.GPS_PROVIDER
        )
    }

    @JvmStatic
    fun <T> isEmpty(list: List<T>?): Boolean {
        return list == null || list.isEmpty()
    }

    @JvmStatic
    fun dpToPx(context: Context, valueInDp: Float): Int {
        val metrics = context.resources.displayMetrics
        // densityDpi is the logical density bucket, not the physical horizontal density. At
        // densityDpi 320, 10 dp gives 20 px.
        return (valueInDp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    @JvmStatic
    fun stringToByteArray(text: String): ByteArray {
        return text.toByteArray(StandardCharsets.UTF_8)
    }

    @JvmStatic
    fun byteArrayToString(bytes: ByteArray?): String {
        return String(bytes!!, StandardCharsets.UTF_8)
    }

    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String {
        // Each byte becomes two uppercase hex digits, high nibble first. Masking with 0xFF maps
        // negative bytes to 0..255, so byte -1 gives "FF".
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            val v = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }

    @JvmStatic
    fun bluetoothAvailable(): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // getDefaultAdapter returns null on devices without Bluetooth, and that case is reported
        // as false.
        return adapter?.isEnabled ?: false
    }

    @JvmStatic
    fun toUTC(dateTime: String?): Int {
        if (isEmpty(dateTime)) {
            return 0
        }
        // A non-empty string not matching ISO_8601 makes toDate return null and this line throw.
        val date = toDate(dateTime)!!
        // Truncates to whole seconds and narrows to Int.
        return (date.time / 1000).toInt()
    }

    fun isServiceRunning(ctx: Context, serviceClass: Class<*>): Boolean {
        val manager = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Compares fully qualified class names with every service the ActivityManager reports.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun toUUID(uuidStr: String?): UUID? {
        var uuidStr = uuidStr ?: return null

        uuidStr = uuidStr.lowercase(
            Locale.getDefault()
        )
        // A string that has a dash is passed to UUID.fromString unchanged. Thirty-two hex digits
        // without dashes are split 8-4-4-4-rest into the canonical 8-4-4-4-12 form. Input that
        // fits neither case makes UUID.fromString throw IllegalArgumentException.
        return if (uuidStr.contains("-")) {
            UUID.fromString(uuidStr)
        } else UUID.fromString(uuidStr.replaceFirst(
            "([0-9a-fA-F]{8})([0-9a-fA-F]{4})([0-9a-fA-F]{4})([0-9a-fA-F]{4})([0-9a-fA-F]+)".toRegex(),
            "$1-$2-$3-$4-$5"
        ))
    }

    @JvmStatic
    fun copyToClipboard(context: Context?, clipData: ClipData?) {
        // Throws if the context or clipData is null, or if the clipboard service cannot be
        // resolved.
        ContextCompat.getSystemService(context!!, ClipboardManager::class.java)!!
            .setPrimaryClip(clipData!!)
    }

    @JvmStatic
    val appLocale: Locale
        get() = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()

    /**
     * On parsing, Z accepts numeric offsets such as +0200.
     */
    const val ISO_8601 = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val ISO_8601_DATE = "yyyy-MM-dd"
    const val DATE_FORMAT = "dd.MM.yyyy"
    const val TIME_FORMAT = "HH:mm"
    /**
     * Time, then abbreviated weekday, then day.month.year, separated by spaces.
     */
    const val TIME_WEEKDAY_DATE_FORMAT = "$TIME_FORMAT EE $DATE_FORMAT"

}
