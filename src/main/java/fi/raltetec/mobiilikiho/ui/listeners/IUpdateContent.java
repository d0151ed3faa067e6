package fi.raltetec.mobiilikiho.ui.listeners;

/**
 * A fragment that its host can ask to refresh.
 */
public interface IUpdateContent {
    void updateContent();

    void requestUpdate(Object newContent);

    boolean canUpdate();
}
