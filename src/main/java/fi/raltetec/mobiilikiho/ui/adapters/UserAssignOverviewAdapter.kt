/*
 * Shows a paged list of user assignments, each row inflated from the one layout resource passed to
 * the constructor and filled through data binding. That resource doubles as the view type, so
 * creating holders and choosing which state buttons to wire both depend on it. Row and button
 * clicks only report the assignment and the requested State to UserAssignOverViewListener, and the
 * adapter never changes the data itself. The companion diff callback lets paging decide which rows
 * to rebind after new data arrives.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.BR
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign

class UserAssignOverviewAdapter(
    private @LayoutRes val layoutId: Int,
    private val listener: UserAssignOverViewListener
) : PagingDataAdapter<UserAssign, UserAssignOverviewAdapter.ViewHolder>(userAssignDiffCallBack) {

    /**
     * Receives user actions from the rows: a state change requested by one of the layout's
     * buttons, a navigation request, or a tap on the row.
     */
    interface UserAssignOverViewListener {
        fun onChangeStateClicked(userAssign: UserAssign, state: State)
        fun onNavigateClicked(userAssign: UserAssign)
        fun onOpenTaskDetails(userAssign: UserAssign)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))
    }

    /**
     * Every position returns the same value, so all rows share one view type, and
     * onCreateViewHolder can inflate that value directly as a layout.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutId
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(userAssign: UserAssign?) {
            // PagingDataAdapter.getItem gives null for placeholder positions not yet loaded, and
            // nothing is bound or wired for those.
            userAssign ?: return
            binding.setVariable(BR.userAssign, userAssign)
            // Applies the binding now rather than on the next frame, so the row shows this item's
            // values as soon as it is displayed.
            binding.executePendingBindings()
            itemView.setOnClickListener {
                listener.onOpenTaskDetails(userAssign)
            }
            // Chooses by the adapter-wide layout, not by the item's own state. A layout other than
            // these three gets only the row click.
            when (layoutId) {
                R.layout.list_item_user_assign_overview_accepted -> {
                    itemView.findViewById<View>(R.id.tv_user_assigns_start).setOnClickListener {
                        listener.onChangeStateClicked(
                            userAssign,
                            State.STARTED
                        )
                    }
                }
                R.layout.list_item_user_assign_overview_assigned -> {
                    itemView.findViewById<View>(R.id.tv_user_assigns_accept).setOnClickListener {
                        listener.onChangeStateClicked(
                            userAssign,
                            State.ACCEPTED
                        )
                    }
                }
                R.layout.list_item_user_assign_overview_started -> {
                    // Visibility is set in both branches because holders are reused between items
                    // with and without task points.
                    if (userAssign.task.taskPoints.isNotEmpty()) {
                        itemView.findViewById<View>(R.id.tv_navigate).visibility = View.VISIBLE
                        itemView.findViewById<View>(R.id.tv_navigate).setOnClickListener {
                            listener.onNavigateClicked(userAssign)
                        }
                    } else {
                        itemView.findViewById<View>(R.id.tv_navigate).visibility = View.GONE
                    }
                    // Break moves the assignment back to ACCEPTED, the same state that the
                    // accepted layout's Start button leaves from.
                    itemView.findViewById<View>(R.id.tv_user_assigns_break).setOnClickListener {
                        listener.onChangeStateClicked(userAssign, State.ACCEPTED)
                    }
                    itemView.findViewById<View>(R.id.tv_user_assigns_done).setOnClickListener {
                        listener.onChangeStateClicked(userAssign, State.DONE)
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Items count as the same row when their ids match; whether their contents match is
         * decided by areObjectsSame.
         */
        val userAssignDiffCallBack = object : DiffUtil.ItemCallback<UserAssign>() {
            override fun areItemsTheSame(oldItem: UserAssign, newItem: UserAssign): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: UserAssign, newItem: UserAssign): Boolean {
                return areObjectsSame(oldItem, newItem)
            }
        }

        /**
         * Compares only the fields checked below. For example, if only the second task point's
         * address changes while the count and the first address stay the same, the row is treated
         * as unchanged and is not rebound.
         */
        fun areObjectsSame(oldItem: UserAssign, newItem: UserAssign): Boolean {
            return oldItem.id == newItem.id
                    && newItem.task.taskPoints.size == oldItem.task.taskPoints.size
                    && newItem.task.taskPoints.firstOrNull()?.point?.address == oldItem.task.taskPoints.firstOrNull()?.point?.address
                    && newItem.task.customer?.id == oldItem.task.customer?.id
                    && oldItem.assign.state == newItem.assign.state
                    && oldItem.assign.estimatedStartTime == newItem.assign.estimatedStartTime
                    && oldItem.task.estimatedStartTime == newItem.task.estimatedStartTime
                    && oldItem.task.customer?.id == newItem.task.customer?.id
                    && oldItem.task.driveCode == newItem.task.driveCode
                    && oldItem.task.description == newItem.task.description
        }
    }
}
