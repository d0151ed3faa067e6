/*
 * Shows the paging load state as an extra row. An error state shows the error's localized message
 * and a retry button, and any other state hides both. Retry clicks go to a listener set from
 * outside, if there is one.
 */
package fi.raltetec.mobiilikiho.ui.widgets.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.databinding.KihoSelectLoadStateBinding

class KihoSelectLoadAdapter :
    LoadStateAdapter<KihoSelectLoadAdapter.KihoSelectLoadStateViewHolder>() {
    var listener: KihoSelectRetryListener? = null

    override fun onBindViewHolder(holder: KihoSelectLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    /**
     * bind also runs at creation, so a new holder already matches the state it was made for.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): KihoSelectLoadStateViewHolder =
        KihoSelectLoadStateViewHolder(
            KihoSelectLoadStateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply { bind(loadState) }

    /**
     * It is inner so the holder can reach the adapter's listener.
     */
    inner class KihoSelectLoadStateViewHolder(
        val binding: KihoSelectLoadStateBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(loadState: LoadState) {
            binding.apply {
                if (loadState is LoadState.Error) {
                    etErrorMessage.text = loadState.error.localizedMessage
                    etErrorMessage.visibility = View.VISIBLE
                    mtbnRetry.visibility = View.VISIBLE
                } else {
                    etErrorMessage.visibility = View.GONE
                    mtbnRetry.visibility = View.GONE
                }
                // listener is read at click time, so one set after binding still gets the retry;
                // with none set, the click does nothing.
                mtbnRetry.setOnClickListener { listener?.retry() }
            }
        }
    }

    interface KihoSelectRetryListener {
        fun retry()
    }
}
