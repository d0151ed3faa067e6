/*
 * Adapts the generic select sheet to customers. It supplies the view model, the two result keys,
 * the row layout and the text of each row.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.CustomerSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet

/**
 * Picks one customer; the result goes to "request_customer_select" as JSON under "bundle_customer_select".
 */
class CustomerSelectBottomSheet : KihoSelectBottomSheet<Customer, CustomerSelectViewModel, KihoSelectItemBinding>() {

    companion object {
        const val TAG = "CustomerSelectBottomSheet"

        fun newInstance() = CustomerSelectBottomSheet()
    }

    /**
     * `by lazy` defers `getViewModel` until `viewModel` is first read, rather than running it when
     * the fragment is constructed.
     */
    override val viewModel by lazy { getViewModel(this, CustomerSelectViewModel::class.java) }
    override val requestKey = "request_customer_select"
    override val bundleKey = "bundle_customer_select"
    override val itemLayoutId = R.layout.kiho_select_item

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: Customer) {
        // `listOfNotNull` skips a null part, so a missing `nameExtra` leaves just the name, with
        // no trailing space.
        itemBinding.tvPrimary.text = listOfNotNull(item.name, item.nameExtra).joinToString(" ")
    }
}
