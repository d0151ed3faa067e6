/*
 * Reacts to the dialog asking the user to turn on location in the BLE flow. When it returns true,
 * it launches enableBleGpsRequest with the system location source settings screen.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.Settings

class EnableBleGpsResultCallback(
    private val fragment: ServiceToggleHeadlessFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        val result = bundle.getBoolean(
            "dialog_fragment_enable_result_key"
        )
        // An absent key reads as false, so declining or dismissing without a stored result opens
        // nothing.
        if (result) {
            fragment.enableBleGpsRequest.launch(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            )
        }
    }
}
