/*
 * Lists messages in a RecyclerView through data binding, and nests a horizontal thumbnail list in
 * each row whose message has files. Each nested ThumbnailAdapter is stored under its row position,
 * so setLoading can later reach a thumbnail by row and file position. Thumbnail taps are wrapped
 * with the message and both positions before they reach onThumbnailClick.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.file.model.NestedListFile
import fi.raltetec.mobiilikiho.data.entities.message.model.Message
import fi.raltetec.mobiilikiho.data.entities.message.util.getFiles
import fi.raltetec.mobiilikiho.data.entities.message.util.isCreator
import fi.raltetec.mobiilikiho.databinding.ListItemGeofenceMessageBinding
import fi.raltetec.mobiilikiho.ui.adapters.inventory.ThumbnailAdapter

class MessageAdapter (
    private val picasso: Picasso,
    private val onEdit: (Message) -> Unit,
    val onThumbnailClick: (NestedListFile<Message>) -> Unit
) : RecyclerView.Adapter<MessageAdapter.ViewHolder>() {
    private var items: MutableList<Message> = mutableListOf()
    /**
     * Written only in bind: each row position maps to the thumbnail adapter from that row's latest
     * bind, and the entry is removed when the message has no files.
     */
    private val adaptersByPosition: MutableMap<Int, ThumbnailAdapter> = mutableMapOf()

    fun setItems(newItems: List<Message>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Does nothing when no adapter is stored for the row, for example when the row is unbound or
     * its message has no files.
     */
    fun setLoading(messageListFile: NestedListFile<Message>, isLoading: Boolean) {
        adaptersByPosition[messageListFile.resourcePosition]?.setLoading(messageListFile.filePosition, isLoading)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemGeofenceMessageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        return holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(val binding: ListItemGeofenceMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: Message, position: Int) {
            binding.message = message
            // The edit button is shown only to the message's creator, checked against
            // AppState.user.
            binding.mbtnEditMessage.visibility = if (message.isCreator(AppState.user)) View.VISIBLE else View.GONE
            binding.mbtnEditMessage.setOnClickListener {
                onEdit(message)
            }
            // Setup photos
            if(message.getFiles().isNotEmpty()){
                // A new adapter is built on every bind and replaces any earlier one for this
                // position; a tap on file 2 of row 5 yields NestedListFile(message, image, 5, 2).
                val adapter = ThumbnailAdapter(
                    picasso,
                    onThumbnailClick = {filePosition, image ->
                        val messageListFile = NestedListFile(message, image, position, filePosition)
                        onThumbnailClick(messageListFile)
                    }
                )
                adaptersByPosition[position] = adapter
                binding.rvFileList.layoutManager = LinearLayoutManager(binding.rvFileList.context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvFileList.adapter = adapter
                adapter.setItems(message.getFiles())
            } else {
                adaptersByPosition.remove(position)
            }
            // Applies the binding changes now rather than on the next frame, so the row shows this
            // message before it is measured.
            binding.executePendingBindings()
        }
    }
}
