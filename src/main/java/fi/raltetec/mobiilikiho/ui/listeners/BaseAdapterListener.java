package fi.raltetec.mobiilikiho.ui.listeners;

/**
 * Told when a list has been scrolled to its last item, to load more.
 */
public interface BaseAdapterListener {
    void onBottomReached(int position);
}
