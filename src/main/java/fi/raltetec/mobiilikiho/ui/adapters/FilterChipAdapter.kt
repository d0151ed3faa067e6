/*
 * Shows one removable chip for each filter value, with the values of all the visible filter
 * objects flattened into one run of adapter positions. setItems keeps only what getVisibleFilters
 * returns and rebinds everything. getItemCount counts through getValues, while onBindViewHolder
 * walks the objects in order to map a flat position back to its value and owning object. A tap on
 * a chip's remove icon only reports that object, the value and the position to onRemove, so the
 * caller must change the data and call setItems again.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterObject
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterValue
import fi.raltetec.mobiilikiho.databinding.ListItemSearchChipBinding
import fi.raltetec.mobiilikiho.ui.extensions.getValues
import fi.raltetec.mobiilikiho.ui.extensions.getVisibleFilters

class FilterChipAdapter(
    private val onRemove: (FilterObject, FilterValue, Int) -> Unit
) : RecyclerView.Adapter<FilterChipAdapter.ViewHolder>() {
    private var items: MutableList<FilterObject> = mutableListOf()

    inner class ViewHolder(val binding: ListItemSearchChipBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(filterValue: FilterValue, parentFilterObject: FilterObject, position: Int) {
            binding.tvFilterText.text = filterValue.visibleName
            // The position is captured when the holder is bound, and it is refreshed only when the
            // holder is bound again.
            binding.ivRemoveFilter.setOnClickListener { onRemove(parentFilterObject, filterValue, position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemSearchChipBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.getValues().count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position with no matching value gives null, and then nothing is bound.
        getItems(position)?.let { holder.bind(it.first, it.second, position) }
    }

    fun setItems(filterObjects: List<FilterObject>) {
        items.clear()
        items.addAll(filterObjects.getVisibleFilters())
        notifyDataSetChanged()
    }

    /**
     * Example: objects A with values [a1, a2] and B with [b1]. Position 2 passes a1 (counter 0)
     * and a2 (counter 1), then returns (b1, B). Position 3 runs off the end and returns null.
     */
    private fun getItems(position: Int): Pair<FilterValue, FilterObject>? {
        // Iterate through filterObjects and filter values until we have passed position amount.
        var counter = 0
        for (filterObject: FilterObject in items) {
            for (filterValue: FilterValue in filterObject.values) {
                if (counter == position) {
                    return Pair(first = filterValue, second = filterObject)
                }

                counter++
            }
        }

        return null
    }
}
