/*
 * A RecyclerView adapter shows the choices in a list bottom sheet as rows that display each item's
 * name. When a row is tapped, its item goes to onSelect. setItems always replaces the whole set at
 * once.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.bottomsheets.ListBottomSheetSelect
import fi.raltetec.mobiilikiho.ui.bottomsheets.ListBottomSheetSelect.ListSelectItem

class ListSelectAdapter(
    val onSelect: (ListBottomSheetSelect.ListSelectItem) -> Unit
) : RecyclerView.Adapter<ListSelectAdapter.ItemViewHolder>() {

    /**
     * The adapter owns this list. setItems copies elements into it, so later changes to the
     * caller's list do not alter the rows.
     */
    private val items: ArrayList<ListSelectItem> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = KihoSelectItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setItems(items: List<ListSelectItem>) {
        this.items.clear()
        this.items.addAll(items)
        // The old rows are replaced by the new ones as a whole.
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(
        val binding: KihoSelectItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ListSelectItem) {
            binding.tvPrimary.text = item.name
            // The listener is set again on every bind, so a recycled row always reports the item
            // it currently shows.
            binding.root.setOnClickListener { onSelect(item) }
        }

    }

}
