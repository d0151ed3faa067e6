package fi.raltetec.mobiilikiho.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecord
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.MileageUnit
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.databinding.DialogFragmentInventoryDetailsEditBinding
import fi.raltetec.mobiilikiho.network.LoadingState
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryActivityViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditDetailsDialogFragmentViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Edits an asset's details, or fills in a new asset (with the office, departments, owner and team
 * of the previous one). The host activity saves it.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class InventoryEditDetailsDialogFragment : Hilt_InventoryEditDetailsDialogFragment() {
    private val viewModel: InventoryEditDetailsDialogFragmentViewModel by viewModels()
    private val activityViewModel: InventoryActivityViewModel by activityViewModels()
    private lateinit var binding: DialogFragmentInventoryDetailsEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.init()
            val args = requireArguments()
            val vehicle = args.getString(ARG_VEHICLE)?.let { JsonParser.gson.fromJson(it, Vehicle::class.java) }
            if (vehicle != null) {
                viewModel.shouldGenerateName = false
                viewModel.updateVehicle(vehicle)
                viewModel.loadVehicle(vehicle.id)
            } else {
                viewModel.updateVehicle(viewModel.addPreviousData(Vehicle(0, "")))
            }
            args.getString(ARG_TAG_RECORD)?.let { viewModel.addTagRecord(JsonParser.gson.fromJson(it, TagRecord::class.java)) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentInventoryDetailsEditBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        viewModel.vehicle.observe(viewLifecycleOwner) { vehicle ->
            binding.vehicle = vehicle
            binding.unitKm.isChecked = vehicle.mileageUnit == MileageUnit.KILOMETER
            binding.unitMi.isChecked = vehicle.mileageUnit == MileageUnit.MILE
            binding.executePendingBindings()
        }
        viewModel.messageLive.observe(viewLifecycleOwner) { toast(it) }
        binding.unitKm.setOnClickListener { viewModel.setMileageUnit(MileageUnit.KILOMETER) }
        binding.unitMi.setOnClickListener { viewModel.setMileageUnit(MileageUnit.MILE) }
        binding.mbtnSaveAsset.setOnClickListener { save() }
        val previousResult = activityViewModel.vehicleResultLive.value
        activityViewModel.vehicleResultLive.observe(viewLifecycleOwner) { result ->
            if (result === previousResult) return@observe
            val (state, _) = result
            binding.progressBar.visibility = View.GONE
            binding.mbtnSaveAsset.isEnabled = true
            if (state == LoadingState.SUCCESS) dismiss()
        }
    }

    private fun save() {
        val vehicle = viewModel.getVehicleValue() ?: return
        if (vehicle.isNew && vehicle.name.isBlank()) viewModel.generateVehicleName()
        if (vehicle.name.isBlank()) {
            binding.tilName.error = getString(R.string.field_required)
            return
        }
        binding.tilName.error = null
        binding.progressBar.visibility = View.VISIBLE
        binding.mbtnSaveAsset.isEnabled = false
        if (vehicle.isNew) viewModel.setPreviousData(vehicle)
        activityViewModel.saveVehicle(vehicle, viewModel.newFiles.takeIf { it.isNotEmpty() })
    }

    companion object {
        const val TAG = "InventoryEditDetailsDialogFragment"
        private const val ARG_VEHICLE = "arg_vehicle"
        private const val ARG_TAG_RECORD = "arg_tag_record"

        /** A null vehicle makes a new asset; a tag record is added to it. */
        @JvmStatic
        fun newInstance(vehicle: Vehicle?, tagRecord: TagRecord?) = InventoryEditDetailsDialogFragment().apply {
            arguments = Bundle().apply {
                vehicle?.let { putString(ARG_VEHICLE, JsonParser.gson.toJson(it)) }
                tagRecord?.let { putString(ARG_TAG_RECORD, JsonParser.gson.toJson(it)) }
            }
            setFullscreen(true)
        }
    }
}
