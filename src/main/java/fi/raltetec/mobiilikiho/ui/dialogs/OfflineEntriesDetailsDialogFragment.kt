/*
 * Shows the queued counts from three activity-scoped view models, so they match what the activity
 * sees. Each count LiveData updates its own line as it changes, and a null count shows as 0. The
 * clear button does no clearing itself. It hands over to QueueClearDialogFragment and closes this
 * dialog.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.databinding.OfflineEntriesDetailsBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.CompensationEntryViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.ProductEntryViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkTimeEntryViewModel

/**
 * How many work time, product and compensation entries wait in the queue, with a way to clear it.
 */
@AndroidEntryPoint(DialogFragment::class)
class OfflineEntriesDetailsDialogFragment : Hilt_OfflineEntriesDetailsDialogFragment() {

    companion object {
        const val TAG = "offline_entries_details_dialog_fragment"
        fun newInstance() = OfflineEntriesDetailsDialogFragment()
    }

    private val workTimeEntryViewModel: WorkTimeEntryViewModel by activityViewModels()
    private val productEntryViewModel: ProductEntryViewModel by activityViewModels()
    private val compensationEntryViewModel: CompensationEntryViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OfflineEntriesDetailsBinding.inflate(inflater, container, false)
        binding.mtvOfflineEntriesDetailsDescription.setText(R.string.offline_entries_description)
        workTimeEntryViewModel.queuedEntryCount.observe(this) {
            // A null count is shown as 0; for example, 3 queued entries fill the string's
            // placeholder with 3.
            binding.mtvOfflineEntriesDetailsWorkTimeEntries.text = getString(R.string.offline_work_time_entries, it ?: 0)
        }
        productEntryViewModel.productEntryCount.observe(this) {
            binding.mtvOfflineEntriesDetailsProductEntries.text = getString(R.string.offline_product_entries, it ?: 0)
        }
        compensationEntryViewModel.compensationEntryCount.observe(this) {
            binding.mtvOfflineEntriesDetailsCompensationEntries.text = getString(R.string.offline_compensation_entries, it ?: 0)
        }
        binding.mbtnOfflineEntriesDetailsClearEntries.setOnClickListener {
            // The clear dialog is shown on the same manager before this one is dismissed, so it
            // stays open after this dialog closes.
            QueueClearDialogFragment.newInstance().show(parentFragmentManager, QueueClearDialogFragment.TAG)
            dismiss()
        }
        // Close only dismisses; the queue is left untouched.
        binding.mbtnOfflineEntriesDetailsClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
