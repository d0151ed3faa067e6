package fi.raltetec.mobiilikiho.ui.fragments

import androidx.fragment.app.Fragment
import fi.raltetec.mobiilikiho.R

/**
 * A layout-only page that shows the button styles.
 */
class UIDemoButtonsFragment : Fragment(R.layout.fragment_ui_demo_buttons)
