/*
 * Reacts to the BLE settings rationale dialog. It reads a RationaleDialogFragment.Result and, only
 * on NEUTRAL, launches bleSettingsRequest with the intent from createAppSettingsIntent. This
 * routes the user to the app's settings screen, where permissions can be changed by hand.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Build
import android.os.Bundle

import fi.raltetec.mobiilikiho.ui.dialogs.RationaleDialogFragment

class BleSettingsRationaleCallback(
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
        // The check is on NEUTRAL rather than POSITIVE, so a POSITIVE, any other result or a null
        // from a failed read leaves the user where they are.
        if (result == RationaleDialogFragment.Result.NEUTRAL) {
            fragment.bleSettingsRequest.launch(fragment.createAppSettingsIntent())
        }
    }
}
