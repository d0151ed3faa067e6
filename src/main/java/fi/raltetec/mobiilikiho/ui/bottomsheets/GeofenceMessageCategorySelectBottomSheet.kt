/*
 * Adapts the generic select sheet to message categories, and each row shows the category's name.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import androidx.fragment.app.viewModels
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.message.model.MessageCategory
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceMessageCategorySelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet

/**
 * Picks a message's category; the result goes to [REQUEST_KEY] as JSON under [BUNDLE_KEY].
 */
class GeofenceMessageCategorySelectBottomSheet :
    KihoSelectBottomSheet<MessageCategory, GeofenceMessageCategorySelectViewModel, KihoSelectItemBinding>() {
    companion object {
        const val TAG = "GeofenceMessageCategorySelectBottomSheet"
        /**
         * Public constants, so the screen that opens the sheet can listen for its result with the
         * same strings.
         */
        const val REQUEST_KEY = "request_geofence_message_category_select"
        const val BUNDLE_KEY = "bundle_geofence_message_category_select"

        fun newInstance() = GeofenceMessageCategorySelectBottomSheet()
    }

    /**
     * Only the factory is the activity's. The view model stays in this fragment's store, since no
     * owner producer is given.
     */
    override val viewModel: GeofenceMessageCategorySelectViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    override val requestKey = REQUEST_KEY
    override val bundleKey = BUNDLE_KEY
    override val itemLayoutId = R.layout.kiho_select_item

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: MessageCategory) {
        // Only the name is shown, so two categories with the same name look alike in the list.
        itemBinding.tvPrimary.text = item.name
    }
}
