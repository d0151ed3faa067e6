/*
 * A RecyclerView adapter lists a record's attachments: files already stored on the server come
 * first, and locally picked Uris that are not yet uploaded follow them. Both kinds are wrapped in
 * ListFile so that one view holder can bind either kind. The adapter passes taps and delete
 * presses to the nullable callbacks. Server rows get a Picasso thumbnail, while pending rows load
 * their image straight from the Uri.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.app.Config
import fi.raltetec.mobiilikiho.data.entities.file.model.File as KihoFile
import fi.raltetec.mobiilikiho.data.entities.file.util.getDownloadUrl
import fi.raltetec.mobiilikiho.databinding.ListItemKihoFileBinding
import fi.raltetec.mobiilikiho.ui.fragments.FileListFragment

class KihoFileListAdapter(
    val picasso: Picasso,
    val onFileClick: ((KihoFile, position: Int) -> Unit)?,
    val onNewFileClick: ((Uri) -> Unit)?,
    val onRemove: ((KihoFile) -> Unit)?,
    val onRemoveNew: ((Uri) -> Unit)?,
    val settings: FileListFragment.Settings = FileListFragment.Settings()
) : RecyclerView.Adapter<KihoFileListAdapter.FileViewHolder>() {


    /**
     * Server files always fill positions 0 to items.size - 1, so a position given to onFileClick
     * or setLoading indexes this list directly.
     */
    private val items: ArrayList<ListFile> = arrayListOf()
    /**
     * Pending Uris always come after every server file.
     */
    private val addedFiles: ArrayList<ListFile> = arrayListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val binding = ListItemKihoFileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: KihoFileListAdapter.FileViewHolder, position: Int) {
        // Both lists are joined on each bind. For example, with 3 files and 2 Uris, position 4 is
        // the second Uri.
        holder.bind((items + addedFiles)[position], position)
    }

    override fun getItemCount(): Int = items.size + addedFiles.size

    /**
     * Replaces only the server rows. Every loading flag is reset because each new ListFile starts
     * with isLoading false.
     */
    fun setFiles(newItems: List<KihoFile>) {
        items.clear()
        items.addAll(newItems.map { ListFile(it) })
        notifyDataSetChanged()
    }

    /**
     * Replaces only the pending rows and leaves the server files as they are.
     */
    fun setNewFileUris(newFiles: List<Uri>) {
        addedFiles.clear()
        addedFiles.addAll(newFiles.map { ListFile(uri = it) })
        notifyDataSetChanged()
    }

    /**
     * The position must fall inside the server files. A position in the Uri part throws
     * IndexOutOfBoundsException.
     */
    fun setLoading(position: Int, isLoading: Boolean) {
        items[position].isLoading = isLoading
        notifyItemChanged(position)
    }

    inner class FileViewHolder(
        val binding: ListItemKihoFileBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(listFile: ListFile, position: Int) {
            // The scale type is reset because loadThumbnail switches it to CENTER_CROP and holders
            // are recycled between rows.
            binding.ivFileThumbnail.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // Any Picasso load still aimed at this recycled view is cancelled, so an earlier row's
            // image cannot land on this row.
            picasso.cancelRequest(binding.ivFileThumbnail)
            binding.isLoading = listFile.isLoading
            when {
                listFile.file != null -> {
                    val kihoFile = listFile.file
                    binding.tvFileName.text = kihoFile.name
                    if (kihoFile.isImage()) {
                        loadThumbnail(kihoFile)
                    } else {
                        binding.ivFileThumbnail.setImageResource(kihoFile.getPlaceholderDrawableId())
                    }
                    binding.ivDelete.apply {
                        // Delete is shown when the settings allow removing other users' files, or
                        // when the file's user id equals the id of AppState's current user.
                        visibility =
                            if (settings.allowFileRemovalFromOtherUsers ||
                                listFile.file.user.id == AppState.user?.id) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        setOnClickListener { onRemove?.invoke(kihoFile) }
                    }
                    // The position is captured at bind time, so it stays valid only until the list
                    // changes and the row is rebound.
                    binding.root.setOnClickListener { onFileClick?.invoke(kihoFile, position) }
                }
                listFile.uri != null -> {
                    val uri = listFile.uri
                    binding.tvFileName.text = uri.lastPathSegment
                    // Pending files skip Picasso, and the user can always remove them.
                    binding.ivFileThumbnail.setImageURI(listFile.uri)
                    binding.ivDelete.visibility = View.VISIBLE
                    binding.ivDelete.setOnClickListener { onRemoveNew?.invoke(uri) }
                    binding.root.setOnClickListener { onNewFileClick?.invoke(uri) }
                }
            }
        }

        private fun loadThumbnail(kihoFile: KihoFile) {
            binding.ivFileThumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
            val url = kihoFile.getDownloadUrl(Config.DOMAIN, IMG_MAX_WIDTH, IMG_MAX_HEIGHT)
            picasso.load(url).into(binding.ivFileThumbnail)
        }

    }


    /**
     * setFiles and setNewFileUris each set only one of file or uri. If neither is set, bind
     * changes only the scale type and loading flag.
     */
    inner class ListFile(
        val file: KihoFile? = null,
        val uri: Uri? = null,
        var isLoading: Boolean = false
    )


    companion object {
        /**
         * This is the requested thumbnail width and height that is passed to getDownloadUrl.
         */
        private const val IMG_MAX_WIDTH = 200
        private const val IMG_MAX_HEIGHT = 200
    }

}
