/*
 * Shows a paged list of worked services and passes a tapped row's service to the onClick callback
 * given at construction. The paging library supplies items through getItem. diffCallback decides
 * which rows changed between loads: rows match by id and are redrawn only when the two items are
 * unequal. Placeholder positions arrive as null and are shown as empty rows.
 */
package fi.raltetec.mobiilikiho.ui.adapters.inventory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService
import fi.raltetec.mobiilikiho.databinding.InventoryServiceHistoryFieldBinding

class WorkedServiceListAdapter(private val onClick: (WorkedService) -> Unit) :
    PagingDataAdapter<WorkedService, WorkedServiceListAdapter.WorkedServiceViewHolder>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WorkedServiceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = InventoryServiceHistoryFieldBinding.inflate(inflater, parent, false)

        return WorkedServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WorkedServiceViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class WorkedServiceViewHolder(val binding: InventoryServiceHistoryFieldBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A null item is a placeholder; the row is cleared and has no click action until the
         * item loads.
         */
        fun bind(workedService: WorkedService?) {
            if (workedService != null) {
                binding.workedService = workedService
                binding.root.setOnClickListener {
                    onClick(workedService)
                }
                // Applies the bound values at once rather than on the next frame, so a recycled
                // row does not briefly show the previous item's data.
                binding.executePendingBindings()
            } else {
                binding.workedService = null
                binding.root.setOnClickListener(null)
                binding.executePendingBindings()
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<WorkedService>() {
            override fun areItemsTheSame(oldItem: WorkedService, newItem: WorkedService): Boolean {
                // Same id means same row, so an edited service with id 7 is updated in place
                // rather than removed and inserted again.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: WorkedService, newItem: WorkedService): Boolean {
                return oldItem == newItem
            }
        }
    }
}
