/*
 * Shows one worked service and reads it from arguments written under the edit view model's keys,
 * the same ones the edit dialog uses. Both observers are registered before refresh is called, so
 * whatever refresh publishes reaches the views. Each worked service fills the binding, and the
 * type and status are set by hand afterwards. Each permission value rebuilds the toolbar menu. The
 * edit item swaps this dialog for the edit form with the current service.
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
import fi.raltetec.mobiilikiho.databinding.DialogFragmentInventoryWorkedServiceDetailsBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryWorkedServiceDetailsViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/** Shows one worked service of an asset; with the edit permission its menu opens the edit form. */
@AndroidEntryPoint(BaseDialogFragment::class)
class InventoryWorkedServiceDetailsDialogFragment : Hilt_InventoryWorkedServiceDetailsDialogFragment() {
    private val viewModel: InventoryWorkedServiceDetailsViewModel by viewModels()
    private lateinit var binding: DialogFragmentInventoryWorkedServiceDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentInventoryWorkedServiceDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        viewModel.workedServiceLive.observe(viewLifecycleOwner) {
            binding.workedService = it
            binding.executePendingBindings()
            // The committed binding leaves the type and the status to the dialog.
            binding.tvfServiceType.setValue(it.getLocalizedType(resources))
            binding.tvfServiceStatus.setValue(it.getLocalizedStatus(resources))
        }
        viewModel.editPermission.observe(viewLifecycleOwner) {
            // Clearing first keeps repeated emissions from adding a second Edit item; a null
            // permission leaves the menu empty.
            binding.toolbar.menu.clear()
            if (it == null) return@observe
            binding.toolbar.menu.add(R.string.edit).setIcon(R.drawable.ic_edit).setOnMenuItemClickListener {
                // Before the service has loaded, the item does nothing but still consumes the
                // click.
                viewModel.workedServiceLive.value?.let { workedService ->
                    InventoryEditWorkedServiceDialogFragment.newInstance(workedService, viewModel.vehicleId)
                        .show(parentFragmentManager, InventoryEditWorkedServiceDialogFragment.TAG)
                    dismiss()
                }
                true
            }
        }
        // Runs on every view creation, including after recreation, so the shown service is fetched
        // again each time.
        viewModel.refresh()
    }

    companion object {
        const val TAG = "InventoryWorkedServiceDetailsDialogFragment"

        @JvmStatic
        fun newInstance(workedService: WorkedService, vehicleId: Int) = InventoryWorkedServiceDetailsDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(InventoryEditWorkedServiceViewModel.ARG_VEHICLE_ID, vehicleId)
                putString(InventoryEditWorkedServiceViewModel.ARG_WORKED_SERVICE, JsonParser.gson.toJson(workedService))
            }
            setFullscreen(true)
        }
    }
}
