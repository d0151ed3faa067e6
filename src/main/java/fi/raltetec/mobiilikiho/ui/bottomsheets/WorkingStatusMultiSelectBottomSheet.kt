package fi.raltetec.mobiilikiho.ui.bottomsheets

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkingStatusSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoMultiSelectBottomSheet

/**
 * Picks several working statuses for a vehicle; the confirm button sends the list to
 * "request_working_status_multi_select" under "bundle_working_status_multi_select".
 */
@AndroidEntryPoint(KihoMultiSelectBottomSheet::class)
class WorkingStatusMultiSelectBottomSheet : Hilt_WorkingStatusMultiSelectBottomSheet<WorkingStatus, WorkingStatusSelectViewModel, KihoSelectItemBinding>() {

    companion object {
        const val TAG = "WorkingStatusMultiSelectBottomSheet"

        fun newInstance(vehicleId: Int, selected: List<WorkingStatus>, disabled: List<WorkingStatus> = emptyList()) =
            WorkingStatusMultiSelectBottomSheet().apply {
                arguments = WorkingStatusSelectBottomSheet.workingStatusArguments(vehicleId, selected, disabled)
            }
    }

    override val viewModel: WorkingStatusSelectViewModel by viewModels()
    override val requestKey = "request_working_status_multi_select"
    override val bundleKey = "bundle_working_status_multi_select"
    override val itemLayoutId = R.layout.kiho_select_item

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: WorkingStatus) =
        WorkingStatusSelectBottomSheet.bindWorkingStatus(itemBinding, item)
}
