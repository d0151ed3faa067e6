/*
 * Shows the map settings held by the view model and writes each radio choice straight back to it.
 * Two coroutines tied to the view's lifecycle collect the settings and the combined filter-group
 * and active-group flows. The screen therefore redraws whenever the stored values change,
 * including changes made by its own clicks. Choosing or deleting a group in the list calls the
 * view model directly, and a new group is made in a nested editor dialog.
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
import fi.raltetec.mobiilikiho.data.entities.settings.map.model.MapOrientation
import fi.raltetec.mobiilikiho.databinding.DialogFragmentMapSettingsBinding
import fi.raltetec.mobiilikiho.ui.adapters.FilterGroupAdapter
import fi.raltetec.mobiilikiho.ui.viewmodels.MapSettingsViewModel
import kotlinx.coroutines.flow.combine

/**
 * The area map's settings: orientation, closing the area details on a status change, selecting
 * several working statuses, and the saved filter groups (choose, delete, add).
 */
@AndroidEntryPoint(DialogFragment::class)
class MapSettingsDialogFragment : Hilt_MapSettingsDialogFragment() {
    companion object {
        const val TAG = "MapSettingsDialogFragment"

        @JvmStatic
        fun newInstance() = MapSettingsDialogFragment()
    }

    private val viewModel: MapSettingsViewModel by viewModels()
    private lateinit var binding: DialogFragmentMapSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentMapSettingsBinding.inflate(inflater, container, false)
        // Lets the layout's data-binding expressions follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Row callbacks go straight to the view model; the list is redrawn when the flows below
        // emit.
        val adapter = FilterGroupAdapter(onSelect = viewModel::setActiveFilter, onDelete = viewModel::removeFilter)
        binding.apply {
            mtbMapSettings.setNavigationOnClickListener { dismiss() }
            rvFilterGroups.adapter = adapter
            // Each click stores a single value, and the new settings then arrive through
            // mapSettingsFlow.
            rbMapOrientationNorth.setOnClickListener { viewModel.setMapOrientationType(MapOrientation.NORTH_UP) }
            rbMapOrientationFollowAsset.setOnClickListener { viewModel.setMapOrientationType(MapOrientation.FOLLOW_ASSET) }
            rbCloseGeofenceDetails.setOnClickListener { viewModel.setCloseGeofenceDetailsWhenStatusChanges(true) }
            rbDoNotCloseGeofenceDetails.setOnClickListener { viewModel.setCloseGeofenceDetailsWhenStatusChanges(false) }
            rbAllowSelectMultipleWorkingStatuses.setOnClickListener { viewModel.setMapAllowSelectMultipleWorkingStatuses(true) }
            rbDisallowSelectMultipleWorkingStatuses.setOnClickListener { viewModel.setMapAllowSelectMultipleWorkingStatuses(false) }
            btnAddNewFilter.setOnClickListener {
                // Shown on this dialog's child manager, so the editor opens on top of it.
                MapFilterEditorDialogFragment.newInstance().show(childFragmentManager, MapFilterEditorDialogFragment.TAG)
            }
        }
        // launchWhenStarted pauses collection while the view is below STARTED and ends with the
        // view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.mapSettingsFlow.collect { binding.mapSettings = it }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // combine first emits once both flows have a value, then again on any change to
            // either. The active group is passed first, so the adapter already holds it when the
            // groups are set.
            viewModel.filtersGroupsFlow.combine(viewModel.activeFilterGroupFlow) { groups, active -> groups to active }
                .collect { (groups, active) ->
                    adapter.setActiveFilter(active)
                    adapter.setItems(groups)
                }
        }
    }
}
