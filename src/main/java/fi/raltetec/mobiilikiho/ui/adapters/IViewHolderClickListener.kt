package fi.raltetec.mobiilikiho.ui.adapters

import android.view.View

/**
 * What a list row's view holder reports to its adapter.
 */
interface IViewHolderClickListener {
    fun onViewHolderClicked(position: Int)

    /** True when the row's product was changed and the row needs redrawing. */
    fun changeProduct(position: Int, v: View): Boolean
}
