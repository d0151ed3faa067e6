package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.ViewModel

/**
 * The strokes drawn on a signature pad, each a list of x, y pairs, kept over a configuration
 * change.
 */
class DrawingViewViewModel : ViewModel() {
    val strokes: MutableList<MutableList<Float>> = mutableListOf()
}
