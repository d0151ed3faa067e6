/*
 * Maps an asset's login state for a user to its badge resources. Each public function asks state
 * for the state and picks one resource per state, so a missing vehicle or unknown state always
 * shows the unavailable look.
 */
package fi.raltetec.mobiilikiho.ui.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.IdentificationState
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.getVehicleIdentificationStateForUser

/** The login status badge of an asset row, as the user sees it: its colours and its text. */
object InventoryListUtils {
    /**
     * A null vehicle or a null state both become UNAVAILABLE.
     */
    private fun state(userId: Int, vehicle: Vehicle?) =
        vehicle?.getVehicleIdentificationStateForUser(userId) ?: IdentificationState.UNAVAILABLE

    @ColorRes
    @JvmStatic
    fun getLogStatusColor(userId: Int, vehicle: Vehicle?): Int = when (state(userId, vehicle)) {
        IdentificationState.FREE -> R.color.identification_free_background_color
        IdentificationState.LOGGED_IN -> R.color.identification_logged_in_background_color
        IdentificationState.IN_USE -> R.color.identification_in_use_background_color
        IdentificationState.UNAVAILABLE -> R.color.identification_unavailable_background_color
    }

    /**
     * The text uses each state's border colour, except UNAVAILABLE, which has its own colour.
     */
    @ColorRes
    @JvmStatic
    fun getLogStatusTextColor(userId: Int, vehicle: Vehicle?): Int = when (state(userId, vehicle)) {
        IdentificationState.FREE -> R.color.identification_free_border_color
        IdentificationState.LOGGED_IN -> R.color.identification_logged_in_border_color
        IdentificationState.IN_USE -> R.color.identification_in_use_border_color
        IdentificationState.UNAVAILABLE -> R.color.identification_unavailable_color
    }

    @StringRes
    @JvmStatic
    fun getLogStatusText(userId: Int, vehicle: Vehicle?): Int = when (state(userId, vehicle)) {
        // UNAVAILABLE shows the not-in-use text.
        IdentificationState.FREE -> R.string.login_status_free
        IdentificationState.LOGGED_IN -> R.string.login_status_logged_in
        IdentificationState.IN_USE -> R.string.login_status_in_use
        IdentificationState.UNAVAILABLE -> R.string.login_status_not_in_use
    }
}
