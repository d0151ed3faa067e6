/*
 * Adapts the generic select sheet to vehicle types, and each row shows the type's name.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import androidx.fragment.app.viewModels
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleType
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.VehicleTypeSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet

/**
 * Picks one vehicle type; the result goes to [REQUEST_KEY] as JSON under [BUNDLE_KEY].
 */
class VehicleTypeSelectBottomSheet : KihoSelectBottomSheet<VehicleType, VehicleTypeSelectViewModel, KihoSelectItemBinding>() {
    companion object {
        const val TAG = "VehicleTypeSelectBottomSheet"
        const val REQUEST_KEY = "request_vehicle_type_select"
        /**
         * Public, so the opener can listen with the same request key and read the result under
         * this key.
         */
        const val BUNDLE_KEY = "bundle_vehicle_type_select"

        fun newInstance() = VehicleTypeSelectBottomSheet()
    }

    /**
     * The activity lends its default factory, but the view model is kept in this fragment's store,
     * because no owner producer is passed.
     */
    override val viewModel: VehicleTypeSelectViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    override val requestKey = REQUEST_KEY
    override val bundleKey = BUNDLE_KEY
    override val itemLayoutId = R.layout.kiho_select_item

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: VehicleType) {
        // The row text is the type name alone.
        itemBinding.tvPrimary.text = item.name
    }
}
