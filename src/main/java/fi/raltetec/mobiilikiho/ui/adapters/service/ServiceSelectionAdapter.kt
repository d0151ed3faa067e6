/*
 * Base for the service pickers: it keeps the shown services and the click and end-of-list
 * callbacks, while subclasses add and clear items and call this onBindViewHolder first.
 */
package fi.raltetec.mobiilikiho.ui.adapters.service

import androidx.recyclerview.widget.RecyclerView

import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service

abstract class ServiceSelectionAdapter<VH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<VH>() {

    open val items = mutableListOf<Service>()
    open var clickListener: ((Service) -> Unit)? = null
    open var bottomReachedListener: (() -> Unit)? = null

    override fun onBindViewHolder(holder: VH, position: Int) {
        // With 20 items, binding row 19 fires the callback, and it fires on every such bind.
        if (position >= items.size - 1) {
            bottomReachedListener?.invoke()
        }
    }

    open fun getSelected(): List<Service> = emptyList()

    abstract fun clear()

    abstract fun addItems(newItems: List<Service>)
}
