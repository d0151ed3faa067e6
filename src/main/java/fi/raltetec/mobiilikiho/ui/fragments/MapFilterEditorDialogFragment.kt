/*
 * Builds one filter group in a dialog. Picks made in two bottom sheets come back as fragment
 * results carrying JSON; each is parsed and added to the view model's filter list, and every
 * change redraws the chips from that same list. Removing a chip deletes its value, and drops the
 * whole filter once it has no values left. Saving hands the typed name to the view model and
 * closes the dialog only after that call returns.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterField
import fi.raltetec.mobiilikiho.data.entities.team.model.Team
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleType
import fi.raltetec.mobiilikiho.databinding.DialogFragmentMapFilterEditorBinding
import fi.raltetec.mobiilikiho.ui.adapters.FilterChipAdapter
import fi.raltetec.mobiilikiho.ui.bottomsheets.TeamSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleTypeSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.extensions.removeFilter
import fi.raltetec.mobiilikiho.ui.viewmodels.MapFilterEditorViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.launch

/**
 * A new filter group for the area map: a name and the vehicle types and teams whose vehicles the
 * map shows. Saving makes it the active group.
 */
@AndroidEntryPoint(DialogFragment::class)
class MapFilterEditorDialogFragment : Hilt_MapFilterEditorDialogFragment() {
    companion object {
        const val TAG = "MapFilterEditorDialogFragment"
        /**
         * Fields that addInFilter files picked ids under: one keyed by vehicle type id, one by
         * team id.
         */
        val VEHICLE_TYPE = FilterField("vehicle.type.id", null)
        val TEAM = FilterField("vehicle.teams.id", null)

        @JvmStatic
        fun newInstance() = MapFilterEditorDialogFragment()
    }

    private val viewModel: MapFilterEditorViewModel by viewModels()
    private lateinit var binding: DialogFragmentMapFilterEditorBinding
    /**
     * Removal edits the filter object in place. A type filter holding two values that loses one
     * keeps the other; losing its last value removes the filter, and then the chips are redrawn.
     */
    private val chips = FilterChipAdapter { filterObject, filterValue, _ ->
        filterObject.values.remove(filterValue)
        if (filterObject.values.isEmpty()) viewModel.filterObjects.removeFilter(filterObject)
        showFilters()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentMapFilterEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            mtbMapSettings.setNavigationOnClickListener { dismiss() }
            rvFilterItems.adapter = chips
            ksiVehicleTypeFilter.setOnClickListener {
                VehicleTypeSelectBottomSheet.newInstance().show(childFragmentManager, VehicleTypeSelectBottomSheet.TAG)
            }
            ksiTeamsFilter.setOnClickListener {
                TeamSelectBottomSheet.newInstance().show(childFragmentManager, TeamSelectBottomSheet.TAG)
            }
            mbtnSaveFilter.setOnClickListener {
                // Launched in the fragment's lifecycle scope, so dismiss waits for saveFilters to
                // finish.
                lifecycleScope.launch {
                    viewModel.saveFilters(kiFilterSetName.getContentText())
                    dismiss()
                }
            }
        }
        // The sheets are shown with childFragmentManager, so their results are listened for there.
        // A missing JSON string parses to null and is ignored.
        childFragmentManager.setFragmentResultListener(VehicleTypeSelectBottomSheet.REQUEST_KEY, viewLifecycleOwner) { _, bundle ->
            JsonParser.gson.fromJson(bundle.getString(VehicleTypeSelectBottomSheet.BUNDLE_KEY), VehicleType::class.java)?.let {
                viewModel.addInFilter(VEHICLE_TYPE, it.id, it.name)
                showFilters()
            }
        }
        childFragmentManager.setFragmentResultListener(TeamSelectBottomSheet.REQUEST_KEY, viewLifecycleOwner) { _, bundle ->
            JsonParser.gson.fromJson(bundle.getString(TeamSelectBottomSheet.BUNDLE_KEY), Team::class.java)?.let {
                // A team's name may be null and is passed as an empty string instead.
                viewModel.addInFilter(TEAM, it.id, it.name.orEmpty())
                showFilters()
            }
        }
        // Redraws from the view model, whose list outlives the view, so the chips reappear after
        // the view is recreated.
        showFilters()
    }

    private fun showFilters() {
        chips.setItems(viewModel.filterObjects)
    }
}
