/*
 * Reacts to the BLE prominent disclosure dialog. When the user agreed, it records that agreement
 * in the fragment's view model and then continues into the BLE permission check.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle

class BleProminentResultCallback(
    private val fragment: ServiceToggleHeadlessFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        val result = bundle.getBoolean(
            "dialog_fragment_prominent_result_key"
        )
        // getBoolean gives false for an absent key, so only an explicit true moves the flow on.
        if (result) {
            fragment.viewModel.userAgreedBleProminent()
            fragment.checkBleServicePermissions()
        }
    }
}
