/*
 * Lists Bluetooth tags with the nearest first and reports a tapped tag through onBeaconSelect.
 * Each setItems call sorts the incoming list and diffs it against the shown rows with
 * BeaconDiffUtilCallback. It then swaps the contents and dispatches the computed changes, so
 * RecyclerView updates only the affected rows.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.bluetooth.model.MobileTag
import fi.raltetec.mobiilikiho.databinding.ListItemBeaconBinding
import fi.raltetec.mobiilikiho.utils.Utils

import kotlin.math.sign

class BeaconListAdapter(private val onBeaconSelect: (MobileTag) -> Unit) :
        RecyclerView.Adapter<BeaconListAdapter.BeaconViewHolder>() {
    private val items = mutableListOf<MobileTag>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeaconViewHolder {
        val binding: ListItemBeaconBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.list_item_beacon, parent, false)
        return BeaconViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BeaconViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setItems(data: List<MobileTag>) {
        val list = orderByDistance(data)
        // The diff has to be computed before items is cleared, because the callback reads items
        // directly as its old list.
        val result = DiffUtil.calculateDiff(BeaconDiffUtilCallback(items, list))
        items.clear()
        items.addAll(list)
        result.dispatchUpdatesTo(this)
    }

    // Sorts the given list in place by distance and returns a copy of it
    private fun orderByDistance(tags: List<MobileTag>): List<MobileTag> {
        // The comparator takes the sign of the distance difference, so comparing 1.0 with 2.5
        // gives -1 and the order is ascending. The cast means the caller must pass a list that is
        // mutable at runtime.
        if (!Utils.isEmpty(tags)) (tags as MutableList<MobileTag>).sortWith { tag, tag2 -> (tag.distance - tag2.distance).sign.toInt() }
        return ArrayList(tags)
    }

    inner class BeaconViewHolder(private val binding: ListItemBeaconBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mobileTag: MobileTag) {
            binding.apply {
                this.mobileTag = mobileTag
                layout.setOnClickListener { onBeaconSelect(mobileTag) }
                // Applies the new tag to the views right away instead of on the next frame, so a
                // recycled row never shows the old tag.
                executePendingBindings()
            }
        }
    }

    inner class BeaconDiffUtilCallback(private val oldList: List<MobileTag>?, private val newList: List<MobileTag>?) :
            DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList?.size ?: 0

        override fun getNewListSize(): Int = newList?.size ?: 0

        /**
         * Distance and the registration flag count as part of identity, so a tag whose distance
         * changes is treated as removed and reinserted rather than updated.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList!![oldItemPosition]
            val newItem = newList!![newItemPosition]
            return oldItem.mac == newItem.mac && oldItem.isRegistrationChecked == newItem.isRegistrationChecked &&
                    oldItem.distance == newItem.distance
        }

        /**
         * Always false, so every row matched as the same item is still rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = false

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? = null
    }
}
