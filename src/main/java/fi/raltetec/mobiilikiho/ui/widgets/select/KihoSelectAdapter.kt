/*
 * Base paging adapter for selector lists. Subclasses bind the items, and every row comes from
 * KihoSelectViewHolder with the single layoutId passed in.
 */
package fi.raltetec.mobiilikiho.ui.widgets.select

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

/***
 * Adapter to load items for the KihoSelectBottomSheet.
 * KihoSelectAdapter is a PagingDataAdapter.
 *
 * */
abstract class KihoSelectAdapter<T : Any, VDB : ViewDataBinding>(
    val layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, KihoSelectViewHolder<VDB>>(diffCallback) {

    /**
     * viewType is ignored, so all rows share one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KihoSelectViewHolder<VDB> =
        KihoSelectViewHolder.create(parent, layoutId)
}
