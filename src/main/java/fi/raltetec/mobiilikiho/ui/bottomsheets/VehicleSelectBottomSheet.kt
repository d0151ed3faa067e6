/*
 * Adapts the generic select sheet to vehicles. When `newInstance` asks for it, each row also shows
 * whether the vehicle is free or logged in to, judged against the current user.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.databinding.VehicleSelectItemBinding
import fi.raltetec.mobiilikiho.ui.activities.EltelWorkTimeUtils
import fi.raltetec.mobiilikiho.ui.viewmodels.VehicleSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet
import fi.raltetec.mobiilikiho.utils.ServiceLocator

/**
 * Picks one vehicle, optionally showing who is logged in to each; the result goes to
 * "request_vehicle_select" as JSON (with the app's type adapters) under "bundle_vehicle_select".
 */
@AndroidEntryPoint(KihoSelectBottomSheet::class)
class VehicleSelectBottomSheet : Hilt_VehicleSelectBottomSheet<Vehicle, VehicleSelectViewModel, VehicleSelectItemBinding>() {

    companion object {
        const val TAG = "VehicleSelectBottomSheet"
        private const val ARG_SHOW_LOGIN_STATUS = "arg_show_login_status"

        /**
         * The flag lives in the arguments, so it survives the fragment being re-created.
         */
        fun newInstance(showLoginStatus: Boolean) = VehicleSelectBottomSheet().apply {
            arguments = bundleOf(ARG_SHOW_LOGIN_STATUS to showLoginStatus)
        }
    }

    override val viewModel: VehicleSelectViewModel by viewModels()
    override val requestKey = "request_vehicle_select"
    override val bundleKey = "bundle_vehicle_select"
    override val itemLayoutId = R.layout.vehicle_select_item
    override val gson: Gson get() = ServiceLocator.provideGsonWithTypeAdapters()

    override fun bindItem(itemBinding: VehicleSelectItemBinding, item: Vehicle) {
        itemBinding.setAsset(item)
        // A missing bundle and a false flag both return here, leaving the row with only the
        // vehicle bound.
        if (arguments?.getBoolean(ARG_SHOW_LOGIN_STATUS) != true) return
        // The vehicle counts as free only when the row background chosen for the current user is
        // the free drawable; any other background counts as logged in. With no current user, -1 is
        // passed as the id.
        val free = EltelWorkTimeUtils.rowBackgroundResourceByLoginStatus(AppState.user?.id ?: -1, item) == R.drawable.bg_vehicle_login_free
        // The text and the colour come from the same flag, so they always agree.
        itemBinding.setResStatusString(if (free) R.string.available else R.string.login_status_logged_in)
        itemBinding.setResStatusColor(if (free) R.color.identification_free_border_color else R.color.identification_in_use_border_color)
    }
}
