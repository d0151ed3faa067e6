/*
 * Adapts the generic select sheet to task sort options, and each row shows the option's title.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import androidx.fragment.app.viewModels
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskSortItem
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskListSortSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet

/**
 * Picks the task list's order; the result goes to [REQUEST_KEY] as JSON under [BUNDLE_KEY].
 */
class TaskListSortSelectBottomSheet :
    KihoSelectBottomSheet<TaskSortItem, TaskListSortSelectViewModel, KihoSelectItemBinding>() {

    /**
     * There is no `newInstance`, so callers construct the sheet directly.
     */
    companion object {
        const val TAG = "TaskListSortSelectBottomSheet"
        const val REQUEST_KEY = "request_task_list_sort_select"
        const val BUNDLE_KEY = "bundle_task_list_sort_select"
    }

    /**
     * Plain `viewModels()`: the view model lives in this fragment and is built by the fragment's
     * default factory.
     */
    override val viewModel: TaskListSortSelectViewModel by viewModels()
    override val requestKey = REQUEST_KEY
    override val bundleKey = BUNDLE_KEY
    override val itemLayoutId = R.layout.kiho_select_item

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: TaskSortItem) {
        // The title is passed to `setText` as is. `TextView.setText` treats an `Int` as a string
        // resource id and a `CharSequence` as text.
        itemBinding.tvPrimary.setText(item.title)
    }
}
