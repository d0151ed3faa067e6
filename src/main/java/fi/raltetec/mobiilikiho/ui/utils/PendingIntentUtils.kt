package fi.raltetec.mobiilikiho.ui.utils

import android.app.PendingIntent
import android.os.Build

object PendingIntentUtils {

    /** [flags] for a pending intent that nobody fills in, made immutable as Android 12 requires. */
    @JvmStatic
    fun getPendingIntentFlags(flags: Int): Int = flags or PendingIntent.FLAG_IMMUTABLE

    /** Flags for a pending intent that the system fills in, such as NFC foreground dispatch. */
    @JvmStatic
    fun getPendingIntentFlags(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
}
