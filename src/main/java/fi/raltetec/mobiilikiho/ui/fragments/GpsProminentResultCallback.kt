/*
 * Reacts to the GPS prominent disclosure dialog. On agreement, it records that agreement in the
 * view model and then proceeds to checkGpsLocationPermissions on the owning fragment.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle

class GpsProminentResultCallback(
    private val fragment: ServiceToggleHeadlessFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        val result = bundle.getBoolean(
            "dialog_fragment_prominent_result_key"
        )
        // An absent key reads as false, so only an explicit true continues the flow.
        if (result) {
            fragment.viewModel.userAgreedGpsProminent()
            fragment.checkGpsLocationPermissions()
        }
    }
}
