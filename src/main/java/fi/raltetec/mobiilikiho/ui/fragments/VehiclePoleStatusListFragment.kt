/*
 * Shows the view model's pole statuses in a recycler and answers the adapter's two callbacks: the
 * availability switch and the queue button. The view model is fetched in onCreateView because the
 * binding takes it as a layout variable. A switch writes the new state onto the item first, then
 * syncs the away period: on removes it, off sets one. The queue button opens a dialog for that
 * pole's id in the child fragment manager.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import fi.raltetec.mobiilikiho.data.entities.identification.module.IdentificationModule
import fi.raltetec.mobiilikiho.data.entities.pole.model.VehiclePoleStatus
import fi.raltetec.mobiilikiho.databinding.FragmentVehiclePoleStatusListBinding
import fi.raltetec.mobiilikiho.ui.adapters.pole.VehiclePoleStatusAdapter
import fi.raltetec.mobiilikiho.ui.dialogs.PoleVehicleStatusListDialogFragment
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.VehiclePoleStatusViewModel
import kotlinx.coroutines.flow.drop

/**
 * The home screen's pole queue card: the poles of the vehicle the user is logged in to, each with
 * its availability switch and its queue.
 */
class VehiclePoleStatusListFragment : BaseFragment(), VehiclePoleStatusAdapter.PoleStatusAdapterListener {

    companion object {
        val TAG: String = VehiclePoleStatusListFragment::class.java.name

        fun newInstance() = VehiclePoleStatusListFragment()
    }

    private lateinit var binding: FragmentVehiclePoleStatusListBinding
    private lateinit var viewModel: VehiclePoleStatusViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This must come before binding.viewModel is set below, or the layout would get an
        // uninitialised property.
        viewModel = getViewModel(this, VehiclePoleStatusViewModel::class.java)
        binding = FragmentVehiclePoleStatusListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = VehiclePoleStatusAdapter(this)
        binding.poleStatusRecyclerView.adapter = adapter
        // The empty-state text shows for a null list as well as an empty one.
        viewModel.vehiclePoleStatuses.observe(viewLifecycleOwner) {
            adapter.setItems(it)
            binding.noPoleStatusesTextView.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        // A login or logout changes the vehicle, whose poles the card then fetches anew: reading
        // the statuses starts the repository's fetch for the current vehicle.
        IdentificationModule.getIdentificationRepository(requireContext()).vehicleFlow.drop(1).asLiveData()
            .observe(viewLifecycleOwner) { viewModel.vehiclePoleStatuses }
    }

    override fun onAvailabilityToggle(vehiclePoleStatus: VehiclePoleStatus, isChecked: Boolean) {
        // The item is changed in place, so its row keeps the new switch state while the sync runs;
        // for example, switching off sets isActive to false and then calls setAndSyncAwayPeriod.
        vehiclePoleStatus.isActive = isChecked
        if (isChecked) viewModel.deleteAndSyncAwayPeriod(vehiclePoleStatus) else viewModel.setAndSyncAwayPeriod(vehiclePoleStatus)
    }

    override fun onShowQueueClicked(pole_id: Int) {
        // Shown as a child so the dialog belongs to this card.
        PoleVehicleStatusListDialogFragment.newInstance(pole_id).show(childFragmentManager, PoleVehicleStatusListDialogFragment.TAG)
    }
}
