/*
 * Adapts the generic multi-select sheet to the working statuses of one vehicle. `newInstance`
 * packs the vehicle id and the selected and disabled statuses into the arguments, the lists as
 * JSON, under keys the view model defines. The view model is made by Hilt's default factory from
 * this fragment.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkingStatusSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoMultiSelectBottomSheet
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Picks several of the company's working statuses for a vehicle; the confirm button sends the list
 * to "request_working_status_multi_select" as JSON under "bundle_working_status_multi_select".
 */
@AndroidEntryPoint(KihoMultiSelectBottomSheet::class)
class WorkingStatusMultiSelectBottomSheet : Hilt_WorkingStatusMultiSelectBottomSheet<WorkingStatus, WorkingStatusSelectViewModel, KihoSelectItemBinding>() {

    companion object {
        const val TAG = "WorkingStatusMultiSelectBottomSheet"

        /**
         * `disabled` defaults to empty, which is stored as the JSON "[]" rather than left out.
         */
        fun newInstance(vehicleId: Int, selected: List<WorkingStatus>, disabled: List<WorkingStatus> = emptyList()) =
            WorkingStatusMultiSelectBottomSheet().apply {
                // Both lists are written with `JsonParser.gson`, so whatever reads them must parse
                // with a matching Gson setup.
                arguments = bundleOf(
                    WorkingStatusSelectViewModel.ARG_VEHICLE_ID to vehicleId,
                    WorkingStatusSelectViewModel.ARG_SELECTION to JsonParser.gson.toJson(selected),
                    WorkingStatusSelectViewModel.ARG_DISABLED to JsonParser.gson.toJson(disabled)
                )
            }
    }

    override val viewModel: WorkingStatusSelectViewModel by viewModels()
    override val requestKey = "request_working_status_multi_select"
    override val bundleKey = "bundle_working_status_multi_select"
    override val itemLayoutId = R.layout.kiho_select_item

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: WorkingStatus) {
        // The row text is the status name alone.
        itemBinding.tvPrimary.text = item.name
    }
}
