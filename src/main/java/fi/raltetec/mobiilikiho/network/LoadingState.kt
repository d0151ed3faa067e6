/*
 * A load's state: still running, finished well, or failed.
 */
package fi.raltetec.mobiilikiho.network

enum class LoadingState {
    LOADING,
    SUCCESS,
    ERROR,
}
