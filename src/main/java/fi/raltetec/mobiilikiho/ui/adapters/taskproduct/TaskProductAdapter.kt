/*
 * A RecyclerView adapter that shows task products as rows with name, code, supplier, unit, done
 * and ordered quantities, the remaining amount and, when a matching load exists, the loaded
 * amount. The adapter holds the product list, the load list and the editable flag, and setItems
 * replaces all three before redrawing every row. Each ViewHolder keeps a reference to the
 * adapter's own load list, so refilling that list in place is what lets rows see new loads.
 * isLoadUnloadView picks pick/drop buttons or the entry button, and button and row clicks are
 * passed to taskProductListener.
 */
package fi.raltetec.mobiilikiho.ui.adapters.taskproduct

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.data.entities.task.model.AssignProductLoad
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProduct
import fi.raltetec.mobiilikiho.databinding.ListItemTaskProductBinding

class TaskProductAdapter(
    private val isLoadUnloadView: Boolean
) : RecyclerView.Adapter<TaskProductAdapter.ViewHolder>() {

    private val taskProducts = mutableListOf<TaskProduct>()
    /**
     * Refilled in place by setItems, never reassigned, because every ViewHolder holds this same
     * list instance.
     */
    private val loads = mutableListOf<AssignProductLoad>()
    /**
     * Passed to bind as isEdit, and also read directly by the holders to decide whether the remove
     * button is visible.
     */
    var isEditable = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemTaskProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, isLoadUnloadView, loads)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(taskProducts[position], isEditable)
    }

    override fun getItemCount(): Int {
        return taskProducts.size
    }

    /**
     * A null loads list leaves the load list empty, so no row shows a loaded amount.
     */
    fun setItems(taskProducts: List<TaskProduct>, loads: List<AssignProductLoad>?, isEditable: Boolean) {
        this.taskProducts.clear()
        this.taskProducts.addAll(taskProducts)
        this.loads.clear()
        if (loads != null) {
            this.loads.addAll(loads)
        }
        this.isEditable = isEditable
        // Rebinds every row, since products, loads and the editable flag may all have changed.
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        val binding: ListItemTaskProductBinding,
        private val isLoadUnloadView: Boolean,
        private val loads: List<AssignProductLoad>?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(taskProduct: TaskProduct, isEdit: Boolean) {

            binding.tvTaskProductName.text = taskProduct.product.name
            binding.tvTaskProductCode.text = taskProduct.product.code
            val tempCheck = taskProduct.supplierCustomer?.name ?: null
            binding.tvTaskProductSupplierName.text = taskProduct.supplierCustomer?.name
            binding.tvTaskProductQuantity.text = getRoundedQuantity(taskProduct.quantity)
            binding.tvTaskProductOrderedQuantity.text = getRoundedQuantity(taskProduct.quantityOrdered)

            binding.tvTaskProductUnit.text = taskProduct.product.unit

            // For example, ordered 10.0 and quantity 7.5 give 2.5, shown as "2.50". Zero or a
            // negative result hides both remaining fields and leaves their text unchanged.
            val remaining = taskProduct.quantityOrdered - taskProduct.quantity
            if (remaining > 0) {
                binding.tvTaskProductRemainingQuantity.text = getRoundedQuantity(remaining)
            }
            binding.tvTaskProductRemainingQuantity.visibility =
                if (remaining > 0) View.VISIBLE else View.GONE
            binding.tvTaskProductRemainingQuantityTitle.visibility =
                if (remaining > 0) View.VISIBLE else View.GONE

            setupButtons(taskProduct, isEdit)

            updateLoad(taskProduct)
        }

        private fun getRoundedQuantity(quantity: Double): String {
            // Uses the default locale, so the decimal separator follows the device setting.
            return String.format("%.2f", quantity)
        }


        private fun setupButtons(taskProduct: TaskProduct, isEdit: Boolean) {
            // Action buttons appear only for products attached to a task (non-null taskId) while
            // editing.
            if (taskProduct.taskId == null || !isEdit) {
                binding.ibtnTaskProductPick.visibility = View.GONE
                binding.ibtnTaskProductDrop.visibility = View.GONE
                binding.mbtnTaskProductEntry.visibility = View.GONE
            } else {

                binding.ibtnTaskProductPick.visibility =
                    if (isLoadUnloadView) View.VISIBLE else View.GONE
                binding.ibtnTaskProductDrop.visibility =
                    if (isLoadUnloadView) View.VISIBLE else View.GONE
                binding.mbtnTaskProductEntry.visibility =
                    if (!isLoadUnloadView) View.VISIBLE else View.GONE

                binding.ibtnTaskProductDrop.setOnClickListener {
                    taskProductListener?.onDropClick(taskProduct)
                }
                binding.ibtnTaskProductPick.setOnClickListener {
                    taskProductListener?.onPickClick(taskProduct)
                }
                binding.mbtnTaskProductEntry.setOnClickListener {
                    taskProductListener?.onEntryClick(taskProduct)
                }
            }

            // These click handlers check the isEdit value captured at bind time, while the remove
            // button's visibility below uses the adapter's isEditable field.
            binding.mbtnRemoveTaskProduct.setOnClickListener {
                if (isEdit) {
                    taskProductListener?.onRemoveClick(taskProduct)
                }
            }
            binding.clTaskProductListItem.setOnClickListener {
                if (isEdit) {
                    taskProductListener?.onEditClick(taskProduct)
                }
            }
            binding.mbtnRemoveTaskProduct.visibility =
                if (!isEditable) View.GONE else View.VISIBLE
        }

        /**
         * Scans all loads; if several share the product id, the last one wins, e.g. 3.0 then 4.0
         * shows "4.0". Double.toString is used here, not the two-decimal format.
         */
        private fun updateLoad(taskProduct: TaskProduct) {
            var load: Double? = null
            loads?.forEach {
                if (it.product.id == taskProduct.product.id) {
                    load = it.quantity
                }
            }
            if (load != null) {
                binding.tvTaskProductLoaded.text = load.toString()
            }
            binding.tvTaskProductLoaded.visibility = if (load != null) View.VISIBLE else View.GONE
            binding.tvTaskProductLoadedTitle.visibility =
                if (load == null) View.GONE else View.VISIBLE
        }

    }

    /**
     * Each callback receives the TaskProduct bound to the row that was clicked.
     */
    interface TaskProductListener {
        fun onEditClick(taskProduct: TaskProduct)
        fun onRemoveClick(taskProduct: TaskProduct)
        fun onPickClick(taskProduct: TaskProduct)
        fun onDropClick(taskProduct: TaskProduct)
        fun onEntryClick(taskProduct: TaskProduct)
    }

    /**
     * While this is null, every button and row click is ignored.
     */
    var taskProductListener: TaskProductListener? = null
}
