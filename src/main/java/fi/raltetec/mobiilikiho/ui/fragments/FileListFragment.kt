/*
 * Shows saved attachment files and newly picked file URIs in one RecyclerView, and handles taps on
 * them and requests to remove them. The arguments from newInstance are copied into the
 * activity-scoped FileListViewModel in onCreate. The adapter is then built from those settings in
 * onViewCreated, and observers push the view model's lists and download states into it. Image taps
 * open a single photo dialog. Other files either open the attachment activity or are downloaded
 * through the view model and shown once loading succeeds. Confirmed removals are not carried out
 * here; they are passed to the parent fragment manager as fragment results.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Picasso

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.databinding.FragmentFileListBinding
import fi.raltetec.mobiilikiho.network.LoadingState
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskAttachmentActivity
import fi.raltetec.mobiilikiho.ui.adapters.KihoFileListAdapter
import fi.raltetec.mobiilikiho.ui.dialogs.PhotoViewDialogFragment
import fi.raltetec.mobiilikiho.ui.extensions.getObjectFromJava
import fi.raltetec.mobiilikiho.ui.viewmodels.FileListViewModel
import fi.raltetec.mobiilikiho.utils.AppFileManager
import fi.raltetec.mobiilikiho.utils.json.JsonParser

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class FileListFragment : Hilt_FileListFragment(R.layout.fragment_file_list) {

    companion object {
        @JvmStatic
        val TAG: String = FileListFragment::class.java.name

        /**
         * Bundle keys: the first two carry newInstance arguments, the last two carry the payloads
         * of the removal results.
         */
        const val ARG_SUB_DIR_PATH: String = "arg_sub_dir_path"
        const val ARG_SETTINGS: String = "arg_file_list_settings"
        const val ARG_REMOVED_FILE: String = "arg_removed_file"
        const val ARG_REMOVED_NEW_FILE: String = "arg_removed_new_file"

        /**
         * Used both to show the photo dialog and to check whether one is already open, so only one
         * dialog exists at a time.
         */
        const val PHOTO_DIALOG_VIEW: String = "photo_dialog_view"
        /**
         * A parent listening on parentFragmentManager gets RESULT_REMOVE_FILE with the file as
         * JSON under ARG_REMOVED_FILE, or RESULT_REMOVE_NEW_FILE with the URI string under
         * ARG_REMOVED_NEW_FILE.
         */
        const val RESULT_REMOVE_FILE: String = "result_remove_file"
        const val RESULT_REMOVE_NEW_FILE: String = "result_remove_new_file"

        @JvmStatic
        fun newInstance(subDirPath: String, settings: Settings = Settings()) =
            FileListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SUB_DIR_PATH, subDirPath)
                    // Settings travels as a Gson JSON string and is parsed back in onCreate.
                    putString(ARG_SETTINGS, JsonParser.gson.toJson(settings))
                }
            }
    }

    /**
     * Read by the adapter and by onFileClick; every field has a default, so Settings() is a full
     * fallback.
     */
    class Settings(
        val allowFileRemovalFromOtherUsers: Boolean = true,
        /** Files other than images open in the attachment viewer instead of another app. */
        val openInViewer: Boolean = false
    )

    private var _binding: FragmentFileListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentFileListBinding get() = _binding!!

    @Inject
    lateinit var picasso: Picasso
    private lateinit var fileListAdapter: KihoFileListAdapter
    /**
     * Scoped to the activity, so directory and settings written in onCreate are shared by every
     * fragment using this view model in that activity.
     */
    private val viewModel: FileListViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Without arguments, the view model keeps the directory and settings it already had.
        if (args != null) {
            viewModel.directory = args.getString(ARG_SUB_DIR_PATH) ?: ""
            // Falls back to default Settings when the key is missing or cannot be parsed into an
            // object.
            viewModel.settings = (
                args.getObjectFromJava(ARG_SETTINGS, Settings::class.java) ?: Settings()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFileListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built per view and after onCreate, so it receives the settings already stored in the
        // view model.
        fileListAdapter = KihoFileListAdapter(
            picasso,
            ::onFileClick,
            ::onNewFileClick,
            ::onFileRemove,
            ::onNewFileRemove,
            viewModel.settings
        )
        binding.rvFileList.run {
            adapter = fileListAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Observers are bound to viewLifecycleOwner, so they stop at onDestroyView and are added
        // again for the new adapter when the view is recreated.
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.filesLive.observe(viewLifecycleOwner) {
            fileListAdapter.setFiles(it)
        }
        viewModel.newFileUrisLive.observe(viewLifecycleOwner) {
            fileListAdapter.setNewFileUris(it)
        }
        // first is the row key handed to setLoading; second carries the LoadingState and, on
        // success, the downloaded uri.
        viewModel.fileLoadState.observe(viewLifecycleOwner) { state ->
            when(state.second.state) {
                LoadingState.LOADING -> {
                    fileListAdapter.setLoading(state.first, true)
                }
                LoadingState.SUCCESS -> {
                    fileListAdapter.setLoading(state.first, false)
                    // The spinner is cleared in every case, but the document is opened only while
                    // the fragment is visible.
                    if (isVisible) {
                        // download finished and view opened
                        state.second.uri?.let {
                            AppFileManager.viewDocument(requireContext(), it)
                        }
                    }
                }
                LoadingState.ERROR -> {
                    fileListAdapter.setLoading(state.first, false)
                    Toast.makeText(
                        context,
                        R.string.file_download_failed,
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {}
            }
        }
    }

    private fun onFileClick(file: File, position: Int) {
        // The image check runs before openInViewer, so images always open in the dialog whatever
        // the settings say.
        if (file.isImage()) {
            // already active dialog, do not open another
            if (childFragmentManager.findFragmentByTag(PHOTO_DIALOG_VIEW) != null) return
            PhotoViewDialogFragment.newInstance(
                file, viewModel.directory
            ).show(
                childFragmentManager, PHOTO_DIALOG_VIEW
            )
        } else if (viewModel.settings.openInViewer) {
            // Passes only the file's URL; nothing is downloaded here.
            startActivity(Intent(requireContext(), WorkTaskAttachmentActivity::class.java)
                .putExtra(WorkTaskAttachmentActivity.ARG_ATTACHMENT_URL, file.url))
        } else {
            // The result comes back through the fileLoadState observer, keyed by this position.
            viewModel.loadFile(requireContext(), file, position)
        }
    }

    private fun onNewFileClick(uri: Uri) {
        // Taps on new files that are not images are ignored.
        if (!AppFileManager.isImage(requireContext(), uri)) return
        // already active dialog, do not open another
        if (childFragmentManager.findFragmentByTag(PHOTO_DIALOG_VIEW) != null) return
        PhotoViewDialogFragment.newInstance(
            uri, viewModel.directory
        ).show(
            childFragmentManager, PHOTO_DIALOG_VIEW
        )
    }

    private fun onFileRemove(file: File) {
        // The file is serialized only after the user confirms; cancelling sends no result.
        confirmAttachmentRemove {
            parentFragmentManager.setFragmentResult(RESULT_REMOVE_FILE, Bundle().apply {
                putString(ARG_REMOVED_FILE, JsonParser.gson.toJson(file))
            })
        }
    }

    private fun onNewFileRemove(uri: Uri) {
        confirmAttachmentRemove {
            parentFragmentManager.setFragmentResult(RESULT_REMOVE_NEW_FILE, Bundle().apply {
                putString(ARG_REMOVED_NEW_FILE, uri.toString())
            })
        }
    }

    /**
     * The negative button has no listener and just dismisses the dialog, so onConfirm runs only on
     * the positive answer.
     */
    private fun confirmAttachmentRemove(onConfirm: () -> Unit) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.confirm))
            .setMessage(getString(R.string.attachment_delete_confirm_title))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                onConfirm()
            }
            .setNegativeButton(getString(R.string.no), null)
            .show()
    }
}
