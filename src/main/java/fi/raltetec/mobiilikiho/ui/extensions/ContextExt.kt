/*
 * Context extensions for local storage, device identity, permissions and toasts. The four
 * DataStore properties are declared at top level, as preferencesDataStore requires, so each named
 * file has a single store per process. The other helpers read system or package state on each call
 * and keep nothing.
 */
package fi.raltetec.mobiilikiho.ui.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.utils.Utils

val Context.identificationDataStore: DataStore<Preferences> by preferencesDataStore(name = "identification")
val Context.mapSettingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "map_settings")
val Context.vehicleDataStore: DataStore<Preferences> by preferencesDataStore(name = "vehicle")
val Context.vehicleFilterDataStore: DataStore<Preferences> by preferencesDataStore(name = "vehicle_filter")

/** The app's own preferences file, the one AppUser keeps its settings in. */
fun Context.appSharedPreferences(): SharedPreferences =
    getSharedPreferences("fi.raltetec.mobiilikiho", Context.MODE_PRIVATE)

/** The preferences file Android names after the package. */
fun Context.defaultSharedPreferences(): SharedPreferences =
    getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

/** This device's ANDROID_ID; empty when the system has none. */
@SuppressLint("HardwareIds")
fun Context.getDeviceUniqueId(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""

/**
 * Reads the app's own package info and returns its version code as text, using the long form.
 */
fun Context.getVersionCode(): String =
    PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toString()

/** Whether every one of [permissions] is granted. */
fun Context.hasPermissions(vararg permissions: String): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

/**
 * The caller chooses the toast length and gives the text as a string resource.
 */
fun Context.toast(@StringRes resId: Int, length: Int) {
    Toast.makeText(this, resId, length).show()
}

/**
 * Converts dp to whole pixels through Utils.dpToPx, which needs the context for the screen
 * density.
 */
fun Float.dpToPx(context: Context): Int = Utils.dpToPx(context, this)

/**
 * Reads the signed-in state from AppState and needs no context.
 */
fun isUserSignedIn(): Boolean = AppState.isUserLoggedIn()
