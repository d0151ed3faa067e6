/*
 * Supplies the area status pick to the shared select bottom sheet, with its result keys, row
 * layout and row text. The pre-selected statuses go into the arguments as one JSON string.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.geofence.model.Status
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.AreaStatusSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Picks an area's status; the result goes to "area_status_select_request_key" as JSON under
 * "area_status_select_bundle_key". The view model comes from the activity's Hilt factory with this
 * sheet's arguments.
 */
class AreaStatusSelectBottomSheet : KihoSelectBottomSheet<Status, AreaStatusSelectViewModel, KihoSelectItemBinding>() {
    companion object {
        const val TAG = "AreaStatusSelectBottomSheet"

        fun newInstance(preSelectedStatuses: List<Status>) = AreaStatusSelectBottomSheet().apply {
            // A Bundle cannot hold a list of Status directly, so the list is sent as a JSON
            // string. The key must match the one the view model reads.
            arguments = bundleOf("arg_pre_selected_statuses" to JsonParser.gson.toJson(preSelectedStatuses))
        }
    }

    /**
     * Only the factory comes from the activity; the view model is still scoped to this sheet.
     */
    override val viewModel: AreaStatusSelectViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    override val requestKey = "area_status_select_request_key"
    override val bundleKey = "area_status_select_bundle_key"
    override val itemLayoutId = R.layout.kiho_select_item

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: Status) {
        // Each row shows only the status's name.
        itemBinding.tvPrimary.text = item.name
    }
}
