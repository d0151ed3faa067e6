/*
 * Lists file thumbnails in a RecyclerView. setItems wraps each File in an ItemViewModel that
 * carries a per-item loading flag. setLoading toggles that flag and rebinds one row. bind resets
 * the row, loads a sized preview through Picasso for image files only, and shows a fading loading
 * overlay. Tapping a row reports its current position and file.
 */
package fi.raltetec.mobiilikiho.ui.adapters.inventory

import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.platform.MaterialFade
import com.squareup.picasso.Picasso
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.Config
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.file.util.getDownloadUrl
import fi.raltetec.mobiilikiho.databinding.ListItemThumbnailImageBinding

class ThumbnailAdapter(
    private val picasso: Picasso,
    private val onThumbnailClick: (pos: Int, image: File) -> Unit
) : RecyclerView.Adapter<ThumbnailAdapter.ItemViewHolder>() {

    companion object {
        /**
         * Pixel size requested for thumbnail download URLs.
         */
        private const val IMG_MAX_HEIGHT = 200
        private const val IMG_MAX_WIDTH = 200
    }

    /**
     * Rebuilt from scratch by setItems. Indices match adapter positions, which setLoading relies
     * on.
     */
    private val items: MutableList<ItemViewModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ListItemThumbnailImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces everything and redraws all rows. Every new ItemViewModel starts with isLoading
     * false, so earlier loading states are dropped.
     */
    fun setItems(newItems: List<File>) {
        items.clear()
        items.addAll(newItems.map { ItemViewModel(it) })
        notifyDataSetChanged()
    }

    /**
     * position must be a valid index into items, otherwise the list access throws.
     * notifyItemChanged rebinds just that row, which updates its overlay.
     */
    fun setLoading(position: Int, isLoading: Boolean){
        items[position].isLoading = isLoading
        notifyItemChanged(position)
    }

    /**
     * Every row returns the same view type, its layout resource id, so all holders are
     * interchangeable.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_thumbnail_image
    }


    inner class ItemViewHolder(
        val binding: ListItemThumbnailImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind. Until then the click listener does nothing.
         */
        private var file: File? = null

        init {
            binding.clRoot.setOnClickListener {
                file?.let { image ->
                    onThumbnailClick(layoutPosition, image)
                }
            }
        }

        fun bind(itemViewModel: ItemViewModel) {
            binding.filename = itemViewModel.file.name
            // The placeholder and CENTER_INSIDE are reset on every bind, and a pending load is
            // cancelled. A holder recycled from an image row would otherwise keep its crop and
            // picture for a non-image file.
            binding.ivThumbnail.scaleType = ImageView.ScaleType.CENTER_INSIDE
            picasso.cancelRequest(binding.ivThumbnail)
            binding.ivThumbnail.setImageResource(itemViewModel.file.getPlaceholderDrawableId())
            binding.ivFileType.setImageResource(itemViewModel.file.getPlaceholderDrawableId())

            if(itemViewModel.file.isImage()){
                loadThumbnail(itemViewModel.file)
            }

            // The flag is stored in the ItemViewModel, not the holder, so a recycled or rebound
            // row restores the right overlay state.
            setLoading(itemViewModel.isLoading)

            file = itemViewModel.file

            binding.executePendingBindings()
        }

        private fun setLoading(isLoading: Boolean) {
            // Fades the overlay when its visibility changes. This runs on every bind, including a
            // plain scroll rebind.
            TransitionManager.beginDelayedTransition(binding.clRoot, MaterialFade())
            binding.flLoading.isVisible = isLoading
        }

        private fun loadThumbnail(kihoFile: File) {
            // Overrides the CENTER_INSIDE set in bind, so only image files fill the thumbnail
            // area.
            binding.ivThumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
            val url = kihoFile.getDownloadUrl(
                domain = Config.DOMAIN,
                width = IMG_MAX_WIDTH,
                height = IMG_MAX_HEIGHT,
            )
            picasso.load(url).into(binding.ivThumbnail)
        }
    }

    /**
     * Inner class with no use of the outer adapter. isLoading is the only mutable state per file.
     */
    inner class ItemViewModel(
        val file: File,
        var isLoading: Boolean = false
    )
}
