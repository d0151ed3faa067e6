/*
 * Adapts the generic select sheet to work labels for one accounting dimension and worksite, both
 * passed in the arguments.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkLabelSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet

/**
 * Picks one work label of an accounting dimension's worksite; the result goes to
 * "request_letter_select" as JSON under "bundle_letter_select".
 */
@AndroidEntryPoint(KihoSelectBottomSheet::class)
class WorkLabelSelectBottomSheet : Hilt_WorkLabelSelectBottomSheet<WorkLabel, WorkLabelSelectViewModel, KihoSelectItemBinding>() {

    companion object {
        const val TAG = "WorkLabelSelectBottomSheet"

        fun newInstance(accountingDimensionId: Int, worksiteId: Int) = WorkLabelSelectBottomSheet().apply {
            // The keys are the view model's own constants, so the fragment and the view model
            // agree on them by construction.
            arguments = bundleOf(
                WorkLabelSelectViewModel.ARG_ACCOUNTING_DIMENSION_ID to accountingDimensionId,
                WorkLabelSelectViewModel.ARG_WORKSITE_ID to worksiteId
            )
        }
    }

    /**
     * Hilt's default factory offers these arguments to the view model as its saved state.
     */
    override val viewModel: WorkLabelSelectViewModel by viewModels()
    /**
     * These are plain strings, not public constants, so a listener must repeat them exactly.
     */
    override val requestKey = "request_letter_select"
    override val bundleKey = "bundle_letter_select"
    override val itemLayoutId = R.layout.kiho_select_item

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: WorkLabel) {
        // Code and name with one space between them. For example, code 120 and name Paint give
        // "120 Paint".
        itemBinding.tvPrimary.text = "${item.code} ${item.name}"
    }
}
