/*
 * Shows a Google map in a child SupportMapFragment and fits its camera to the items published by
 * an activity-scoped GoogleMapViewModel. The map is created in onCreate, and setCameraView runs
 * from three places: the map-ready callback, the map-loaded callback and each LiveData emission.
 * It does nothing until the map is ready and the fragment is visible. Before tiles load, or when
 * there are no items, the camera jumps to a default point on first load or to the saved position
 * after recreation. Otherwise markers are redrawn and the camera is animated to fit them unless a
 * user gesture has moved the map.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.databinding.FragmentGoogleMapBinding
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.utils.SimpleAnimations
import fi.raltetec.mobiilikiho.ui.viewmodels.GoogleMapViewModel
import kotlin.jvm.JvmStatic

class GoogleMapFragment : Fragment(R.layout.fragment_google_map) {

    companion object {

        const val TAG = "GoogleMapFragment"
        private const val ARG_MAP_MODE = "arg_map_mode"
        const val TAG_SMALL_MAP = "${TAG}_small_map"
        const val TAG_LARGE_MAP = "${TAG}_large_map"

        private const val ARG_CAMERA_POSITION = "arg_camera_position"

        /**
         * The mode is required: onCreate reads it from the arguments, and the lateinit mapMode is
         * read in onViewCreated and in the map callback.
         */
        @JvmStatic
        fun newInstance(mapMode: MapMode) = GoogleMapFragment().apply {
            arguments = bundleOf(ARG_MAP_MODE to mapMode)
        }
    }

    private var _binding: FragmentGoogleMapBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: GoogleMapViewModel

    private lateinit var mapMode: MapMode

    private lateinit var mapFragment: SupportMapFragment
    private lateinit var googleMap: GoogleMap

    /**
     * Set only when restoring from saved state, which is also the only case that sets
     * isInitialMapLoad to false, so createCameraUpdate(null) never reads it uninitialised.
     */
    private lateinit var previousCameraPosition: CameraPosition

    private val defaultCoordinates: LatLng = LatLng(62.892380, 27.677030)
    private val defaultZoomPreference = 14f
    private val minZoomPreference = 5f
    private val maxZoomPreference = 16f

    private val markersPaddingInDp = 50

    /**
     * isMapReady is set in the getMapAsync callback, and isMapLoaded once the map has finished
     * rendering. hasUserInteractedWithMap is set by gestures and never cleared. hasAnimatedCamera
     * starts true so the first set of items is always fitted.
     */
    private var isMapReady = false
    private var isMapLoaded = false
    private var hasUserInteractedWithMap = false
    private var isInitialMapLoad = true
    private var hasAnimatedCamera = true

    private var listener: GoogleMapListener? = null

    enum class MapMode {
        SMALL, LARGE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(requireActivity(), GoogleMapViewModel::class.java)

        // A non-MapMode value makes the cast throw; a missing one leaves mapMode uninitialised.
        requireArguments().getSerializable(ARG_MAP_MODE)?.let { mapMode = it as MapMode }

        savedInstanceState?.let {
            isInitialMapLoad = false

            // The saved bundle may lack a camera position, because onSaveInstanceState stores one
            // only after the map is delivered.
            previousCameraPosition =
                it.getParcelable(ARG_CAMERA_POSITION) ?: CameraPosition.fromLatLngZoom(
                    defaultCoordinates,
                    defaultZoomPreference
                )
        }

        // Runs before the view exists; the map fragment is attached to R.id.google_map through the
        // child fragment manager.
        initGoogleMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGoogleMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mapMode == MapMode.LARGE) binding.btnOpenMap.visibility = View.GONE

        binding.btnOpenMap.setOnClickListener { listener?.onOpenMapClicked() }
        setupObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (this::googleMap.isInitialized) {
            outState.putParcelable(ARG_CAMERA_POSITION, googleMap.cameraPosition)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    private fun setupObservers() {
        // Bound to the view lifecycle, so no camera updates arrive after onDestroyView.
        viewModel.googleMapItems.observe(viewLifecycleOwner) {
            setCameraView(it)
        }
    }

    private fun initGoogleMap() {
        mapFragment = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction().replace(R.id.google_map, mapFragment).commit()

        mapFragment.getMapAsync {
            this.googleMap = it

            it.uiSettings.apply {
                isAllGesturesEnabled = mapMode == MapMode.LARGE
                isZoomControlsEnabled = mapMode == MapMode.LARGE
            }

            it.setMinZoomPreference(minZoomPreference)
            it.setMaxZoomPreference(maxZoomPreference)

            // Only gestures count as user interaction; the fragment's own moveCamera and
            // animateCamera calls report other reasons.
            it.setOnCameraMoveStartedListener { reason ->
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    hasUserInteractedWithMap = true
                }
            }

            it.setOnMapLoadedCallback {
                isMapLoaded = true

                if (this::viewModel.isInitialized)
                    setCameraView(viewModel.googleMapItems.value)
                else setCameraView(null)
            }

            // Set before the call below so that setCameraView passes its readiness guard.
            isMapReady = true

            if (this::viewModel.isInitialized)
                setCameraView(viewModel.googleMapItems.value)
            else setCameraView(null)
        }
    }

    private fun setCameraView(coordinateItems: List<GoogleMapItem>?) {
        // Calls dropped here are retried by the load callback or the next emission.
        if (!isMapReady || !isVisible)
            return

        // Example: on first creation with three items but tiles not loaded yet, the camera goes to
        // defaultCoordinates at zoom 5. After recreation it returns to the saved position instead.
        if (!isMapLoaded || coordinateItems.isNullOrEmpty()) {
            if (isInitialMapLoad) googleMap.moveCamera(
                createCameraUpdate(
                    listOf(defaultCoordinates),
                    minZoomPreference
                )
            )
            else googleMap.moveCamera(createCameraUpdate(null))

            return
        }

        addMarkersOnMap(coordinateItems)

        // The first fit always animates. Later emissions animate only while the user has not
        // panned or zoomed by gesture.
        if (hasAnimatedCamera || !hasUserInteractedWithMap) {
            hasAnimatedCamera = false
            googleMap.animateCamera(createCameraUpdate(coordinateItems.map { it.latLng }))
        }

        // The loader stays visible on the default or no-items path and is hidden only once markers
        // are shown.
        binding.lpiLoader.hide()
    }

    private fun createCameraUpdate(
        coordinates: List<LatLng>?,
        zoomPreference: Float = defaultZoomPreference
    ): CameraUpdate {
        return when {
            coordinates == null -> CameraUpdateFactory.newCameraPosition(previousCameraPosition)
            // A single point gets a fixed zoom, 14 by default, because a bounds update around one
            // point cannot set a sensible zoom.
            coordinates.size == 1 -> CameraUpdateFactory.newLatLngZoom(coordinates.first(), zoomPreference)
            else -> {
                // Lists reaching here have at least two points, since setCameraView returns early
                // on empty lists.
                val boundsBuilder = LatLngBounds.builder()
                coordinates.forEach { boundsBuilder.include(it) }
                // The 50 dp padding is converted to pixels so markers are not drawn against the
                // map edge.
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    SimpleAnimations.getPx(requireContext(), markersPaddingInDp)
                )
            }
        }
    }

    private fun addMarkersOnMap(coordinateItems: List<GoogleMapItem>) {
        // Clearing first makes each emission replace the markers instead of adding to them.
        googleMap.clear()
        // The info windows read the list whose markers are shown.
        googleMap.setInfoWindowAdapter(GoogleMapInfoWindowAdapter(requireContext(), coordinateItems))

        coordinateItems.forEach {
            val markerIcon = createMarkerIcon(it.drawableRes, it.colorRes)
            val markerOptions = MarkerOptions().alpha(1f).apply {
                icon(markerIcon)
                position(it.latLng)
            }

            googleMap.addMarker(markerOptions)
        }
    }

    private fun createMarkerIcon(
        @DrawableRes drawableRes: Int = R.drawable.fa_location_dot_solid,
        @ColorRes colorRes: Int = R.color.gray_scale_60
    ): BitmapDescriptor {
        val drawable = AppCompatResources.getDrawable(requireContext(), drawableRes)

        val color = ContextCompat.getColor(requireContext(), colorRes)

        // If the drawable cannot be loaded, the standard marker at hue 0 (red) is used.
        return if (drawable != null) {
            DrawableCompat.setTint(drawable, color)
            BitmapDescriptorFactory.fromBitmap(drawable.toBitmap())
        } else
            BitmapDescriptorFactory.defaultMarker(0f)
    }

    fun setListener(listener: GoogleMapListener) {
        this.listener = listener
    }

    interface GoogleMapListener {
        fun onOpenMapClicked()
    }

    /**
     * Reuses one inflated view for every marker. A marker is matched to items by exact position
     * equality.
     */
    class GoogleMapInfoWindowAdapter(
        private val context: Context,
        private val items: List<GoogleMapItem>
    ) : GoogleMap.InfoWindowAdapter {

        var window: View =
            LayoutInflater.from(context).inflate(R.layout.google_map_info_window, null)

        private fun setInfoWindowText(item: GoogleMapItem) {
            window.findViewById<TextView>(R.id.tv_google_map_info_window_title).text =
                item.info?.title ?: context.getString(R.string.no_address)

            window.findViewById<TextView>(R.id.tv_google_map_info_window_description).text =
                item.info?.text ?: context.getString(R.string.no_text)
        }

        override fun getInfoWindow(marker: Marker): View? {
            for (item in items) {
                // If several items share a position, the last one with info sets the text. If none
                // matches, the view keeps whatever text it last showed.
                if (item.latLng == marker.position && item.info != null)
                    setInfoWindowText(item)
            }

            // Returning a non-null view here makes the map use it as the whole window, so
            // getInfoContents is not consulted.
            return window
        }

        override fun getInfoContents(marker: Marker): View? {
            for (item in items) {
                if (item.latLng == marker.position && item.info != null)
                    setInfoWindowText(item)
            }

            return window
        }

    }
}
