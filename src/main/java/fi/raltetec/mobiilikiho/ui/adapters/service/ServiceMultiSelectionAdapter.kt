/*
 * Shows services with a selection mark and lets the user toggle any number of them by tapping
 * rows. selectedItems holds the current choice, starts from preSelected, and is shown first. Each
 * tap adds or removes a service and rebinds that row. Loaded services are appended after the ones
 * already shown, skipping repeated ids. clear brings the list back to just the current selection.
 */
package fi.raltetec.mobiilikiho.ui.adapters.service

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service
import fi.raltetec.mobiilikiho.databinding.ListItemServiceMultiBinding

class ServiceMultiSelectionAdapter(
    val layoutInflater: LayoutInflater,
    preSelected: List<Service>?
) :

    ServiceSelectionAdapter<ServiceMultiSelectionAdapter.ServiceViewHolder>() {

    private val selectedItems = preSelected?.toMutableList()
        ?: mutableListOf()

    init {
        items.addAll(selectedItems)
    }

    override fun addItems(newItems: List<Service>) {
        val ids = items.map { it.id }
        val filteredList = ArrayList(newItems)
        // Example: with ids 1 and 2 shown and ids 2 and 3 incoming, only id 3 is appended and one
        // insertion is reported.
        filteredList.removeAll { ids.contains(it.id) }

        val previousSize = items.size
        val newItemsSize = filteredList.size
        items.addAll(filteredList)
        notifyItemRangeInserted(previousSize, newItemsSize)
    }

    override fun clear() {
        val size = items.size
        items.clear()
        // Removal is reported before re-adding, so the view's row count matches items at each
        // notice.
        notifyItemRangeRemoved(0, size)
        items.addAll(selectedItems)
        notifyItemRangeInserted(0, selectedItems.size)
    }

    override fun getSelected() = selectedItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {

        val binding = ListItemServiceMultiBinding.inflate(layoutInflater, parent, false)
        return ServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        holder.bind(item, selectedItems.contains(item))
    }

    override fun getItemCount() = items.size

    inner class ServiceViewHolder(val binding: ListItemServiceMultiBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var service: Service? = null

        fun bind(service: Service, selected: Boolean) {
            this.service = service
            binding.service = service
            binding.selected = selected
        }

        init {
            binding.root.setOnClickListener {
                service?.let {
                    // binding.selected holds the state from the last bind, so a tap toggles from
                    // what the row currently shows.
                    if (binding.selected) {
                        selectedItems.remove(it)
                    } else {
                        selectedItems.add(it)
                    }
                    notifyItemChanged(layoutPosition)
                }
            }
        }
    }
}
