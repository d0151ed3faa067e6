/*
 * Reacts to the dialog asking the user to turn on location in the GPS flow. When it returns true,
 * it opens the system location source settings through enableGpsRequest.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.Settings

class EnableGpsResultCallback(
    private val fragment: ServiceToggleHeadlessFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        val result = bundle.getBoolean(
            "dialog_fragment_enable_result_key"
        )
        // getBoolean defaults to false, so only an explicit true from the dialog launches the
        // settings intent.
        if (result) {
            fragment.enableGpsRequest.launch(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            )
        }
    }
}
