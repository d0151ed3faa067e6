/*
 * Shows a list of compensation entries, each row with its compensation's name, code and amount,
 * and passes row clicks out through an optional listener. setItems replaces the whole backing list
 * and redraws every row. Each bind attaches fresh click handlers that capture that row's entry, so
 * the listener gets the entry itself rather than a position.
 */
package fi.raltetec.mobiilikiho.ui.adapters.compensation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.data.entities.compensationentry.model.CompensationEntry
import fi.raltetec.mobiilikiho.databinding.ListItemProductOrCompensationBinding

class CompensationEntryAdapter : RecyclerView.Adapter<CompensationEntryAdapter.ViewHolder>() {

    /**
     * The adapter owns this list, and callers change it only through setItems, so getItemCount and
     * onBindViewHolder always read the same contents.
     */
    private val compensationEntries = mutableListOf<CompensationEntry>()
    /**
     * Read when a click happens, not when a row is bound, so setting or replacing it later also
     * affects rows already on screen; while it is null, clicks do nothing.
     */
    var listener: CompensationEntryListener? =
        null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemProductOrCompensationBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(compensationEntries[position])
    }

    override fun getItemCount() = compensationEntries.size

    fun setItems(newCompensations: List<CompensationEntry>) {
        compensationEntries.clear()
        compensationEntries.addAll(newCompensations)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ListItemProductOrCompensationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebinding a recycled row replaces both click handlers, so a click never reports the
         * entry the row showed before.
         */
        fun bind(compensationEntry: CompensationEntry) {

            binding.mtvItemName.text = compensationEntry.compensation.name
            binding.mtvCode.text = compensationEntry.compensation.code
            binding.mtvSelectedItemAmount.text = compensationEntry.amount.toString()

            binding.mbtnRemoveItem.setOnClickListener {
                listener?.onRemoveClick(compensationEntry)
            }

            binding.clItem.setOnClickListener {
                listener?.onEditClick(compensationEntry)
            }
        }
    }

    interface CompensationEntryListener {
        fun onEditClick(compensationEntry: CompensationEntry)
        fun onRemoveClick(compensationEntry: CompensationEntry)
    }
}
