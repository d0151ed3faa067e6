/*
 * Shows areas and vehicle positions on a Google map, opens an area's details in a bottom sheet,
 * logs the user in to or out of a vehicle and sets that vehicle's working statuses. The map
 * observers are attached only once getMapAsync delivers the map, so drawing never runs without
 * one. Areas are redrawn one by one, and the vehicle markers are replaced as a whole on each
 * realtime result. Child sheets and the details fragment report back through fragment result keys.
 * The view model holds the drawn areas, the vehicle markers and the selected area.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.geofence.model.GeofenceRealtime
import fi.raltetec.mobiilikiho.data.entities.geofence.model.GeofenceType
import fi.raltetec.mobiilikiho.data.entities.geofence.model.MapGeofence
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus
import fi.raltetec.mobiilikiho.data.entities.workingstatus.util.getColorRes
import fi.raltetec.mobiilikiho.databinding.FragmentLiveMapBinding
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.WorkingStatusMultiSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.extensions.drawCircleGeofence
import fi.raltetec.mobiilikiho.ui.extensions.drawPolygonGeofence
import fi.raltetec.mobiilikiho.ui.extensions.moveCameraToFitMultipleLatLng
import fi.raltetec.mobiilikiho.ui.extensions.setMarker
import fi.raltetec.mobiilikiho.ui.extensions.snackBar
import fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceDetailsViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.LiveMapViewModel
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Area-based work management: the company's areas on the map in their status colours and the
 * vehicles' positions, both polled. Tapping an area opens its details in the sheet over the map.
 * The user logs in to a vehicle from here; its working statuses are switched from the quick buttons
 * or picked from the list, and the settings button opens the map settings.
 */
