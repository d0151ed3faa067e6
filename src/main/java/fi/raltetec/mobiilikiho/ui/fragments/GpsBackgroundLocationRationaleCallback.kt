/*
 * Reacts to the background location rationale dialog in the GPS flow. It reads a
 * RationaleDialogFragment.Result from the bundle. Only on POSITIVE does it launch
 * gpsBackgroundLocationPermissionRequest for ACCESS_BACKGROUND_LOCATION.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.Manifest
import android.os.Build
import android.os.Bundle

import fi.raltetec.mobiilikiho.ui.dialogs.RationaleDialogFragment

class GpsBackgroundLocationRationaleCallback(
    private val fragment: ServiceToggleHeadlessFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        val result = when {
            // API 33 and up use the typed getSerializable overload. Older releases use the
            // deprecated untyped call with an as? cast, so a wrong-typed or absent entry gives
            // null and no request is launched.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                bundle.getSerializable(
                    "dialog_rationale_result_key",
                    RationaleDialogFragment.Result::class.java
                )
            else ->
                @Suppress("DEPRECATION")
                bundle.getSerializable("dialog_rationale_result_key")
                    as? RationaleDialogFragment.Result
        }
        if (result == RationaleDialogFragment.Result.POSITIVE) {
            fragment.gpsBackgroundLocationPermissionRequest.launch(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        }
    }
}
