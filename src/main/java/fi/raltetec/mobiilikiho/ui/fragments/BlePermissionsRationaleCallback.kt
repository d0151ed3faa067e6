/*
 * Reacts to the answer from the BLE permission rationale dialog. It decodes a
 * RationaleDialogFragment.Result from the bundle. When the user chose POSITIVE, it asks for the
 * fragment's blePermissions set again through blePermissionsRequest.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Build
import android.os.Bundle

import fi.raltetec.mobiilikiho.ui.dialogs.RationaleDialogFragment

class BlePermissionsRationaleCallback(
    private val fragment: ServiceToggleHeadlessFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // The result is read with the API 33 typed overload or the older cast. A null result, from
        // an absent key or the wrong type, matches no branch and is ignored.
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
        if (result == RationaleDialogFragment.Result.POSITIVE) {
            fragment.blePermissionsRequest.launch(fragment.blePermissions)
        }
    }
}
