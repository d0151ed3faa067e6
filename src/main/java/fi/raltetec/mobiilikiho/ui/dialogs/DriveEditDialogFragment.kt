/*
 * Loads a drive and the working statuses the user may choose from out of JSON arguments, lets the
 * user tick statuses and change the description, then saves the edited copy through the view
 * model. The ticked list lives in a field that the adapter callback replaces. The save result
 * decides whether the dialog closes or stays open for another try.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.drive.model.Drive
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus
import fi.raltetec.mobiilikiho.databinding.FragmentEditDriveBinding
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.adapters.WorkingStatusListAdapter
import fi.raltetec.mobiilikiho.ui.viewmodels.DriveEditDialogFragmentViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/** Edits a drive's description and working statuses, and saves it. */
@AndroidEntryPoint(BaseDialogFragment::class)
class DriveEditDialogFragment : Hilt_DriveEditDialogFragment() {

    /**
     * Implemented by the parent fragment to receive the saved drive; a parent that does not
     * implement it gets nothing.
     */
    interface DriveEditListener {
        fun onDriveEdited(drive: Drive)
    }

    private val viewModel: DriveEditDialogFragmentViewModel by viewModels()
    private lateinit var binding: FragmentEditDriveBinding
    /**
     * The currently ticked statuses; they start as the drive's own and are replaced whole by the
     * adapter on each change.
     */
    private var selected: List<WorkingStatus> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        viewModel.drive = JsonParser.gson.fromJson(args.getString(ARG_DRIVE), Drive::class.java)
        // A missing or null JSON argument gives an empty list instead of null.
        viewModel.availableWorkingStatuses = JsonParser.gson.fromJson(
            args.getString(ARG_WORKING_STATUSES), object : TypeToken<ArrayList<WorkingStatus>>() {}.type
        ) ?: arrayListOf()
        selected = viewModel.drive.workingStatuses
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditDriveBinding.inflate(inflater, container, false)
        binding.drive = viewModel.drive
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tbEditDrive.setNavigationOnClickListener { dismiss() }
        binding.kiDescription.setContentText(viewModel.drive.description)
        // Available statuses come first, then ticked ones not among them, deduplicated by id with
        // the first kept. For example, available [1, 2] and selected [2, 3] give rows 1, 2, 3, so
        // a status the drive already has still shows when it is no longer offered.
        val statuses = (viewModel.availableWorkingStatuses + selected).distinctBy { it.id }
        binding.tvNoWorkingStatuses.visibility = if (statuses.isEmpty()) View.VISIBLE else View.GONE
        binding.rvWorkStates.layoutManager = LinearLayoutManager(requireContext())
        binding.rvWorkStates.adapter = WorkingStatusListAdapter(statuses, selected) { selected = it }
        binding.mbtnSaveDrive.setOnClickListener {
            // Save stays disabled until the response arrives, so a second tap cannot send a second
            // save; a blank description is saved as null.
            binding.mbtnSaveDrive.isEnabled = false
            viewModel.drive = viewModel.drive.copy(
                description = binding.kiDescription.getContentText().ifBlank { null },
                workingStatuses = selected
            )
            viewModel.saveDrive()
        }
        // A success toasts, hands the returned drive to the parent and closes; an error enables
        // Save again and toasts the error's message or the generic one; any other result is
        // ignored.
        viewModel.responseLive.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ApiResult.Object -> {
                    toast(R.string.saved)
                    (parentFragment as? DriveEditListener)?.onDriveEdited(response.result)
                    dismiss()
                }
                is ApiResult.Error -> {
                    binding.mbtnSaveDrive.isEnabled = true
                    toast(response.message(getString(R.string.error)))
                }
                else -> {}
            }
        }
    }

    companion object {
        const val TAG = "DriveEditDialogFragment"
        private const val ARG_DRIVE = "arg_drive"
        private const val ARG_WORKING_STATUSES = "arg_working_statuses"

        @JvmStatic
        fun newInstance(drive: Drive, workingStatuses: List<WorkingStatus>) = DriveEditDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_DRIVE, JsonParser.gson.toJson(drive))
                putString(ARG_WORKING_STATUSES, JsonParser.gson.toJson(workingStatuses))
            }
            setFullscreen(true)
        }
    }
}
