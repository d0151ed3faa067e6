package fi.raltetec.mobiilikiho.ui.listeners;

/**
 * A page of a view pager: its title and tag, and a call when it is shown.
 */
public interface IPagerFragment {
    int getPagerTitle();

    String getPagerTag();

    void onPagerVisible();
}
