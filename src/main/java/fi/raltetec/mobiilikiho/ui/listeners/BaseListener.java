package fi.raltetec.mobiilikiho.ui.listeners;

/**
 * A host that shows messages for its fragments.
 */
public interface BaseListener {
    void notifyWithMessage(String message);

    void confirmWithMessage(String message);
}
