/*
 * Supplies the compensation pick to the shared select bottom sheet: its view model, result keys,
 * row layout and row text. The sheet takes no arguments.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.compensation.model.Compensation
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.CompensationSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet

/**
 * Picks one compensation; the result goes to "request_compensation_select" as JSON under "bundle_compensation_select".
 */
class CompensationSelectBottomSheet : KihoSelectBottomSheet<Compensation, CompensationSelectViewModel, KihoSelectItemBinding>() {

    companion object {
        const val TAG = "CompensationSelectBottomSheet"

        fun newInstance() = CompensationSelectBottomSheet()
    }

    /**
     * Lazy, so the view model is made on first use, once the sheet is attached.
     */
    override val viewModel by lazy { getViewModel(this, CompensationSelectViewModel::class.java) }
    override val requestKey = "request_compensation_select"
    override val bundleKey = "bundle_compensation_select"
    override val itemLayoutId = R.layout.kiho_select_item

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: Compensation) {
        // The code and name are joined by a space, and a null part is left out, so a compensation
        // with no code shows just its name.
        itemBinding.tvPrimary.text = listOfNotNull(item.code, item.name).joinToString(" ")
    }
}
