/*
 * Adapts the generic select sheet to offices, and each row shows the office's name.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import androidx.fragment.app.viewModels
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.office.model.Office
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.OfficeSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet

/**
 * Picks one office; the result goes to [REQUEST_KEY] as JSON under [BUNDLE_KEY].
 */
class OfficeSelectBottomSheet : KihoSelectBottomSheet<Office, OfficeSelectViewModel, KihoSelectItemBinding>() {
    companion object {
        const val TAG = "OfficeSelectBottomSheet"
        /**
         * Public, so the caller can register its result listener with these exact strings.
         */
        const val REQUEST_KEY = "request_office_select"
        const val BUNDLE_KEY = "bundle_office_select"

        fun newInstance() = OfficeSelectBottomSheet()
    }

    /**
     * The activity's default factory builds the view model, but it is still kept in this
     * fragment's store, because no owner producer is passed.
     */
    override val viewModel: OfficeSelectViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    override val requestKey = REQUEST_KEY
    override val bundleKey = BUNDLE_KEY
    override val itemLayoutId = R.layout.kiho_select_item

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: Office) {
        itemBinding.tvPrimary.text = item.name
    }
}
