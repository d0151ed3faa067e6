/*
 * Shows a map in a bottom sheet dialog that opens fully expanded and cannot be dragged. On first
 * creation it inflates the dialog layout and adds a large-mode GoogleMapFragment to the map
 * container through the child fragment manager; on recreation the fragment manager restores that
 * child instead. The map container's height is set to 85% of the screen height.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fi.raltetec.mobiilikiho.R

class MapDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set only when onCreateView runs without saved state.
     */
    private lateinit var googleMapFragment: GoogleMapFragment
    private lateinit var dialog: BottomSheetDialog

    /**
     * Create dialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet frame is looked up once the dialog is shown; if it is not found, the behavior
        // is left unchanged.
        dialog.setOnShowListener {
            val bottomSheet: FrameLayout? =
                    dialog.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.isDraggable = false;
                behavior.skipCollapsed = false;
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        dialog.setDismissWithAnimation(true)

        return dialog;
    }

    /**
     * create the view and set it's height
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_fragment_map, container, false)

        if (savedInstanceState == null) {
            // add the map fragment only on first creation
            googleMapFragment = GoogleMapFragment.newInstance(GoogleMapFragment.MapMode.LARGE)
            childFragmentManager.beginTransaction()
                    .replace(R.id.google_map_layout, googleMapFragment, GoogleMapFragment.TAG_LARGE_MAP)
                    .commit()
        }

        // calculate height
        view.findViewById<FrameLayout>(R.id.google_map_layout).layoutParams.height = calculateBottomSheetHeight()

        return view
    }

    private fun calculateBottomSheetHeight(): Int {
        // Uses the full system display height, so a 2000 px tall screen gives 1700 px.
        return (Resources.getSystem().displayMetrics.heightPixels * 0.85).toInt()
    }

    companion object {
        val TAG: String = MapDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): MapDialogFragment = MapDialogFragment()
    }
}
