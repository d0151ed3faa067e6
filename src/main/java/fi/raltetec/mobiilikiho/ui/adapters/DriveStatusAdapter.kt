/*
 * Lists working statuses as cards and colours the one active status green. The list and the active
 * status change only through setItems, setActive and unsetActive, and each of these redraws every
 * row. Taps go to the listener given to setOnClickListener, together with the row's current
 * position.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus
import fi.raltetec.mobiilikiho.databinding.ListviewRowDrivestatusBinding

/**
 * The working statuses to pick from, the active one highlighted.
 */
class DriveStatusAdapter(items: List<WorkingStatus>?) : RecyclerView.Adapter<DriveStatusAdapter.ViewHolder>() {
    /**
     * This is a copy, so setItems can clear and refill it; a null list gives an empty one.
     */
    private val items = items.orEmpty().toMutableList()
    /**
     * Compared by equality with each row's item. Null means that no row is highlighted.
     */
    private var active: WorkingStatus? = null
    private var listener: ((WorkingStatus, Int) -> Unit)? = null

    class ViewHolder(val binding: ListviewRowDrivestatusBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnClickListener(listener: (item: WorkingStatus, position: Int) -> Unit) {
        this.listener = listener
    }

    fun setItems(list: List<WorkingStatus>?) {
        items.clear()
        items.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    fun setActive(status: WorkingStatus?, active: Boolean) {
        // Turning a status on makes it the active one, and turning one off clears only that
        // status. With A active, setActive(B, false) keeps A, while setActive(A, false) clears it.
        this.active = if (active) status else this.active.takeIf { it != status }
        notifyDataSetChanged()
    }

    fun unsetActive() {
        active = null
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListviewRowDrivestatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.binding.textViewStatusText.text = item.name
        (holder.itemView as CardView).setCardBackgroundColor(
            ContextCompat.getColor(context, if (item == active) R.color.brand_green else R.color.colorSurface)
        )
        holder.itemView.isSelected = item == active
        // The position is read at tap time, because it may have shifted since the row was bound.
        holder.itemView.setOnClickListener { listener?.invoke(item, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = items.size
}
