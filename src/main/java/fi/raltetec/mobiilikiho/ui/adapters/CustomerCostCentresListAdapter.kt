/*
 * Shows customer cost centres in a ListAdapter that diffs each submitted list by itself. Two rows
 * count as the same item when their ids match, and as unchanged when they are fully equal. Each
 * row's binding gets the shared view model along with its cost centre, so the row layout itself
 * reports taps to the view model.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre
import fi.raltetec.mobiilikiho.databinding.RecyclerviewCustomerCostCentreRowBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelWorkOrderNumberViewModel

/**
 * Recently used work orders; each row reports taps to the view model through its binding.
 */
class CustomerCostCentresListAdapter(
    private val viewModel: EltelWorkOrderNumberViewModel
) : ListAdapter<CustomerCostCentre, CustomerCostCentresListAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * An item with the same id but other contents is redrawn in place instead of being removed
         * and inserted again.
         */
        val diffCallback = object : DiffUtil.ItemCallback<CustomerCostCentre>() {
            override fun areItemsTheSame(oldItem: CustomerCostCentre, newItem: CustomerCostCentre) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CustomerCostCentre, newItem: CustomerCostCentre) = oldItem == newItem
        }
    }

    class ViewHolder(val binding: RecyclerviewCustomerCostCentreRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RecyclerviewCustomerCostCentreRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every row gets the same view model instance.
        holder.binding.viewModel = viewModel
        holder.binding.customerCostCentre = getItem(position)
        // Applies the bindings at once, so a recycled row never shows its previous cost centre for
        // a frame.
        holder.binding.executePendingBindings()
    }
}
