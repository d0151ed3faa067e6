/*
 * Lists tag records with a type icon and a remove button. addItems appends only records not
 * already present, and clearItems starts an empty list. Both redraw all rows. The remove button
 * only reports the record to VehicleTagRecordAdapterListener and does not take it out of the list
 * here.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecord
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecordMedium
import fi.raltetec.mobiilikiho.databinding.ListItemTagBinding

class VehicleTagRecordAdapter(
    private val listener: VehicleTagRecordAdapterListener
) : RecyclerView.Adapter<VehicleTagRecordAdapter.TagViewHolder>() {

    private var items = mutableListOf<TagRecord>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = ListItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * contains uses equals, so a record is skipped if an equal one is already listed. Because
     * items grows inside the loop, duplicates within the same tags list are skipped too.
     */
    fun addItems(tags: List<TagRecord>) {
        tags.forEach {
            if (!items.contains(it)) {
                items.add(it)
            }
        }
        notifyDataSetChanged()
    }

    fun clearItems() {
        items = mutableListOf<TagRecord>()
        notifyDataSetChanged()
    }

    inner class TagViewHolder(private val binding: ListItemTagBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Set in bind before the click listener is attached, so onClick always has a tag to
         * report.
         */
        private lateinit var tag: TagRecord

        override fun onClick(view: View) {
            listener.onTagRecordRemoved(tag)
        }

        fun bind(tag: TagRecord) {
            this.tag = tag
            binding.tag = tag
            binding.remove.setOnClickListener(this)
            // The when is used as an expression without else, so NFC and QR are the only
            // TagRecordMedium cases it has to cover.
            binding.ivTagType.setImageResource(
            when (tag.medium) {
                    TagRecordMedium.NFC -> {
                        R.drawable.ic_kiho_tag
                    }
                    TagRecordMedium.QR -> {
                        R.drawable.fa_qrcode_solid
                    }
                }
            )
        }
    }

    interface VehicleTagRecordAdapterListener {
        fun onTagRecordRemoved(tag: TagRecord)
    }
}
