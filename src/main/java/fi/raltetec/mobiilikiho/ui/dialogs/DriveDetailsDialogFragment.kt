/*
 * Parses the drive passed as JSON in the arguments into its view model and binds what the view
 * model sends back: the drive into the bottom-sheet layout and the location result into the view
 * model's driveLocations. The progress bar covers only the location load.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.data.entities.drive.model.Drive
import fi.raltetec.mobiilikiho.databinding.DialogFragmentDetailsDriveBinding
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.viewmodels.DriveDetailsViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/** Shows a drive: when and where it started and ended, its distance, driver and statuses, and its route. */
@AndroidEntryPoint(BaseDialogFragment::class)
class DriveDetailsDialogFragment : Hilt_DriveDetailsDialogFragment() {
    private val viewModel: DriveDetailsViewModel by viewModels()
    private lateinit var binding: DialogFragmentDetailsDriveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, recreation included, so the view model gets the drive from the
        // arguments each time.
        viewModel.setDrive(JsonParser.gson.fromJson(requireArguments().getString(ARG_DRIVE), Drive::class.java))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentDetailsDriveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tbDriveDetails.setNavigationOnClickListener { dismiss() }
        viewModel.driveLiveData.observe(viewLifecycleOwner) {
            binding.includeDriveDetailsBottomSheet.drive = it
            // Applies the binding now instead of on the next frame, so the sheet shows the drive
            // at once.
            binding.executePendingBindings()
        }
        // The progress bar hides on any result, error included, but only a non-paged result is
        // stored as the drive's locations.
        viewModel.driveLocationsLive.observe(viewLifecycleOwner) { result ->
            binding.lpiProgress.visibility = View.GONE
            if (result is ApiResult.NonPaged) viewModel.driveLocations = result.result
        }
    }

    companion object {
        const val TAG = "DriveDetailsDialogFragment"
        private const val ARG_DRIVE = "arg_drive"

        @JvmStatic
        fun newInstance(drive: Drive) = DriveDetailsDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_DRIVE, JsonParser.gson.toJson(drive)) }
            setFullscreen(true)
        }
    }
}
