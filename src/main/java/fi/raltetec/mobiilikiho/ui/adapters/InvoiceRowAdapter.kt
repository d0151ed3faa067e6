/*
 * Binds each invoice row's product name, code, unit, amount and transfer state, and hands taps and
 * long presses to one AdapterClickListener by position. updateAdapter replaces the whole list and
 * redraws every row. summaryId is used only to keep the rows' transition names apart.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.invoicing.InvoiceRow
import fi.raltetec.mobiilikiho.databinding.ListviewRowInvoicerowBinding

/**
 * The invoice rows of one summary: product, amount and whether the row is confirmed. A tap edits a
 * row, a long press removes it.
 */
class InvoiceRowAdapter(rows: List<InvoiceRow>, private val summaryId: Int) :
    RecyclerView.Adapter<InvoiceRowAdapter.ViewHolder>() {

    /**
     * Positions are adapter positions into the current rows, and the caller looks the row up
     * itself.
     */
    interface AdapterClickListener {
        fun onViewHolderClicked(position: Int)
        fun onViewHolderLongClicked(position: Int)
    }

    /**
     * Holds the given list itself rather than a copy, so changes made to that list appear only
     * after a redraw.
     */
    private var rows: List<InvoiceRow> = rows
    private var listener: AdapterClickListener? = null

    class ViewHolder(val binding: ListviewRowInvoicerowBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnClickListener(listener: AdapterClickListener) {
        this.listener = listener
    }

    fun updateAdapter(rows: List<InvoiceRow>) {
        this.rows = rows
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListviewRowInvoicerowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = rows[position]
        val b = holder.binding
        b.textViewMaterialName.text = row.product?.name
        // A name shared by the list and the editor for the shared element transition.
        b.textViewMaterialName.transitionName = "invoicerow_${summaryId}_$position"
        b.textViewInvoiceRowDescription.text = row.product?.code
        b.textViewMaterialAmount.text = row.amount.toString()
        b.textViewMaterialUnit.text = row.product?.unit
        // A confirmed row reads as transferred, and any other row as not transferred.
        b.tvInvoiceState.setText(if (row.isConfirmed) R.string.transferred else R.string.not_transferred)
        // The listener is read at tap time, so a listener set after binding still receives the
        // taps.
        b.root.setOnClickListener { listener?.onViewHolderClicked(holder.bindingAdapterPosition) }
        b.root.setOnLongClickListener {
            listener?.onViewHolderLongClicked(holder.bindingAdapterPosition)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    override fun getItemCount() = rows.size
}
