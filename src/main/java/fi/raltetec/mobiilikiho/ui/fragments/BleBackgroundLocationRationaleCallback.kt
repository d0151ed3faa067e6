/*
 * Reacts to the answer from the background location rationale dialog in the BLE flow, and is
 * registered as a (String, Bundle) -> Unit fragment result listener. It reads a
 * RationaleDialogFragment.Result from the bundle. Only on POSITIVE does it launch the owning
 * fragment's bleBackgroundLocationPermissionsRequest for ACCESS_BACKGROUND_LOCATION.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.Manifest
import android.os.Build
import android.os.Bundle

import fi.raltetec.mobiilikiho.ui.dialogs.RationaleDialogFragment

class BleBackgroundLocationRationaleCallback(
    private val fragment: ServiceToggleHeadlessFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        val result = when {
            // On API 33 and up the typed getSerializable overload is used. Older releases use the
            // deprecated untyped call with a safe cast, so a missing or mistyped value becomes
            // null and nothing is launched.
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
            fragment.bleBackgroundLocationPermissionsRequest.launch(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        }
    }
}
