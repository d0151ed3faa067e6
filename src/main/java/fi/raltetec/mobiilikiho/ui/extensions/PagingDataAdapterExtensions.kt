/*
 * Wraps a PagingDataAdapter together with a footer whose load state follows the remote mediator
 * instead of the local source.
 */
package fi.raltetec.mobiilikiho.ui.extensions

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

fun <T : Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.withRemoteMediatorLoadStateFooter(
    footer: LoadStateAdapter<*>
) : ConcatAdapter {
    addLoadStateListener { loadStates ->
        loadStates.mediator?.let {
            if (it.refresh is LoadState.Error) {
                // A failed refresh is shown in the footer so the error stays visible.
                footer.loadState = it.refresh
            } else if (itemCount > 0) {
                footer.loadState = it.append
            } else {
                // With no items, the footer is set to not loading, keeping only the
                // end-of-pagination flag, so no append spinner shows under an empty list.
                footer.loadState = LoadState.NotLoading(it.append.endOfPaginationReached)
            }
        }
    }

    // The adapter comes first so the footer sits after the last item.
    return ConcatAdapter(this, footer)
}
