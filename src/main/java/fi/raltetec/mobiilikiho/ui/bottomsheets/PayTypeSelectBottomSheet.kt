/*
 * Adapts the generic select sheet to pay types, and each row shows the code and the name.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.PayTypeSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet

/**
 * Picks one pay type; the result goes to "request_pay_type_select" as JSON under "bundle_pay_type_select".
 */
class PayTypeSelectBottomSheet : KihoSelectBottomSheet<PayType, PayTypeSelectViewModel, KihoSelectItemBinding>() {

    companion object {
        const val TAG = "PayTypeSelectBottomSheet"

        /**
         * `newInstance` takes no arguments, since the sheet needs nothing from its caller.
         */
        fun newInstance() = PayTypeSelectBottomSheet()
    }

    /**
     * `by lazy` defers `getViewModel` until `viewModel` is first read.
     */
    override val viewModel by lazy { getViewModel(this, PayTypeSelectViewModel::class.java) }
    override val requestKey = "request_pay_type_select"
    override val bundleKey = "bundle_pay_type_select"
    override val itemLayoutId = R.layout.kiho_select_item

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: PayType) {
        // Joins the non-null parts with one space. For example, code "10" with name "Overtime"
        // gives "10 Overtime", while a null code gives just "Overtime".
        itemBinding.tvPrimary.text = listOfNotNull(item.code, item.name).joinToString(" ")
    }
}
