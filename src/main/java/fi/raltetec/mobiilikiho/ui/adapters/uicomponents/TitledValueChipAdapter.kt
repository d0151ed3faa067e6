/*
 * Shows title/value chips in a RecyclerView and reports taps to the caller. setItems replaces the
 * whole list. Each bound row gets a click listener that calls selectItem, which refreshes that row
 * and then hands the item to onSelect. Each item supplies its own title, resolved with a Context,
 * and its value through TitledValueItem.
 */
package fi.raltetec.mobiilikiho.ui.adapters.uicomponents

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.databinding.ListItemTitledValueChipBinding

class TitledValueChipAdapter(private val context: Context,
                             private val onSelect: (item: TitledValueChipAdapter.TitledValueItem) -> Unit) :
    RecyclerView.Adapter<TitledValueChipAdapter.ViewHolder>() {

    abstract class TitledValueItem {
        abstract fun getAdapterId(): Int
        abstract fun getTitle(context: Context): String
        abstract fun getValue(): String
    }

    private var items: MutableList<TitledValueItem> = mutableListOf()

    fun selectItem(item: TitledValueItem, position: Int) {
        // Passes the row's current item as payload, but only the two-argument onBindViewHolder is
        // overridden, so the row is fully rebound.
        notifyItemChanged(position, items[position])
        onSelect(item)
    }

    fun setItems(newItems: List<TitledValueItem>) {
        items.clear()
        items.addAll(newItems)
        // There is no diffing, so every row is rebound after a replace.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ListItemTitledValueChipBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TitledValueItem, position: Int) {
            binding.tvTitle.text = item.getTitle(context)
            binding.tvValue.text = item.getValue()
            // Color resource ids, not resolved colors, are handed to the binding variables.
            binding.setBackgroundColor(R.color.colorBackground)
            binding.setItemColor(R.color.textColorAccent)
            binding.root.setOnClickListener {
                selectItem(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemTitledValueChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
