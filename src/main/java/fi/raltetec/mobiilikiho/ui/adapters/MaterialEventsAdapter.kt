/*
 * Lists a task's events in a mutable copy of the given list and tracks one active event by its
 * composite id. setActive, setFirstActive and tryPickNextEvent change that id and redraw all rows;
 * tryPickNextEvent also first removes the active event from the list. Each row is filled either
 * from the event's product event or from its workcode event. The active row is marked only in the
 * large layout.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.old_worktask.ActivityEvent
import fi.raltetec.mobiilikiho.databinding.ListviewRowWorktaskMaterialEventBinding
import java.text.DateFormat
import java.util.Date

/**
 * A task's events: material events (picked or delivered) and working status events. One event is
 * active, the one open in the details.
 */
class MaterialEventsAdapter(events: List<ActivityEvent>?, private val isLargeLayout: Boolean) :
    RecyclerView.Adapter<MaterialEventsAdapter.ViewHolder>() {

    fun interface OnEventClickListener {
        fun onEventClicked(event: ActivityEvent, position: Int)
    }

    /**
     * A null list gives an empty one. Only setEvents and tryPickNextEvent change this copy.
     */
    private val events = events.orEmpty().toMutableList()
    /**
     * An id is kept rather than the event, so the mark still applies after setEvents supplies new
     * objects for the same events.
     */
    private var active: String? = null
    private var listener: OnEventClickListener? = null

    class ViewHolder(val binding: ListviewRowWorktaskMaterialEventBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnClickListener(listener: OnEventClickListener) {
        this.listener = listener
    }

    fun setEvents(events: List<ActivityEvent>?) {
        this.events.clear()
        this.events.addAll(events.orEmpty())
        notifyDataSetChanged()
    }

    /** The composite id of the active event. */
    fun getActive(): String? = active

    fun setActive(eventId: String?) {
        active = eventId
        notifyDataSetChanged()
    }

    /** Makes the first event active and returns it, or null when there are none. */
    fun setFirstActive(): ActivityEvent? {
        val first = events.firstOrNull()
        // With no events this sets the active id to null, which clears the mark.
        setActive(first?.compositeId)
        return first
    }

    /** After the active event is gone: the event now at its place, or the last one. */
    fun tryPickNextEvent(): ActivityEvent? {
        // Example: with events a, b, c and b active, b at index 1 is removed and c, now at index
        // 1, becomes active. With c active, index 2 is past the shortened list, so b, now the last
        // event, is picked. When no event is active, nothing is removed and the last event is
        // picked. An empty list gives null.
        val index = events.indexOfFirst { it.compositeId == active }
        if (index >= 0) events.removeAt(index)
        val next = if (index >= 0 && index < events.size) events[index] else events.lastOrNull()
        setActive(next?.compositeId)
        return next
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListviewRowWorktaskMaterialEventBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = events[position]
        val b = holder.binding
        val context = b.root.context
        val product = event.productEvent
        val workcode = event.workcodeEvent
        // When an event has both, the product event takes precedence.
        if (product != null) {
            b.textViewMaterialEventName.text = product.material?.name
            b.textViewMaterialAmount.text = product.amount.toString()
            b.textViewMaterialUnit.text = product.material?.unit
            // dateOfAdd is in seconds, so it is multiplied by 1000 for Date. The workcode start
            // below is already in milliseconds.
            b.textViewMaterialEventAdd.text = DateFormat.getDateInstance(DateFormat.SHORT).format(Date(product.dateOfAdd * 1000L))
            b.textViewEventAddClock.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(product.dateOfAdd * 1000L))
            b.textViewMaterialEventUser.text = product.user?.fullName
            b.textViewMaterialEventDevice.text = product.device?.name ?: context.getString(R.string.without_device)
            b.viewMaterialEventAction.text = context.getString(if (product.isPick) R.string.event_pick_short else R.string.event_drop_short)
        } else if (workcode != null) {
            b.textViewMaterialEventName.text = workcode.workCodeText
            b.textViewMaterialAmount.text = workcode.feedback
            // Workcode rows have no unit, user or device, so these are cleared rather than keeping
            // a recycled row's texts.
            b.textViewMaterialUnit.text = null
            b.textViewMaterialEventAdd.text = DateFormat.getDateInstance(DateFormat.SHORT).format(Date(workcode.starttimeInMillis))
            b.textViewEventAddClock.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(workcode.starttimeInMillis))
            b.textViewMaterialEventUser.text = null
            b.textViewMaterialEventDevice.text = null
            b.viewMaterialEventAction.text = context.getString(R.string.event_workcode_short)
        }
        b.textViewMaterialEventPoint.isVisible = false
        // In the small layout no row is ever marked.
        b.root.isActivated = isLargeLayout && event.compositeId == active
        b.root.setOnClickListener { listener?.onEventClicked(event, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = events.size
}
