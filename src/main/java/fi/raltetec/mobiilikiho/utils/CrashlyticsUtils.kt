/*
 * Tags Firebase Crashlytics reports with the session. setUpCrashlytics writes the signed-in user's
 * id and the company id from AppState, and clearCrashlytics resets both. recordException sends a
 * caught throwable as a non-fatal report.
 */
package fi.raltetec.mobiilikiho.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fi.raltetec.mobiilikiho.app.AppState

object CrashlyticsUtils {

    @JvmStatic
    fun recordException(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /** Tags crash reports with the signed-in user and company. */
    @JvmStatic
    fun setUpCrashlytics() {
        FirebaseCrashlytics.getInstance().apply {
            // With no user the id is an empty string, and with no company the key is -1. These are
            // the same values clearCrashlytics writes.
            setUserId(AppState.user?.id?.toString() ?: "")
            setCustomKey("company_id", AppState.company?.id ?: -1)
        }
    }

    @JvmStatic
    fun clearCrashlytics() {
        FirebaseCrashlytics.getInstance().apply {
            setUserId("")
            setCustomKey("company_id", -1)
        }
    }
}
