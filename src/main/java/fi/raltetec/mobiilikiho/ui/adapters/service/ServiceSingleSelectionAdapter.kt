/*
 * Shows services in a plain list and hands the tapped service to clickListener, with no selection
 * state of its own. The list only grows through addItems, which appends pages as they arrive,
 * until clear empties it.
 */
package fi.raltetec.mobiilikiho.ui.adapters.service

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service
import fi.raltetec.mobiilikiho.databinding.ListItemServiceBinding

class ServiceSingleSelectionAdapter(
    val layoutInflater: LayoutInflater
) : ServiceSelectionAdapter<ServiceSingleSelectionAdapter.ServiceViewHolder>() {

    override fun addItems(newItems: List<Service>) {
        val previousSize = items.size
        // There is no duplicate check, so a service already shown is added again if a later page
        // repeats it.
        val newItemsSize = newItems.size
        items.addAll(newItems)
        notifyItemRangeInserted(previousSize, newItemsSize)
    }

    override fun clear() {
        val size = items.size
        items.clear()
        // The removal notice needs the old count, so the size is taken before clearing.
        notifyItemRangeRemoved(0, size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding = ListItemServiceBinding.inflate(layoutInflater, parent, false)
        return ServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class ServiceViewHolder(val binding: ListItemServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var service: Service? = null

        fun bind(service: Service) {
            this.service = service
            binding.service = service
        }

        init {
            binding.root.setOnClickListener {
                // service stays null until the first bind, so taps before then are ignored.
                service?.let {
                    clickListener?.invoke(it)
                }
            }
        }
    }
}
