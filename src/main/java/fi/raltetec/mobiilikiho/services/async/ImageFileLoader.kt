/*
 * Downloads one image file off the main thread and reports the result to a callback on the main
 * thread. Construction only prepares a lazily started coroutine on the IO dispatcher, so nothing
 * runs until start(). The coroutine fetches the file through the file manager, records any
 * exception to crash reporting, and posts either the file or the error through the main-thread
 * executor. cancel() cancels the job and drops the callback.
 */
package fi.raltetec.mobiilikiho.services.async

import fi.raltetec.mobiilikiho.utils.AppExecutors
import fi.raltetec.mobiilikiho.utils.AppFileManager
import fi.raltetec.mobiilikiho.utils.CrashlyticsUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ImageFileLoader(
    private val executors: AppExecutors,
    private val appFileManager: AppFileManager,
    private val imageFileName: String,
    private val imageFileUrl: String,
    private var callback: ImageLoaderCallback?
) {

    private val scope = CoroutineScope(kotlinx.coroutines.Job() + Dispatchers.IO)

    private val job = scope.launch(start = CoroutineStart.LAZY) {
        try {
            val file = appFileManager.loadFile(imageFileUrl, imageFileName)
            onFileLoaded(file)
        } catch (e: Exception) {
            CrashlyticsUtils.recordException(e)
            onError(e)
        }
    }

    fun start() {
        job.start()
    }

    fun cancel() {
        job.cancel()
        // Clearing the callback also silences results already posted to the main thread, or
        // produced by a load that does not stop on cancellation, because delivery goes through the
        // null-safe callback.
        callback = null
    }

    private fun onFileLoaded(file: File) {
        executors.mainThread().execute {
            callback?.onImageFileLoaded(file)
        }
    }

    private fun onError(e: Exception) {
        executors.mainThread().execute {
            callback?.onImageFileError(e)
        }
    }

    interface ImageLoaderCallback {
        fun onImageFileError(e: Exception)
        fun onImageFileLoaded(imageFile: File)
    }
}
