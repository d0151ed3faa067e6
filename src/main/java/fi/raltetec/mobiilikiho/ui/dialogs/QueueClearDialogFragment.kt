/*
 * Confirms and then clears the queues of three activity-scoped view models: work time, products
 * and compensations. Cancel only dismisses. Confirm calls clearQueue on each model in turn and
 * then dismisses, so the dialog closes after either button.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.databinding.FragmentDialogQueueClearBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.CompensationEntryViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.ProductEntryViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkTimeEntryViewModel

/**
 * Asks before the entries waiting to be sent are dropped from all three queues.
 */
@AndroidEntryPoint(DialogFragment::class)
class QueueClearDialogFragment : Hilt_QueueClearDialogFragment() {

    companion object {
        /**
         * The tag callers use to show this dialog.
         */
        const val TAG = "queue_clear_dialog_fragment"
        fun newInstance() = QueueClearDialogFragment()
    }

    /**
     * These models are scoped to the activity, so they are the same instances the host activity
     * and its other fragments use, and a clear here empties the queues those screens show.
     */
    private val workTimeEntryViewModel: WorkTimeEntryViewModel by activityViewModels()
    private val productEntryViewModel: ProductEntryViewModel by activityViewModels()
    private val compensationEntryViewModel: CompensationEntryViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogQueueClearBinding.inflate(inflater, container, false)
        binding.mbtnQueueClearCancel.setOnClickListener { dismiss() }
        binding.mbtnQueueClearConfirm.setOnClickListener {
            workTimeEntryViewModel.clearQueue()
            productEntryViewModel.clearQueue()
            compensationEntryViewModel.clearQueue()
            dismiss()
        }
        return binding.root
    }
}
