/*
 * Shows a paged list of drives, keyed by a user or a device from the arguments, and lets the user
 * open a drive's details, edit it or set its type. onCreate passes the id to DriveViewModel before
 * any view exists. onViewCreated builds the adapter, feeds it pagingData, and ties pull-to-refresh
 * and the empty message to the adapter's load state. Summaries from driveDataLive go to the view
 * model's addDriveSummaries. allDriveSummaries is where both the edit dialog and the type chooser
 * get their working-status choices. Saves report back through responseLive, and a success
 * refreshes the list.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.drive.model.Drive
import fi.raltetec.mobiilikiho.data.entities.drive.utils.DriveUtils
import fi.raltetec.mobiilikiho.databinding.FragmentDriveListBinding
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.adapters.DriveListAdapter
import fi.raltetec.mobiilikiho.ui.dialogs.DriveDetailsDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.DriveEditDialogFragment
import fi.raltetec.mobiilikiho.ui.viewmodels.DriveViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * The drive log of a user ("arg_user_id") or a device ("arg_device_id"), page by page. A drive
 * handed in as "arg_drive" is opened at once.
 */
@AndroidEntryPoint(Fragment::class)
class DriveListFragment : Hilt_DriveListFragment(), DriveEditDialogFragment.DriveEditListener {
    private val viewModel: DriveViewModel by viewModels()
    private var _binding: FragmentDriveListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the getter throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: DriveListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // The user id is stored as an int in the arguments but handed to the view model as text.
        if (args?.containsKey(ARG_USER_ID) == true) viewModel.setUserId(args.getInt(ARG_USER_ID).toString())
        args?.getString(ARG_DEVICE_ID)?.let { viewModel.setDeviceId(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDriveListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list layout follows the same argument: a user id gives USER, and anything else gives
        // VEHICLE.
        val listType = if (arguments?.containsKey(ARG_USER_ID) == true) DriveListAdapter.DriveListType.USER else DriveListAdapter.DriveListType.VEHICLE
        adapter = DriveListAdapter(requireContext(), listType).apply {
            onDriveCardClicked = { drive, _ -> openDetails(drive) }
            onDriveEdit = { drive, position -> openEdit(drive, position) }
            onDriveIconClicked = { drive, position -> chooseDriveType(drive, position) }
        }
        binding.rvDriveList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDriveList.adapter = adapter
        // Pull-to-refresh reloads the paging source. The spinner itself is driven by the
        // load-state listener below.
        binding.srlDriveList.setOnRefreshListener { adapter.refresh() }
        adapter.addLoadStateListener { states ->
            binding.srlDriveList.isRefreshing = states.refresh is LoadState.Loading
            // The empty message appears only after a refresh has finished with no items, so it
            // stays hidden during the first load.
            binding.tvNoDrives.visibility =
                if (states.refresh is LoadState.NotLoading && adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        viewModel.pagingData.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        viewModel.driveDataLive.observe(viewLifecycleOwner) { viewModel.addDriveSummaries(it.summaries) }
        // Only the second value of the pair is checked. An object result refreshes the list, an
        // error shows a generic toast, and null or any other result is ignored.
        viewModel.responseLive.observe(viewLifecycleOwner) { response ->
            when (response?.second) {
                is ApiResult.Object -> adapter.refresh()
                is ApiResult.Error -> Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_LONG).show()
                else -> {}
            }
        }
        // The handed-in drive is opened only on first creation, so a recreated fragment does not
        // open its details a second time.
        if (savedInstanceState == null) {
            arguments?.getString(ARG_DRIVE)?.let { openDetails(JsonParser.gson.fromJson(it, Drive::class.java)) }
        }
    }

    private fun openDetails(drive: Drive) {
        DriveDetailsDialogFragment.newInstance(drive).show(childFragmentManager, DriveDetailsDialogFragment.TAG)
    }

    private fun openEdit(drive: Drive, position: Int) {
        // The position is kept on the view model for the edit that follows.
        viewModel.selectedDrivePosition = position
        val workingStatuses = DriveUtils.getDistinctWorkStates(viewModel.allDriveSummaries, drive.device)
        DriveEditDialogFragment.newInstance(drive, workingStatuses).show(childFragmentManager, DriveEditDialogFragment.TAG)
    }

    /** Sets the drive's type, i.e. its working status, from those the log's summaries name. */
    private fun chooseDriveType(drive: Drive, position: Int) {
        val workingStatuses = DriveUtils.getDistinctWorkStates(viewModel.allDriveSummaries, drive.device)
        // When the summaries name no working status, tapping the icon does nothing.
        if (workingStatuses.isEmpty()) return
        // The drive's copy carries only the chosen status, replacing whatever list it had, and is
        // saved together with its row position.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.drive_type)
            .setItems(workingStatuses.map { it.name }.toTypedArray()) { _, which ->
                viewModel.saveDrive(drive.copy(workingStatuses = listOf(workingStatuses[which])), position)
            }
            .show()
    }

    /**
     * Callback from the edit dialog; refreshing reloads the pages so the edited drive is shown.
     */
    override fun onDriveEdited(drive: Drive) = adapter.refresh()

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped after the view is destroyed, so the fragment does not hold on to
        // the old views.
        _binding = null
    }

    companion object {
        private const val ARG_USER_ID = "arg_user_id"
        private const val ARG_DEVICE_ID = "arg_device_id"
        private const val ARG_DRIVE = "arg_drive"
    }
}
