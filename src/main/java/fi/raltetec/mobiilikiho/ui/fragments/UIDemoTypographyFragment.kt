/*
 * Shows the typography demo layout and has no behavior of its own.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import androidx.fragment.app.Fragment
import fi.raltetec.mobiilikiho.R

class UIDemoTypographyFragment : Fragment(R.layout.fragment_ui_demo_typography)
