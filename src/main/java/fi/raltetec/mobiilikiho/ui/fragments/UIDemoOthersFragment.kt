/*
 * Demo page whose attachment picker appends the chosen files to a list kept in its own view model.
 * It then pushes the whole list to the file list view model shared across the activity. The file
 * list fragment is added only on a fresh creation, and the two dialog buttons build their dialogs
 * in place.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.databinding.DialogFragmentUiDemoNormalBinding
import fi.raltetec.mobiilikiho.databinding.FragmentUiDemoOthersBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.FileListViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.UIDemoViewModel

/**
 * Demo page for dialogs, search, card, wrapper and the attachment list.
 */
@AndroidEntryPoint(Fragment::class)
class UIDemoOthersFragment : Hilt_UIDemoOthersFragment() {

    private var _binding: FragmentUiDemoOthersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private val viewModel: UIDemoViewModel by viewModels()
    private val fileListViewModel: FileListViewModel by activityViewModels()

    /**
     * Registered as a field, because result launchers must be registered before the fragment
     * starts. Picks add to earlier ones: two files, then three, give five. A cancelled pick
     * returns an empty list and adds nothing.
     */
    private val pickFiles = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
        viewModel.newFiles = viewModel.newFiles + it
        fileListViewModel.setNewFiles(viewModel.newFiles)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUiDemoOthersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState == null) {
            // Added only on a fresh start; after recreation the child manager restores it.
            childFragmentManager.beginTransaction()
                .add(R.id.fcv_files_list, FileListFragment.newInstance("ui_demo"), FileListFragment.TAG)
                .commit()
        }

        binding.btnOpenNormalDialog.setOnClickListener {
            // A plain Material dialog whose OK button has no listener and only closes it.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.open_normal_dialog)
                .setView(DialogFragmentUiDemoNormalBinding.inflate(layoutInflater).root)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        binding.btnOpenFullscreenDialog.setOnClickListener {
            // Same content as the normal dialog, shown with the fullscreen theme.
            Dialog(requireContext(), R.style.Kiho_AppTheme_FullscreenDialog).apply {
                setContentView(DialogFragmentUiDemoNormalBinding.inflate(layoutInflater).root)
                show()
            }
        }
        // Any MIME type may be picked.
        binding.btnAddAttachment.setOnClickListener { pickFiles.launch("*/*") }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
