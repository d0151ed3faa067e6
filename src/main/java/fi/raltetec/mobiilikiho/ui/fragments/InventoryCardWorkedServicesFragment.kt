/*
 * Shows one vehicle's worked service history in a paged list with pull-to-refresh, and opens a
 * tapped entry in a details dialog together with the vehicle id. newInstance packs the vehicle
 * into the arguments as JSON. The view model supplies the vehicle and the paging flow. The
 * adapter's load states drive both the refresh spinner and the empty message.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.databinding.FragmentInventoryCardWorkedServicesBinding
import fi.raltetec.mobiilikiho.ui.adapters.inventory.WorkedServiceListAdapter
import fi.raltetec.mobiilikiho.ui.dialogs.InventoryWorkedServiceDetailsDialogFragment
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkedServiceViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/** The asset's service history; a tap opens the worked service's details. */
@AndroidEntryPoint(Fragment::class)
class InventoryCardWorkedServicesFragment : Hilt_InventoryCardWorkedServicesFragment() {
    private val viewModel: WorkedServiceViewModel by viewModels()
    private var _binding: FragmentInventoryCardWorkedServicesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInventoryCardWorkedServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity title becomes the vehicle's name each time this fragment's view is created.
        requireActivity().title = viewModel.vehicle.name
        val adapter = WorkedServiceListAdapter { workedService ->
            InventoryWorkedServiceDetailsDialogFragment.newInstance(workedService, viewModel.vehicle.id)
                .show(childFragmentManager, InventoryWorkedServiceDetailsDialogFragment.TAG)
        }
        binding.recyclerViewHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewHistory.adapter = adapter
        // A pull reloads the paged data from the start through the adapter.
        binding.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }
        adapter.addLoadStateListener { states ->
            binding.swipeRefreshLayout.isRefreshing = states.refresh is LoadState.Loading
            // The empty message shows only after a finished refresh with zero items, so it is
            // hidden while loading and after an error.
            binding.textViewNoItems.visibility =
                if (states.refresh is LoadState.NotLoading && adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        viewModel.pagingDataFlow.asLiveData().observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding is not kept after the view is gone.
        _binding = null
    }

    companion object {
        fun newInstance(vehicle: Vehicle) = InventoryCardWorkedServicesFragment().apply {
            // Stores the vehicle as Gson JSON under this key; this fragment never reads it back
            // itself.
            arguments = Bundle().apply { putString("bundle_key_vehicle", JsonParser.gson.toJson(vehicle)) }
        }
    }
}
