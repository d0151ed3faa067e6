/*
 * Reads the task from the activity-scoped TaskEditViewModel, so it shows the same task the
 * activity is editing. It lists performer names as lines of one text view and adds one text view
 * per asset. Assigns with no user or no vehicle are skipped in the matching list. Only Save sends
 * a result, and Cancel sends nothing.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.databinding.DialogWorktaskAddNewBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskEditViewModel

/**
 * Shows the performers and assets of the task being created and asks to save it; saving sends
 * [BUNDLE_KEY_SAVE_TASK] true to [RESULT_SAVE_TASK].
 */
class NewWorkTaskDialogFragment : DialogFragment() {

    companion object {
        const val RESULT_SAVE_TASK = "result_save_task"
        const val BUNDLE_KEY_SAVE_TASK = "bundle_key_save_task"

        fun build() = NewWorkTaskDialogFragment()
    }

    private val taskEditViewModel: TaskEditViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogWorktaskAddNewBinding.inflate(layoutInflater)
        val assigns = taskEditViewModel.task.assigns
        val performers = assigns.mapNotNull { it.user?.name }
        binding.textViewAssignTotal.setText(R.string.performers)
        // An empty list shows the no-performers text instead of a blank field; for example, users
        // A and B show as two lines.
        binding.tvAssignPerformers.text = if (performers.isEmpty()) getString(R.string.no_performers) else performers.joinToString("\n")
        assigns.mapNotNull { it.vehicle?.name }.forEach { name ->
            binding.llTaskConfirmAsset.addView(TextView(requireContext()).apply { text = name })
        }
        // The layout's status spinner and alert are hidden in this dialog.
        binding.spinnerWorkTaskStatus.visibility = View.GONE
        binding.textViewAlert.visibility = View.GONE
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.create_new_task)
            .setView(binding.root)
            .setPositiveButton(R.string.save_task) { _, _ -> setFragmentResult(RESULT_SAVE_TASK, bundleOf(BUNDLE_KEY_SAVE_TASK to true)) }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
