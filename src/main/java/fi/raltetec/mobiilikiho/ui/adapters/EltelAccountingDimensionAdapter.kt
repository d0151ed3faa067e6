/*
 * Shows paged accounting dimensions as rows with a name and a description. Tapping a row passes
 * its item to onItemClick. Paging treats two items as the same when their ids match, and compares
 * their contents with the class's own equals, so any field change rebinds the row.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.databinding.ListItemEltelAccountingDimensionBinding

class EltelAccountingDimensionAdapter : PagingDataAdapter<AccountingDimension, EltelAccountingDimensionAdapter.ViewHolder>(
        accountingDimensionDiffCallBack) {

    /**
     * The host sets this; tapping a placeholder row never calls it.
     */
    var onItemClick: ((AccountingDimension) -> Unit)? = null

    companion object {
        val accountingDimensionDiffCallBack = object : DiffUtil.ItemCallback<AccountingDimension>() {
            override fun areItemsTheSame(oldItem: AccountingDimension, newItem: AccountingDimension): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AccountingDimension, newItem: AccountingDimension): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class ViewHolder(val binding: ListItemEltelAccountingDimensionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AccountingDimension?) = with(binding) {
            // A null placeholder item shows "-" in both fields, as does a null name or a null
            // description on a real item.
            workOrderNumber.text = item?.name ?: "-"
            description.text = item?.description ?: "-"

            // Replaced on each bind, so the click always refers to the item bound now; the let
            // skips the callback for placeholders.
            root.setOnClickListener {
                item?.let { onItemClick?.invoke(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemEltelAccountingDimensionBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
