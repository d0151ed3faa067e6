/*
 * Shows pages of users added with addItems and keeps the ticked users in a separate list, so a
 * tick survives clear() and is restored when the same user is added again. Each UserItem carries
 * its own ticked flag; setSelected recomputes it, and addItems sets it from that list, matching
 * users by equality. Binding the last row calls onBottomReached, which lets the listener load the
 * next page.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.databinding.ListItemUserBinding
import fi.raltetec.mobiilikiho.ui.dialogs.UsersDialogFragment

/**
 * The users of the user picker. In MULTI mode a tap ticks or unticks a user; in SINGLE mode it is
 * reported to the listener.
 */
class UsersDialogFragmentAdapter : RecyclerView.Adapter<UsersDialogFragmentAdapter.ViewHolder>() {

    interface UsersDialogFragmentAdapterListener {
        fun onItemClick(user: UserId)
        fun onBottomReached(position: Int)
    }

    /** One row: the user and whether it is ticked. */
    class UserItem(val user: UserId, var selected: Boolean) {
        val name: String get() = user.fullName
    }

    private val items = mutableListOf<UserItem>()
    /**
     * getSelected hands out a copy of this list.
     */
    private val selected = mutableListOf<UserId>()
    private var mode = UsersDialogFragment.Mode.MULTI
    private var listener: UsersDialogFragmentAdapterListener? = null

    fun setListener(listener: UsersDialogFragmentAdapterListener) {
        this.listener = listener
    }

    fun setMode(mode: UsersDialogFragment.Mode) {
        this.mode = mode
    }

    fun getSelected(): List<UserId> = selected.toList()

    fun setSelected(users: List<UserId>?) {
        selected.clear()
        users?.let { selected.addAll(it) }
        // Rows are updated in place. A user who is not among the rows stays ticked in selected
        // alone.
        items.forEach { it.selected = selected.contains(it.user) }
        notifyDataSetChanged()
    }

    fun clearSelections() = setSelected(null)

    fun addItems(users: List<UserId>?) {
        val start = items.size
        users.orEmpty().forEach { items.add(UserItem(it, selected.contains(it))) }
        // Only the new rows are announced: with 20 rows and 10 added, the inserted range covers
        // positions 20 to 29.
        notifyItemRangeInserted(start, items.size - start)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.item = item
        holder.binding.layout.setBackgroundColor(
            if (item.selected) ContextCompat.getColor(holder.itemView.context, R.color.colorSurfaceDisabled) else 0
        )
        holder.binding.root.setOnClickListener {
            // In SINGLE mode a tap changes no tick and is only reported.
            if (mode == UsersDialogFragment.Mode.MULTI) {
                item.selected = !item.selected
                if (item.selected) selected.add(item.user) else selected.remove(item.user)
                notifyItemChanged(holder.bindingAdapterPosition)
            }
            // The listener hears every tap, and in MULTI mode it hears it after the tick has
            // changed.
            listener?.onItemClick(item.user)
        }
        holder.binding.executePendingBindings()
        // This fires each time the last row is bound, including again after scrolling back to it,
        // so the listener may get the same position more than once.
        if (position == items.size - 1) listener?.onBottomReached(position)
    }

    class ViewHolder(val binding: ListItemUserBinding) : RecyclerView.ViewHolder(binding.root)
}
