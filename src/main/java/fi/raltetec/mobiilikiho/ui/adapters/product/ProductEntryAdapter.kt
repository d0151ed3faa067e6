/*
 * Lists the chosen product entries, showing each entry's product name, code and amount. Edit and
 * remove taps go to whatever ProductEntryListener is set. Data enters only through setItems, which
 * replaces the whole list.
 */
package fi.raltetec.mobiilikiho.ui.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fi.raltetec.mobiilikiho.data.entities.productentry.model.ProductEntry
import fi.raltetec.mobiilikiho.databinding.ListItemProductOrCompensationBinding

class ProductEntryAdapter() : RecyclerView.Adapter<ProductEntryAdapter.ViewHolder>() {

    private val productEntries = mutableListOf<ProductEntry>()

    /**
     * Read at tap time, so a listener set after the rows are bound still receives their clicks;
     * while it is null, taps do nothing.
     */
    var listener: ProductEntryListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(productEntries[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemProductOrCompensationBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = productEntries.size

    fun setItems(newProducts: List<ProductEntry>) {
        productEntries.clear()
        productEntries.addAll(newProducts)
        // The whole list is swapped, so every row is redrawn and no per-item change notices are
        // sent.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ListItemProductOrCompensationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(productEntry: ProductEntry) {
            binding.mtvItemName.text = productEntry.product.name
            binding.mtvCode.text = productEntry.product.code
            binding.mtvSelectedItemAmount.text = productEntry.amount.toString()
            binding.mbtnRemoveItem.setOnClickListener {
                listener?.onRemoveClick(productEntry)
            }
            // Tapping anywhere on the row starts editing, while the remove button has its own
            // listener.
            binding.clItem.setOnClickListener {
                listener?.onEditClick(productEntry)
            }
        }
    }

    interface ProductEntryListener {
        fun onEditClick(productEntry: ProductEntry)
        fun onRemoveClick(productEntry: ProductEntry)
    }
}
