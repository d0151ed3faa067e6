/*
 * Shows two toggle rows, one for location tracking and one for asset tracking, and keeps them in
 * step with ServiceToggleViewModel. Views and LiveData observers are set up in onViewCreated and
 * bound to viewLifecycleOwner, so they stop with the view. Each switch only displays state pushed
 * from the view model. A tap on a row calls the matching handle method, and the switch changes
 * only when the observed LiveData emits again.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.switchmaterial.SwitchMaterial
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.ServiceToggleViewModel

class ServiceToggleFragment : Fragment() {

    private lateinit var viewModel: ServiceToggleViewModel

    private lateinit var locationLayout: FrameLayout
    private lateinit var locationSwitch: SwitchMaterial

    private lateinit var assetLayout: FrameLayout
    private lateinit var assetSwitch: SwitchMaterial

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_service_toggle, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = getViewModel(requireActivity(), ServiceToggleViewModel::class.java)
        locationLayout = view.findViewById(R.id.fl_location_tracking)
        locationSwitch = view.findViewById(R.id.sm_location_tracking)
        assetLayout = view.findViewById(R.id.fl_asset_tracking)
        assetSwitch = view.findViewById(R.id.sm_asset_tracking)

        // The switches are written only from here; the fragment never reads their checked state
        // back.
        viewModel.gpsEnabledLiveData.observe(viewLifecycleOwner, { enabled ->
            locationSwitch.isChecked = enabled!!
        })

        viewModel.bleEnabledLiveData.observe(viewLifecycleOwner, { enabled ->
            assetSwitch.isChecked = enabled!!
        })

        // A null value leaves the row's current visibility untouched.
        viewModel.gpsModuleLiveData.observe(viewLifecycleOwner, { exists ->
            if (exists != null) {
                locationLayout.visibility = if (exists) View.VISIBLE else View.GONE
            }
        })

        // Any non-null value shows the row, whatever it holds; only null hides it.
        viewModel.blePermissionLiveData.observe(viewLifecycleOwner, { permission ->
            assetLayout.visibility = if (permission != null) View.VISIBLE else View.GONE
        })

        // The click is taken on the surrounding FrameLayout rather than on the switch.
        locationLayout.setOnClickListener {
            viewModel.handleGpsToggle()
        }

        assetLayout.setOnClickListener {
            viewModel.handleBleToggle()
        }
    }
}