@AndroidEntryPoint(Fragment::class)
class LiveMapFragment : Hilt_LiveMapFragment() {
    private val viewModel: LiveMapViewModel by viewModels()
    /**
     * Scoped to the activity; this fragment loads areas into it and gives it the active working
     * statuses.
     */
    private val detailsViewModel: GeofenceDetailsViewModel by activityViewModels()
    private lateinit var binding: FragmentLiveMapBinding
    /**
     * Null until getMapAsync delivers the map; code that draws returns early while it is null.
     */
    private var map: GoogleMap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLiveMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation, the child manager has already restored the map fragment, so it is
        // reused instead of a second one being added.
        val mapFragment = childFragmentManager.findFragmentById(R.id.fl_live_map_google_map) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.commit { replace(R.id.fl_live_map_google_map, it) }
            }
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            // A drawing the view model cannot match gives null, which closes the sheet.
            googleMap.setOnPolygonClickListener { polygon -> openGeofence(viewModel.findMapGeofenceByPolygon(polygon)) }
            googleMap.setOnCircleClickListener { circle -> openGeofence(viewModel.findMapGeofenceByCircle(circle)) }
            setupMapObservers()
        }

        binding.fabSettings.setOnClickListener {
            MapSettingsDialogFragment.newInstance().show(childFragmentManager, MapSettingsDialogFragment.TAG)
        }
        binding.fabFocusUser.setOnClickListener {
            viewModel.mapLockState = LiveMapViewModel.MapLockState.FOLLOW_USER
            // 100 is the padding passed when fitting the camera to all locations.
            map?.moveCameraToFitMultipleLatLng(viewModel.getAllLocations(), 100)
        }
        binding.btnLogoutVehicle.setOnClickListener { viewModel.clearWorkingStatusesAndLogoutVehicle() }
        binding.btnLoginVehicle.setOnClickListener {
            VehicleSelectBottomSheet.newInstance(true).show(childFragmentManager, VehicleSelectBottomSheet.TAG)
        }
        // The sheet returns the chosen vehicle as JSON; if it parses to null, nothing happens.
        childFragmentManager.setFragmentResultListener("request_vehicle_select", viewLifecycleOwner) { _, bundle ->
            ServiceLocator.provideGsonWithTypeAdapters().fromJson(bundle.getString("bundle_vehicle_select"), Vehicle::class.java)
                ?.let { viewModel.loginVehicle(it) }
        }
        binding.btnWorkingStatuses.setOnClickListener {
            // Without a logged-in vehicle, the button does nothing.
            val vehicle = viewModel.loggedInVehicle ?: return@setOnClickListener
            WorkingStatusMultiSelectBottomSheet.newInstance(vehicle.id, viewModel.getActiveWorkingStatuses())
                .show(childFragmentManager, WorkingStatusMultiSelectBottomSheet.TAG)
        }
        childFragmentManager.setFragmentResultListener("request_working_status_multi_select", viewLifecycleOwner) { _, bundle ->
            val type = TypeToken.getParameterized(List::class.java, WorkingStatus::class.java).type
            viewModel.setWorkingStatuses(JsonParser.gson.fromJson<List<WorkingStatus>>(bundle.getString("bundle_working_status_multi_select"), type))
        }

        childFragmentManager.setFragmentResultListener(GeofenceDetailsFragment.RESULT_KEY_CLOSE, viewLifecycleOwner) { _, _ ->
            openGeofence(null)
        }
        // Whether the sheet closes depends on the map setting, but the areas and the open details
        // are reloaded in either case.
        childFragmentManager.setFragmentResultListener(GeofenceDetailsFragment.RESULT_KEY_GEOFENCE_STATUS_CHANGED, viewLifecycleOwner) { _, _ ->
            if (viewModel.mapSettings.closeGeofenceDetailsWhenStatusChanges) openGeofence(null)
            refreshAreas()
        }
        childFragmentManager.setFragmentResultListener(GeofenceDetailsFragment.RESULT_KEY_GEOFENCE_UPDATED, viewLifecycleOwner) { _, _ ->
            refreshAreas()
        }

        // Keeps the view model's map settings current while the view is at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.mapSettingsFlow.collect { viewModel.mapSettings = it }
        }
        viewModel.messageResultLive.observe(viewLifecycleOwner) { snackBar(it, Snackbar.LENGTH_LONG).show() }
        // The mask covers the map until the loading state reports that it has loaded.
        viewModel.mapLoadingStateLive.observe(viewLifecycleOwner) { binding.llLoadingMask.isVisible = !it.hasLoaded() }
        viewModel.isLoadingWorkingStatusesLive.observe(viewLifecycleOwner) { binding.lpiLiveMapLoadingWorkingStatuses.isVisible = it }
        // The selectable statuses come once the view model has taken the login in: none (null)
        // while the user is logged in to no vehicle.
        viewModel.quickAccessWorkingStatuses.observe(viewLifecycleOwner) { (active, selectable) ->
            binding.clLoggedInToVehicle.isVisible = viewModel.hasLoggedIn()
            binding.llNotLoggedInToVehicle.isVisible = !viewModel.hasLoggedIn()
            binding.tvLoggedInToVehicle.text = viewModel.loggedInVehicle?.name
            binding.clMapWorkingStatusesSelect.isVisible = selectable != null
            // The buttons are rebuilt on each emission, so the old ones are removed first to avoid
            // duplicates.
            binding.mbtgWorkingStatuses.removeAllViews()
            selectable?.forEach { workingStatus ->
                binding.mbtgWorkingStatuses.addView(MaterialButton(requireContext(), null, R.attr.buttonStyleSegmented).apply {
                    id = View.generateViewId()
                    text = workingStatus.name
                    isCheckable = true
                    // A button is checked when its status is among the active ones; a null active
                    // list leaves every button unchecked.
                    isChecked = active?.contains(workingStatus) == true
                    iconTint = ContextCompat.getColorStateList(requireContext(), workingStatus.getColorRes())
                    setOnClickListener { viewModel.selectAndSaveWorkingStatus(workingStatus) }
                })
            }
            // Null active statuses are passed on as an empty list.
            detailsViewModel.activeWorkingStatuses.value = active ?: emptyList()
        }
        // Hidden until an area is opened.
        binding.flWorksiteDetailsBottomSheet.isVisible = false
    }

    private fun setupMapObservers() {
        // The loading flag is cleared for any result, errors included, but only NonPaged results
        // are drawn.
        viewModel.geofencesLiveData.observe(viewLifecycleOwner) { result ->
            viewModel.setIsLoadingGeofences(false)
            if (result !is ApiResult.NonPaged) return@observe
            result.result.forEach { drawGeofence(it) }
        }
        viewModel.realTimeDataLiveData.observe(viewLifecycleOwner) { result ->
            viewModel.setIsLoadingRealTimeData(false)
            val collection = (result as? ApiResult.Object)?.result ?: return@observe
            val googleMap = map ?: return@observe
            // All old markers are removed before the new ones are added, so only the latest
            // positions stay on the map.
            viewModel.vehicleMarkers.forEach { it.remove() }
            viewModel.vehicleMarkers.clear()
            collection.deviceData.forEach { deviceData ->
                if (viewModel.checkIfUserLoggedInVehicle(deviceData)) viewModel.updateLoggedInData(deviceData)
                // Devices without a location get no marker, and when setMarker returns null there
                // is nothing to track for later removal.
                deviceData.location?.let { location ->
                    googleMap.setMarker(location)?.let { marker ->
                        marker.title = deviceData.vehicle?.name
                        viewModel.vehicleMarkers.add(marker)
                    }
                }
            }
        }
    }

    /** Replaces the area's old drawing with the new one; the selected area stays selected. */
    private fun drawGeofence(geofence: GeofenceRealtime) {
        val googleMap = map ?: return
        // Removing the old polygon, circle, message marker and list entry keeps exactly one entry
        // per area.
        viewModel.findMapGeofenceByGeofence(geofence)?.let { old ->
            old.polygon?.remove()
            old.circle?.remove()
            old.messageMarker?.remove()
            viewModel.mapGeofences.remove(old)
        }
        // CIRCLE areas are drawn as circles, and every other shape type is drawn as a polygon.
        val drawing: Any = if (geofence.shape.type == GeofenceType.CIRCLE) {
            googleMap.drawCircleGeofence(geofence, requireContext())
        } else {
            googleMap.drawPolygonGeofence(geofence, requireContext())
        }
        val mapGeofence = MapGeofence(geofence, drawing)
        viewModel.mapGeofences.add(mapGeofence)
        // Re-applies the selection to the new drawing, because the old drawing that held it has
        // been removed.
        if (viewModel.shouldSetSelected(mapGeofence)) mapGeofence.setSelected()
    }

    /** The areas on the map and the open area's details, as saved. */
    private fun refreshAreas() {
        viewModel.refreshGeofences()
        // Skipped when no area's details are loaded.
        detailsViewModel.geofence?.let { detailsViewModel.loadGeofence(it.id) }
    }

    /** Shows the area's details in the sheet over the map, or hides them for null. */
    private fun openGeofence(mapGeofence: MapGeofence?) {
        // The view model's selection is updated first, for null as well.
        viewModel.selectGeofence(mapGeofence)
        binding.flWorksiteDetailsBottomSheet.isVisible = mapGeofence != null
        BottomSheetBehavior.from(binding.flWorksiteDetailsBottomSheet).state =
            if (mapGeofence != null) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
        // For null, the sheet is hidden and nothing is loaded.
        mapGeofence ?: return
        detailsViewModel.loadGeofence(mapGeofence.geofence.id)
        // The details fragment is added on the first opening and then reused, with only the
        // geofence reloaded.
        if (childFragmentManager.findFragmentById(R.id.fcv_bottom_sheet_worksite_details) == null) {
            childFragmentManager.commit { replace(R.id.fcv_bottom_sheet_worksite_details, GeofenceDetailsFragment()) }
        }
    }
}
