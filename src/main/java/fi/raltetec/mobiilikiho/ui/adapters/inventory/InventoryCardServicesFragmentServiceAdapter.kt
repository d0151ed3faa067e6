/*
 * Binds a fixed list of service and status pairs to data-bound rows. The list is set at
 * construction, and this adapter never redraws it.
 */
package fi.raltetec.mobiilikiho.ui.adapters.inventory

import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ServiceStatus
import fi.raltetec.mobiilikiho.databinding.InventoryServiceFieldBinding

/** The asset's services, each with its due status when it has one. */
class InventoryCardServicesFragmentServiceAdapter(private val items: List<Pair<Service, ServiceStatus?>>) :
    RecyclerView.Adapter<InventoryCardServicesFragmentServiceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(InventoryServiceFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.service = items[position].first
        // The status may be null; the row layout receives it as it is.
        holder.binding.serviceStatus = items[position].second
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: InventoryServiceFieldBinding) : RecyclerView.ViewHolder(binding.root)
}
