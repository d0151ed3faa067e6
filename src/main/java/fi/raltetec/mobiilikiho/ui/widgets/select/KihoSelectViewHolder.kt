/*
 * Builds select rows as a generic container with the caller's item layout nested inside its
 * flContainer. Both bindings are kept, so callers can reach the container views and the item
 * views.
 */
package fi.raltetec.mobiilikiho.ui.widgets.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.databinding.KihoSelectContainerBinding

/***
 * ViewHolder for the KihoSelectAdapter that wraps the item layout in a generic container layout.
 *
 * */
class KihoSelectViewHolder<VDB : ViewDataBinding> private constructor(
    val containerBinding: KihoSelectContainerBinding,
    val itemBinding: VDB
) :
    RecyclerView.ViewHolder(containerBinding.root) {
    companion object {
        /**
         * The private constructor makes this the only way to build a holder. VDB is chosen by the
         * caller and has to match the binding class generated for layoutId.
         */
        fun <VDB : ViewDataBinding> create(
            parent: ViewGroup,
            layoutId: Int
        ): KihoSelectViewHolder<VDB> {
            val inflater = LayoutInflater.from(parent.context)
            val containerBinding = KihoSelectContainerBinding.inflate(inflater, parent, false)
            // Inflating against flContainer without attaching gives the item root the container's
            // layout params; the view is then added explicitly below.
            val itemBinding: VDB =
                DataBindingUtil.inflate(
                    inflater,
                    layoutId,
                    containerBinding.flContainer,
                    false
                )
            containerBinding.flContainer.addView(itemBinding.root)
            return KihoSelectViewHolder(containerBinding, itemBinding)
        }
    }
}
