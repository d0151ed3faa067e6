/*
 * Lists instructions with their text, a working status header when a status exists, and a
 * horizontal strip of attachment thumbnails. Each bound row with attachments gets a new
 * ThumbnailAdapter, stored in adaptersByPosition under the row's position so that setLoading can
 * later find it. A thumbnail tap is wrapped in a NestedListFile that holds the instruction, the
 * file, the row position and the thumbnail index, and it goes to onThumbnailClick. The caller can
 * pass that same object back to setLoading to toggle the loading state of that one thumbnail.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import fi.raltetec.mobiilikiho.data.entities.file.model.NestedListFile
import fi.raltetec.mobiilikiho.data.entities.geofence.model.Instruction
import fi.raltetec.mobiilikiho.data.entities.geofence.util.getFiles
import fi.raltetec.mobiilikiho.data.entities.workingstatus.util.getColorRes
import fi.raltetec.mobiilikiho.databinding.ListItemInstructionBinding
import fi.raltetec.mobiilikiho.ui.adapters.inventory.ThumbnailAdapter

class InstructionAdapter(
    private val picasso: Picasso,
    val onThumbnailClick: (NestedListFile<Instruction>) -> Unit
) : RecyclerView.Adapter<InstructionAdapter.ViewHolder>() {

    private var items: MutableList<Instruction> = mutableListOf()
    /**
     * The key is the row's adapter position, and binding the same position again replaces its
     * entry.
     */
    private val adaptersByPosition: MutableMap<Int, ThumbnailAdapter> = mutableMapOf()

    fun setItems(newItems: List<Instruction>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * The lookup goes first by row through resourcePosition, then by thumbnail through
     * filePosition. If no adapter is stored for the row, nothing happens.
     */
    fun setLoading(instructionListFile: NestedListFile<Instruction>, isLoading: Boolean) {
        adaptersByPosition[instructionListFile.resourcePosition]
            ?.setLoading(instructionListFile.filePosition, isLoading)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemInstructionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.count()

    inner class ViewHolder(val binding: ListItemInstructionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(instruction: Instruction, position: Int) {
            // Show attachments if there are any
            if (instruction.attachments.isNotEmpty()) {
                binding.rvFileList.visibility = View.VISIBLE

                // The lambda captures both the row position and the thumbnail index i. For
                // example, tapping the second thumbnail in the third row builds the object with
                // position 2 and i = 1.
                val adapter = ThumbnailAdapter(picasso) { i, file ->
                    onThumbnailClick.invoke(NestedListFile(instruction, file, position, i))
                }

                // save adapter to map with position as key.
                adaptersByPosition[position] = adapter

                // The layout manager and the adapter are set on every bind, which replaces
                // whatever a recycled holder carried from an earlier row.
                binding.rvFileList.layoutManager =
                    LinearLayoutManager(binding.rvFileList.context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvFileList.adapter = adapter

                adapter.setItems(instruction.getFiles())
            } else {
                binding.rvFileList.visibility = View.GONE
            }

            // Instruction details
            binding.tvMessageText.text = instruction.text

            // If there is a working status show it to indicate Instruction message
            binding.ivActiveStatusColor.visibility = if (instruction.workingStatus != null) View.VISIBLE else View.GONE
            // The status color and the header are both shown only when the instruction has a
            // working status, and both are hidden otherwise.
            binding.clInstructionHeader.visibility = if (instruction.workingStatus != null) View.VISIBLE else View.GONE

            instruction.workingStatus?.let { status ->
                binding.ivActiveStatusColor.imageTintList =
                    binding.root.context.getColorStateList(status.getColorRes())
                binding.tvInstructionWorkingStatus.text = status.name
            }

            // Applies the pending data binding changes at once, so the row shows its new values
            // before it is drawn.
            binding.executePendingBindings()
        }
    }
}
