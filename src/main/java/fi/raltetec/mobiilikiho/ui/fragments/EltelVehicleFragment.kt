/*
 * Lets the user pick a vehicle from a paged, searchable list or tap the current vehicle, and
 * reports the choice to the host activity. The view model is scoped to the activity, so the search
 * text and the list outlive this fragment's view. Search edits go to setSearch, and the filter
 * dialog is opened as a child of this fragment.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.databinding.FragmentEltelVehicleBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelVehicleFragmentViewModel

/**
 * Vehicle page of the work order flow: the current vehicle, a search, the filter dialog and the
 * vehicle list; a tapped vehicle goes to the activity.
 */
@AndroidEntryPoint(Fragment::class)
class EltelVehicleFragment : Hilt_EltelVehicleFragment() {

    interface EltelVehicleFragmentListener {
        fun onVehicleSelected(vehicle: Vehicle)
    }

    companion object {
        const val TAG = "eltel_vehicle_fragment"
        fun newInstance() = EltelVehicleFragment()
    }

    /**
     * Scoped to the activity, so other fragments of the same activity that ask for this type get
     * this same instance.
     */
    private val viewModel: EltelVehicleFragmentViewModel by activityViewModels()
    private lateinit var binding: FragmentEltelVehicleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEltelVehicleBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = requireActivity() as EltelVehicleFragmentListener
        // Without a logged-in user, the adapter receives -1 as the user id.
        val adapter = EltelVehicleAdapter(AppState.user?.id ?: -1) { listener.onVehicleSelected(it) }
        binding.recyclerViewVehicles.adapter = adapter
        viewModel.vehicles.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }

        // This value is read once when the view is created and is not observed, so a later change
        // only shows after the view is recreated.
        val current = viewModel.currentVehicle
        binding.layoutCurrentVehicle.visibility = if (current == null) View.GONE else View.VISIBLE
        binding.includeCurrentVehicle.setVehicle(current)
        // When there is no current vehicle, the row is hidden and a tap on it does nothing.
        binding.includeCurrentVehicle.root.setOnClickListener { current?.let(listener::onVehicleSelected) }
        // The recent vehicles section is hidden here unconditionally.
        binding.layoutRecentVehicles.visibility = View.GONE

        // Null text becomes an empty search.
        binding.editTextSearchVehicle.doAfterTextChanged { viewModel.setSearch(it?.toString() ?: "") }
        binding.ivFilter.setOnClickListener {
            EltelVehicleFilterDialog.newInstance().show(childFragmentManager, "eltel_vehicle_filter")
        }
    }
}
