/*
 * Provides a header or footer row for a paged list. It shows a progress indicator while loading,
 * and an error text with a retry button on failure. Paging's LoadStateAdapter supplies the current
 * LoadState, bind turns that state into view visibility, and a retry tap calls onRetryClick.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import fi.raltetec.mobiilikiho.databinding.ViewHolderContentLoadStateBinding

class ContentLoadStateAdapter(
        private val layoutInflater: LayoutInflater,
        private val onRetryClick: () -> Unit
) : LoadStateAdapter<ContentLoadStateAdapter.ContentLoadStateViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ContentLoadStateViewHolder {
        val binding = ViewHolderContentLoadStateBinding.inflate(layoutInflater, parent, false)
        return ContentLoadStateViewHolder(binding) { onRetryClick.invoke() }
    }

    override fun onBindViewHolder(holder: ContentLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    class ContentLoadStateViewHolder(
            private val binding: ViewHolderContentLoadStateBinding,
            retry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder rather than on each bind, because the retry action
         * does not change.
         */
        init {
            binding.mbtnError.setOnClickListener {
                retry()
            }
        }

        fun bind(loadState: LoadState) {
            val isLoading = loadState is LoadState.Loading
            binding.lpiProgressIndicator.isVisible = isLoading
            binding.mtvMessage.isVisible = isLoading
            val isError = loadState is LoadState.Error
            // Any state other than an error gives null, which also clears the message text below.
            val errorMessage = if (isError) (loadState as? LoadState.Error)?.error?.message else null
            binding.mtvError.isVisible = isError
            binding.mbtnError.isVisible = isError
            // The message row stays hidden when the error has no message or only whitespace.
            binding.mtvErrorMessage.isVisible = !errorMessage.isNullOrBlank()
            binding.mtvErrorMessage.text = errorMessage
        }
    }
}
