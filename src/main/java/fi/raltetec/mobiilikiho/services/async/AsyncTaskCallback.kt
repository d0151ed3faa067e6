package fi.raltetec.mobiilikiho.services.async

/**
 * The result of a background task.
 */
interface AsyncTaskCallback<T> {
    fun onSuccess(update: T)
    fun onError(e: Exception)
}
