/*
 * Shows departments as an expandable tree inside a flat list, where each row is a
 * DepartmentTreeItem that carries its depth and its expanded and selected flags. Expanding a
 * parent splices its subdivisions into the list right after it. Collapsing removes them again,
 * first collapsing any expanded children. Row indentation follows depth. In multi-select mode,
 * clicking a leaf toggles it in the selected list that getSelected returns. A select button, when
 * the row layout has one, hands that single department to onSelectOneItem. setItems loads the
 * top-level departments and must be called before anything is shown.
 */
package fi.raltetec.mobiilikiho.ui.adapters.department

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.BR
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.department.model.Department
import fi.raltetec.mobiilikiho.ui.utils.SimpleAnimations

class DepartmentTreeAdapter(
    val isMultiSelect: Boolean, val onSelectOneItem: ((Department) -> Unit)? = null,
) :
    RecyclerView.Adapter<DepartmentTreeAdapter.DepartmentTreeViewHolder>() {

    /**
     * Rows in display order. A parent's visible descendants always follow it directly, and the
     * index arithmetic in showChildNodes and hideChildNodes depends on this.
     */
    private val mItems: MutableList<DepartmentTreeItem> = mutableListOf()
    private val mSelected: MutableList<Department> = mutableListOf()

    fun getSelected(): List<Department> {
        // Returns a copy, so callers cannot change the adapter's own selection through it.
        return mSelected.toList()
    }

    fun setSelected(selected: List<Department>?) {
        mSelected.clear()
        mSelected.addAll(selected!!)
    }

    fun setItems(items: List<Department>?, selected: List<Department>?) {
        // Mutable list is cleared
        mItems.clear()
        mSelected.clear()

        // Only departments without children are kept as selected, because clicks can toggle only
        // leaves.
        selected?.let { _selected ->
            for (department: Department in _selected) {
                if (!department.hasChildren()) {
                    mSelected.add(department)
                }
            }
        }

        items?.let { _items ->
            for (item: Department in _items) {
                // isSelected checks mSelected, so mSelected is filled first. All initial rows sit
                // at level 0.
                val itemSelected: Boolean = isSelected(item)
                mItems.add(DepartmentTreeItem(item, 0, itemSelected, isMultiSelect))
            }
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DepartmentTreeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout id chosen by getItemViewType, so it is inflated directly.
        return DepartmentTreeViewHolder(
            DataBindingUtil.inflate(
                inflater,
                viewType,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: DepartmentTreeViewHolder,
        position: Int
    ) {
        holder.bind(mItems[position])
    }

    inner class DepartmentTreeViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private lateinit var mItem: DepartmentTreeItem

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val actualPosition = adapterPosition
            if (mItem.isLeaf && isMultiSelect) { // Select
                setSelectedItem(this, actualPosition)
            } else { // Show more
                if (!mItem.isExpanded) {
                    showChildNodes(actualPosition)
                } else {
                    hideChildNodes(actualPosition)
                }
            }
        }

        fun bind(item: DepartmentTreeItem) {
            mItem = item

            binding.setVariable(BR.item, item)

            val params: ViewGroup.MarginLayoutParams =
                itemView.layoutParams as ViewGroup.MarginLayoutParams
            // Indents 16 per tree level before SimpleAnimations.getPx converts the value. For
            // example, a row at level 2 passes 32.
            params.leftMargin = SimpleAnimations.getPx(itemView.context, mItem.level * 16)
            itemView.layoutParams = params

            // findViewById returns null when the row's layout has no btn_select, and then no
            // handler is set.
            binding.root.findViewById<Button>(R.id.btn_select)?.setOnClickListener {
                onSelectOneItem?.let { onSelect ->
                    onSelect(mItem.toDepartment())
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (mItems[position].isLeaf) R.layout.list_item_department_leaf else R.layout.list_item_department_parent
    }

    private fun showChildNodes(position: Int) {
        val addedItem = mItems[position]

        if (addedItem.hasChildren()) {
            addedItem.isExpanded = true
            val addThemList: MutableList<DepartmentTreeItem> = mutableListOf()
            for (item: Department in addedItem.subDivisions!!) {
                val itemSelected: Boolean = isSelected(item)
                addThemList.add(
                    DepartmentTreeItem(
                        item,
                        addedItem.level + 1,
                        itemSelected,
                        isMultiSelect
                    )
                )
            }

            // Children are inserted right after the parent at level + 1. For example, a parent at
            // row 3 with two subdivisions fills rows 4 and 5 and pushes later rows down by two.
            mItems.addAll(position + 1, addThemList)
            notifyItemRangeInserted(position + 1, addThemList.size)
            // Redraws the parent so its new expanded state shows.
            notifyItemChanged(position)
        }
    }

    private fun isSelected(item: Department): Boolean {
        // Compares ids rather than objects, so a department from a freshly loaded list still
        // counts as selected.
        for (department: Department in mSelected) {
            if (item.id == department.id) {
                return true
            }
        }
        return false
    }

    private fun hideChildNodes(position: Int) {
        val removeMe = mItems[position]

        removeMe.isExpanded = false
        // Removes one row after the parent for each subdivision. An expanded child is collapsed
        // first, so its own descendants leave before it and the child is again the next row.
        for (i in 0 until removeMe.subDivisions!!.size) {
            val removeable = mItems[position + 1]

            // If this child is also a parent
            if (removeMe.hasChildren() && removeable.isExpanded) {
                hideChildNodes(mItems.indexOf(removeable))
            }

            mItems.removeAt(position + 1)
        }

        // Notify removal of the child nodes
        notifyItemRangeRemoved(position + 1, removeMe.subDivisions!!.size)
        notifyItemChanged(position)
    }

    private fun setSelectedItem(
        holder: DepartmentTreeViewHolder,
        actualPosition: Int,
    ) {
        val item = mItems[actualPosition]
        if (item.isSelected) {
            item.isSelected = false
            // Keeps mSelected in step with the row's flag, because getSelected reports mSelected.
            mSelected.remove(item)
        } else {
            item.isSelected = true
            mSelected.add(item)
        }

        holder.bind(item)
        notifyItemChanged(actualPosition)
    }
}
