/*
 * Adapts the generic multi-select sheet to vehicles and seeds it with a starting selection.
 * `newInstance` writes the cancel flags and the vehicle list as JSON into the arguments.
 * `onViewCreated` reads them back, applies the flags to the dialog, and hands the vehicles to the
 * view model before the base class sets up the view.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.databinding.VehicleSelectItemBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.VehicleSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoMultiSelectBottomSheet
import fi.raltetec.mobiilikiho.utils.ServiceLocator

/**
 * Picks several vehicles, starting from [newInstance]'s vehicles; the confirm button sends them to
 * "request_vehicle_multi_select" as a JSON list (with the app's type adapters) under
 * "bundle_vehicle_multi_select". Inactive vehicles and the selection marks always show, as every
 * caller asks.
 */
@AndroidEntryPoint(KihoMultiSelectBottomSheet::class)
class VehicleMultiSelectBottomSheet : Hilt_VehicleMultiSelectBottomSheet<Vehicle, VehicleSelectViewModel, VehicleSelectItemBinding>() {

    companion object {
        const val TAG = "VehicleMultiSelectBottomSheet"
        private const val ARG_CANCEL_ON_TOUCH_OUTSIDE = "arg_cancel_on_touch_outside"
        private const val ARG_CANCELLABLE = "arg_cancellable"
        private const val ARG_VEHICLES = "arg_vehicles"

        fun newInstance(
            showInactive: Boolean = true,
            showSelectIndicators: Boolean = true,
            cancellable: Boolean = true,
            cancelOnTouchOutside: Boolean = true,
            vehicles: List<Vehicle> = emptyList()
        ) = VehicleMultiSelectBottomSheet().apply {
            // The vehicles are written with the type-adapter Gson, the same one `gson` returns and
            // `onViewCreated` reads them with, so both sides agree on the format.
            arguments = bundleOf(
                ARG_CANCELLABLE to cancellable,
                ARG_CANCEL_ON_TOUCH_OUTSIDE to cancelOnTouchOutside,
                ARG_VEHICLES to ServiceLocator.provideGsonWithTypeAdapters().toJson(vehicles)
            )
        }
    }

    override val viewModel: VehicleSelectViewModel by viewModels()
    override val requestKey = "request_vehicle_multi_select"
    override val bundleKey = "bundle_vehicle_multi_select"
    override val itemLayoutId = R.layout.vehicle_select_item
    override val gson: Gson get() = ServiceLocator.provideGsonWithTypeAdapters()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // `requireArguments` throws if the sheet was not built through `newInstance`.
        val args = requireArguments()
        isCancelable = args.getBoolean(ARG_CANCELLABLE)
        // The dialog already exists here, because `onCreateDialog` runs before the view is made.
        // The `?.` skips the call when the fragment shows no dialog.
        dialog?.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCEL_ON_TOUCH_OUTSIDE))
        // Runs only on first creation, so a restored sheet keeps the selection its view model
        // already holds instead of resetting to the starting vehicles.
        if (savedInstanceState == null)
            viewModel.setPreSelectedItems(gson.fromJson(args.getString(ARG_VEHICLES), Array<Vehicle>::class.java).toList())
        // Called last, so the cancel flags and the starting selection are in place before the base
        // class runs its own view setup.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun bindItem(itemBinding: VehicleSelectItemBinding, item: Vehicle) {
        itemBinding.setAsset(item)
    }
}
