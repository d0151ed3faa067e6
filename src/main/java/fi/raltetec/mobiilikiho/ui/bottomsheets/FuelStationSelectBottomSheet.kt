/*
 * Adapts the generic select sheet to fuel stations, and each row shows the station's string form.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.fuelstation.model.FuelStation
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.FuelStationSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet

/**
 * Picks one fuel station; the result goes to "request_fuel_station_select" as JSON under "bundle_fuel_station_select".
 */
class FuelStationSelectBottomSheet : KihoSelectBottomSheet<FuelStation, FuelStationSelectViewModel, KihoSelectItemBinding>() {

    companion object {
        @JvmStatic
        val TAG = "FuelStationSelectBottomSheet"

        @JvmStatic
        fun newInstance() = FuelStationSelectBottomSheet()
    }

    /**
     * `by lazy` defers `getViewModel` until the base class first reads `viewModel`.
     */
    override val viewModel by lazy { getViewModel(this, FuelStationSelectViewModel::class.java) }
    override val requestKey = "request_fuel_station_select"
    override val bundleKey = "bundle_fuel_station_select"
    override val itemLayoutId = R.layout.kiho_select_item

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: FuelStation) {
        // The row text is `FuelStation.toString()`, so changing that method changes this list.
        itemBinding.tvPrimary.text = item.toString()
    }
}
