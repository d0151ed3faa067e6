/*
 * Lists the performers of a task, one row per Assign, with vehicle, user, estimated schedule and
 * state. setItems replaces the whole list and refreshes every row. Binding reads strings and
 * colours through the Context given to the constructor instead of the row's own context.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.task.extensions.getEstimatedSchedule
import fi.raltetec.mobiilikiho.data.entities.task.model.Assign
import fi.raltetec.mobiilikiho.data.entities.task.model.State

class UserAssignPerformerAdapter(
    private val context: Context
) : RecyclerView.Adapter<UserAssignPerformerAdapter.ViewHolder>() {

    /**
     * Holds a copy of the latest list passed to setItems, so later changes to the caller's list
     * are not shown until it is called again.
     */
    private val items = mutableListOf<Assign>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_user_assign_performer, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val assign = items[position]
        // An Assign with no vehicle shows the "open for asset" text, and one with no user shows
        // the "open for performers" text.
        holder.tvAsset.text = assign.vehicle?.name ?: context.getString(R.string.task_open_for_asset)
        holder.tvUser.text = assign.user?.name ?: context.getString(R.string.task_open_for_performers)
        holder.tvEstimatedSchedule.text = assign.getEstimatedSchedule(context)
        holder.tvState.text = context.getText(assign.state.displayName)
        // A text colour is set in every branch because holders are reused. Without the else
        // branch, a recycled row could keep a started or done colour.
        when (assign.state) {
            State.STARTED -> {
                holder.tvState.setTextColor(getColor(context, R.color.task_started))
            }
            State.DONE -> {
                holder.tvState.setTextColor(getColor(context, R.color.task_completed))
            }
            else -> {
                holder.tvState.setTextColor(getColor(context, R.color.textColorPrimary))
            }
        }
    }

    fun setItems(assigns: List<Assign>) {
        items.clear()
        items.addAll(assigns)
        // The whole list is redrawn without computing differences, so every visible row is rebound
        // after each call.
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvUser: TextView = view.findViewById(R.id.tv_performer_user)
        val tvAsset: TextView = view.findViewById(R.id.tv_performer_asset)
        val tvState: TextView = view.findViewById(R.id.tv_performer_state)
        val tvEstimatedSchedule: TextView = view.findViewById(R.id.tv_performer_estimated_schedule)
    }

}
