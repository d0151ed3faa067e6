/*
 * Binds the message held by its view model to the text and category fields, hosts a child file
 * list, and collects results from child sheets and the file list through the child fragment
 * manager. The listeners and the Save click edit the message object in place. New file URIs gather
 * in the view model until save, and an activity-scoped file-list view model is refilled with the
 * kept files and new URIs whenever either changes.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.message.model.Message
import fi.raltetec.mobiilikiho.data.entities.message.model.MessageCategory
import fi.raltetec.mobiilikiho.data.entities.message.util.MessageFileUtil
import fi.raltetec.mobiilikiho.data.entities.message.util.getFiles
import fi.raltetec.mobiilikiho.databinding.DialogFragmentGeofenceMessageBinding
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.bottomsheets.GeofenceMessageCategorySelectBottomSheet
import fi.raltetec.mobiilikiho.ui.fragments.FileListFragment
import fi.raltetec.mobiilikiho.ui.viewmodels.FileListViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceMessageDialogViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Writes a new message to an area, or edits or deletes one: its text, category and files. A save
 * or delete reports "result_saved" to the parent and closes the dialog.
 */
@AndroidEntryPoint(DialogFragment::class)
class GeofenceMessageDialogFragment : Hilt_GeofenceMessageDialogFragment() {
    companion object {
        const val TAG = "GeofenceMessageDialogFragment"

        fun newInstance(geofenceId: Int, message: Message?) = GeofenceMessageDialogFragment().apply {
            // Nothing in this class reads these keys back; viewModels() gives the fragment's
            // arguments to the view model as its default saved state. A null message stores null
            // under its key.
            arguments = bundleOf("arg_geofence_id" to geofenceId, "arg_message" to message?.let { JsonParser.gson.toJson(it) })
        }
    }

    private val viewModel: GeofenceMessageDialogViewModel by viewModels()
    /**
     * Scoped to the activity, so it is shared with that activity's other fragments instead of
     * belonging to this dialog.
     */
    private val fileListViewModel: FileListViewModel by activityViewModels()
    private lateinit var binding: DialogFragmentGeofenceMessageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentGeofenceMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = viewModel.message
        binding.apply {
            tbAreaMessage.setNavigationOnClickListener { dismiss() }
            kiMessageText.setContentText(message.text)
            ksiMessageCategory.setContentText(message.category?.name)
            ksiMessageCategory.setOnClickListener {
                GeofenceMessageCategorySelectBottomSheet.newInstance()
                    .show(childFragmentManager, GeofenceMessageCategorySelectBottomSheet.TAG)
            }
            // Delete shows only for a message that already has an id.
            btnDelete.isVisible = message.id.isNotEmpty()
            btnDelete.setOnClickListener { viewModel.deleteMessage() }
            btnSave.setOnClickListener {
                // The typed text is copied into the message just before saving; the category was
                // written into it when it was picked.
                message.text = kiMessageText.getContentText()
                viewModel.save()
            }
            btnAddAttachment.setOnClickListener {
                FileSelectBottomSheet.newInstance(MessageFileUtil.getMessageFilePath(message.id), null)
                    .show(childFragmentManager, FileSelectBottomSheet.TAG)
            }
        }
        if (savedInstanceState == null) {
            // Added only on first creation; after recreation the child fragment manager restores
            // the file list itself.
            childFragmentManager.commit {
                replace(binding.fcvFileList.id, FileListFragment.newInstance(MessageFileUtil.getMessageFilePath(message.id)), FileListFragment.TAG)
            }
        }
        // Runs on every view creation, recreation included, so the shared list shows this
        // message's files and the URIs kept in the view model.
        fileListViewModel.setFiles(message.getFiles())
        fileListViewModel.setNewFiles(viewModel.newFileUris)

        // Category results arrive as JSON; a null decode changes nothing.
        childFragmentManager.setFragmentResultListener(GeofenceMessageCategorySelectBottomSheet.REQUEST_KEY, viewLifecycleOwner) { _, bundle ->
            JsonParser.gson.fromJson(bundle.getString(GeofenceMessageCategorySelectBottomSheet.BUNDLE_KEY), MessageCategory::class.java)?.let {
                message.category = it
                binding.ksiMessageCategory.setContentText(it.name)
            }
        }
        // A picked file arrives as a URI string and joins the new files, which are then sent again
        // to the file list.
        childFragmentManager.setFragmentResultListener(FileSelectBottomSheet.REQUEST_KEY, viewLifecycleOwner) { _, bundle ->
            bundle.getString(FileSelectBottomSheet.BUNDLE_KEY_FILE_RESULT)?.let {
                viewModel.newFileUris.add(Uri.parse(it))
                fileListViewModel.setNewFiles(viewModel.newFileUris)
            }
        }
        // Removing a kept file goes through the view model, then the list is refilled from the
        // message's files.
        childFragmentManager.setFragmentResultListener(FileListFragment.RESULT_REMOVE_FILE, viewLifecycleOwner) { _, bundle ->
            JsonParser.gson.fromJson(bundle.getString(FileListFragment.ARG_REMOVED_FILE), File::class.java)?.let {
                viewModel.removeFile(it)
                fileListViewModel.setFiles(message.getFiles())
            }
        }
        // Removing a new file drops its URI and sends the remaining ones again.
        childFragmentManager.setFragmentResultListener(FileListFragment.RESULT_REMOVE_NEW_FILE, viewLifecycleOwner) { _, bundle ->
            bundle.getString(FileListFragment.ARG_REMOVED_NEW_FILE)?.let {
                viewModel.removeFile(Uri.parse(it))
                fileListViewModel.setNewFiles(viewModel.newFileUris)
            }
        }
        // Any result that is not an error, from a save or a delete alike, reports to the parent
        // fragment manager with an empty bundle and closes; an error toasts and keeps the dialog
        // open.
        viewModel.apiResultLive.observe(viewLifecycleOwner) { result ->
            if (result is ApiResult.Error) {
                Toast.makeText(requireContext(), R.string.error_occurred, Toast.LENGTH_LONG).show()
            } else {
                setFragmentResult("result_saved", Bundle())
                dismiss()
            }
        }
    }
}
