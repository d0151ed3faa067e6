/*
 * Adapts the generic select sheet to the task points of one assignment, whose id `newInstance`
 * puts in the arguments.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPoint
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskPointSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet

/**
 * Picks one address of an assignment's task; the result goes to "request_task_point_select" as
 * JSON under "bundle_task_point_select". Its Hilt base is the raw [KihoSelectBottomSheet].
 */
@AndroidEntryPoint(KihoSelectBottomSheet::class)
class TaskPointSelectBottomSheet : Hilt_TaskPointSelectBottomSheet<TaskPoint, TaskPointSelectViewModel, KihoSelectItemBinding>() {

    companion object {
        /**
         * The id is stored only under "assign_id" in the arguments, so the sheet must be created
         * here to carry it.
         */
        fun newInstance(userAssignId: Int) = TaskPointSelectBottomSheet().apply {
            arguments = bundleOf("assign_id" to userAssignId)
        }
    }

    /**
     * Hilt's default factory offers the fragment's arguments to the view model as its saved state,
     * which is how "assign_id" can reach it.
     */
    override val viewModel: TaskPointSelectViewModel by viewModels()
    override val requestKey = "request_task_point_select"
    override val bundleKey = "bundle_task_point_select"
    override val itemLayoutId = R.layout.kiho_select_item

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: TaskPoint) {
        // The row text comes from `TaskPoint.getMapName()`.
        itemBinding.tvPrimary.text = item.getMapName()
    }
}
