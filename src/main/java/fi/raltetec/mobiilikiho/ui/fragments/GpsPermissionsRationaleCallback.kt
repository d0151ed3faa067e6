/*
 * Reacts to the GPS location permission rationale dialog. It decodes a
 * RationaleDialogFragment.Result and, only on POSITIVE, asks again for the fragment's
 * gpsLocationPermissions set through gpsLocationPermissionsRequest.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Build
import android.os.Bundle

import fi.raltetec.mobiilikiho.ui.dialogs.RationaleDialogFragment

class GpsPermissionsRationaleCallback(
    private val fragment: ServiceToggleHeadlessFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        val result = when {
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
        // Any result other than POSITIVE, including null from a missing or mistyped entry, leaves
        // the permissions unrequested. The version split above only picks which getSerializable
        // form is called.
        if (result == RationaleDialogFragment.Result.POSITIVE) {
            fragment.gpsLocationPermissionsRequest.launch(
                fragment.gpsLocationPermissions
            )
        }
    }
}
