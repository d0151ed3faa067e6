/*
 * Lists saved filter groups as rows, each with a radio mark for the active group and a
 * comma-separated summary of the group's visible filter value names. A tap on a row or on its
 * delete button is only reported through onSelect or onDelete, and the adapter never edits its own
 * list. setActiveFilter just stores the group, so the radio marks move only when rows are bound
 * again, for example after setItems.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterGroup
import fi.raltetec.mobiilikiho.databinding.ListItemMapFilterBinding
import fi.raltetec.mobiilikiho.ui.extensions.getValues
import fi.raltetec.mobiilikiho.ui.extensions.getVisibleFilters

class FilterGroupAdapter(
    private val onSelect: (FilterGroup) -> Unit,
    private val onDelete: (FilterGroup) -> Unit
) : RecyclerView.Adapter<FilterGroupAdapter.ViewHolder>() {
    private var items: MutableList<FilterGroup> = mutableListOf()
    private var activeFilterGroup: FilterGroup? = null

    inner class ViewHolder(val binding: ListItemMapFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(filterGroup: FilterGroup) {
            binding.root.setOnClickListener { onSelect(filterGroup) }
            binding.mbtnDelete.setOnClickListener { onDelete(filterGroup) }
            // The match uses FilterGroup's equals, and a null active group leaves every row
            // unchecked.
            binding.rbIsFilterSelected.isChecked = activeFilterGroup == filterGroup
            binding.mtvGroupName.text = filterGroup.description

            // A group without a filter list gets no delete button and no summary. The other branch
            // sets both views back to VISIBLE because a recycled holder may still be GONE from an
            // earlier row.
            if (filterGroup.filters == null) {
                binding.mbtnDelete.visibility = View.GONE
                binding.mtvGroupFilters.visibility = View.GONE
            } else {
                binding.mbtnDelete.visibility = View.VISIBLE
                binding.mtvGroupFilters.visibility = View.VISIBLE
                // Null names become empty strings, so values named "A", null and "B" show as "A, ,
                // B".
                binding.mtvGroupFilters.text = filterGroup.filters.getVisibleFilters().getValues().joinToString(", ") { it.visibleName.orEmpty() }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemMapFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setItems(filterGroups: List<FilterGroup>) {
        items.clear()
        items.addAll(filterGroups)
        notifyDataSetChanged()
    }

    /**
     * No notify happens here, so already bound rows keep their old radio state until they are
     * bound again.
     */
    fun setActiveFilter(filterGroup: FilterGroup?) {
        activeFilterGroup = filterGroup
    }
}
