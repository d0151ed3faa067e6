/*
 * The view model owns the argument keys and holds the worked service in workedServiceLive. The
 * observer copies the service's type and status onto the toggle views and shows its date and time.
 * Type clicks go through the view model, and status clicks go through setStatus. Save locks the
 * button until saveResultLive answers. A saved result refreshes a parent that implements
 * IUpdateContent and closes the dialog. An error leaves the form open with a message.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.ServiceType
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.WorkedServiceStatus
import fi.raltetec.mobiilikiho.databinding.DialogFragmentInventoryEditWorkedServiceBinding
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.listeners.IUpdateContent
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import java.util.Date

/** Records a service or inspection of an asset, or edits one. */
@AndroidEntryPoint(BaseDialogFragment::class)
class InventoryEditWorkedServiceDialogFragment : Hilt_InventoryEditWorkedServiceDialogFragment() {
    private val viewModel: InventoryEditWorkedServiceViewModel by viewModels()
    private lateinit var binding: DialogFragmentInventoryEditWorkedServiceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentInventoryEditWorkedServiceBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        // Needed for the layout's LiveData bindings to update the views as the view model changes.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        viewModel.workedServiceLive.observe(viewLifecycleOwner) { workedService ->
            binding.service.isChecked = workedService.type == ServiceType.SERVICE
            binding.inspection.isChecked = workedService.type == ServiceType.INSPECTION
            binding.statusOpen.isChecked = workedService.status == WorkedServiceStatus.OPEN
            binding.statusInProgress.isChecked = workedService.status == WorkedServiceStatus.IN_PROGRESS
            binding.statusDone.isChecked = workedService.status == WorkedServiceStatus.DONE
            binding.dateTime.setText(workedService.localizedDateTime())
        }
        binding.service.setOnClickListener { viewModel.setType(ServiceType.SERVICE) }
        binding.inspection.setOnClickListener { viewModel.setType(ServiceType.INSPECTION) }
        // Status clicks go through setStatus rather than straight to the view model, so choosing
        // DONE can also fill in the time.
        binding.statusOpen.setOnClickListener { setStatus(WorkedServiceStatus.OPEN) }
        binding.statusInProgress.setOnClickListener { setStatus(WorkedServiceStatus.IN_PROGRESS) }
        binding.statusDone.setOnClickListener { setStatus(WorkedServiceStatus.DONE) }
        binding.mbtnSaveWorkedService.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            // The button stays disabled while the request runs, so one tap sends one save; the
            // result observer enables it again.
            binding.mbtnSaveWorkedService.isEnabled = false
            viewModel.save()
        }
        viewModel.saveResultLive.observe(viewLifecycleOwner) { result ->
            binding.progressBar.visibility = View.GONE
            binding.mbtnSaveWorkedService.isEnabled = true
            // Any result other than Object or Error only restores the button and hides the
            // progress bar.
            if (result is ApiResult.Object) {
                toast(R.string.saved)
                (parentFragment as? IUpdateContent)?.updateContent()
                dismiss()
            } else if (result is ApiResult.Error) {
                toast(result.message(getString(R.string.error)))
            }
        }
    }

    private fun setStatus(status: WorkedServiceStatus) {
        // Changes the current object and assigns it back so observers fire and the toggles and
        // date redraw; with no value nothing happens. For example, OPEN with no time set, then
        // DONE, sets the time to now. An existing time is kept, and leaving DONE does not clear
        // it.
        viewModel.workedServiceLive.value = viewModel.workedServiceLive.value?.apply {
            this.status = status
            if (status == WorkedServiceStatus.DONE && dateTime == null) setDateTime(Date())
        }
    }

    companion object {
        const val TAG = "InventoryEditWorkedServiceDialogFragment"

        /** A prefilled or existing worked service of the asset: its type and service stay as given. */
        @JvmStatic
        fun newInstance(workedService: WorkedService, vehicleId: Int) = InventoryEditWorkedServiceDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(InventoryEditWorkedServiceViewModel.ARG_VEHICLE_ID, vehicleId)
                putString(InventoryEditWorkedServiceViewModel.ARG_WORKED_SERVICE, JsonParser.gson.toJson(workedService))
            }
            setFullscreen(true)
        }

        /** A new worked service of the asset. */
        @JvmStatic
        fun newInstance(vehicle: Vehicle) = InventoryEditWorkedServiceDialogFragment().apply {
            arguments = Bundle().apply { putInt(InventoryEditWorkedServiceViewModel.ARG_VEHICLE_ID, vehicle.id) }
            setFullscreen(true)
        }
    }
}
