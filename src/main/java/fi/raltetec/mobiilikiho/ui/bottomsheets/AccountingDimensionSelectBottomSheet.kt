/*
 * Supplies the accounting dimension pick to the shared select bottom sheet: the view model, the
 * result keys, the row layout and how a row shows a dimension. The customer id travels in the
 * arguments and is put on the view model in onViewCreated, before the base sheet's own setup.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.AccountingDimensionSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet

/**
 * Picks one accounting dimension, of the given customer only when one is given; the result goes to
 * "request_accounting_dimension_select" as JSON under "bundle_accounting_dimension_select".
 */
class AccountingDimensionSelectBottomSheet :
    KihoSelectBottomSheet<AccountingDimension, AccountingDimensionSelectViewModel, KihoSelectItemBinding>() {

    companion object {
        const val TAG = "AccountingDimensionSelectBottomSheet"
        private const val ARG_CUSTOMER_ID = "arg_customer_id"

        /**
         * A null customer id is stored as null and read back as null, meaning no customer.
         */
        fun newInstance(customerId: Int?) = AccountingDimensionSelectBottomSheet().apply {
            arguments = bundleOf(ARG_CUSTOMER_ID to customerId)
        }
    }

    /**
     * Lazy, so the view model is made on first use, after the sheet is attached.
     */
    override val viewModel by lazy { getViewModel(this, AccountingDimensionSelectViewModel::class.java) }
    override val requestKey = "request_accounting_dimension_select"
    override val bundleKey = "bundle_accounting_dimension_select"
    override val itemLayoutId = R.layout.kiho_select_item

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated so that the base sheet's setup already sees the customer.
        viewModel.customerId = arguments?.get(ARG_CUSTOMER_ID) as Int?
        super.onViewCreated(view, savedInstanceState)
    }

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: AccountingDimension) {
        // The code and name are joined by a space, and a null part is left out. A dimension with
        // no code shows just its name, and one with neither shows an empty line.
        itemBinding.tvPrimary.text = listOfNotNull(item.code, item.name).joinToString(" ")
    }
}
