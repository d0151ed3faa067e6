package fi.raltetec.mobiilikiho.utils

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import fi.raltetec.mobiilikiho.data.entities.file.remote.FileService
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.size
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException

class AppFileManager(
    context: Context,
    private val fileService: FileService,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * These directories are read once at construction. The external ones may be null when that
     * storage is unavailable.
     */
    private val internalDirectory = context.filesDir
    private val externalDirectory = context.getExternalFilesDir(null)
    private val internalCacheDirectory = context.cacheDir
    private val externalCacheDirectory = context.externalCacheDir

    /**
     * Loads the provided file from the storage's [subDirectoryPath] directory if it exists.
     * Otherwise fetches a file stream from [downloadUrl] storing and returning the file
     * to the storage's [subDirectoryPath] directory in the provided [filename] location.
     *
     * @throws IOException if the file could not be written
     * @throws HttpException if downloading the file fails
     */
    @Throws(IOException::class, HttpException::class)
    suspend fun loadFile(downloadUrl: String, filename: String, subDirectoryPath: String? = null) = withContext(ioDispatcher) {
        val storageDir = getStorageDir(subDirectoryPath)
        val file = File(storageDir, filename)

        // An existing file at this path is returned without any download, so the filename and
        // subdirectory act as the cache key.
        if (file.exists()) {
            return@withContext file
        } else {
            val response = fileService.downloadFile(downloadUrl)

            // Only a successful response with a body is written. A null body or a non-2xx status
            // both end in an HttpException carrying that response.
            response.body()?.takeIf { response.isSuccessful }?.also {
                writeToFile(it, file)
            } ?: throw HttpException(response)
        }

        return@withContext file
    }

    /**
     * Writes the file from response body to the provided [file].
     * A partially written [file] is deleted if writing fails with an [IOException].
     */
    @Throws(IOException::class)
    private fun writeToFile(responseBody: ResponseBody, file: File) {
        val inputStream = responseBody.byteStream()
        val fileOutputStream = FileOutputStream(file)
        val buffer = ByteArray(BUFFER_SIZE)
        // This is set only for an IOException, so the finally block removes the partly written
        // file in that case. Other exceptions leave the file in place.
        var deleteFile = false
        try {
            fileOutputStream.use { outputStream ->
                while (true) {
                    // read returns -1 at end of stream. Only the first read bytes of the
                    // buffer are written.
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
            }
        } catch (e: IOException) {
            deleteFile = true
            throw e
        } finally {
            // The stream is closed before the delete below. use has already closed it, and a
            // repeated close has no further effect.
            responseBody.close()
            fileOutputStream.close()
            if (deleteFile && file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * Copies contents of provided [inputStream] to the selected [outputFile],
     * and closes the [inputStream] once done.
     */
    fun copyStreamToFile(
        inputStream: InputStream,
        outputFile: File,
    ) {
        inputStream.use { input ->
            FileOutputStream(outputFile).use { output ->
                val buffer = ByteArray(BUFFER_SIZE)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) {
                        break
                    }

                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        }
    }

    /**
     * Tells whether the [file] can be uploaded to the server or not.
     *
     * @return true if file is small enough to be uploaded, false otherwise
     */
    fun isValidFileSize(file: File): Boolean {
        // The comparison is strict, so a file of exactly 15728640 bytes (15 × 1024 × 1024) is
        // rejected.
        return file.length() < MAX_FILE_SIZE
    }

    /**
     * Returns a [File] to storage's [subDirectory] path, creating the directory if needed.
     *
     * Returns the external storage's [subDirectory] if possible otherwise falls back to
     * app's internal storage.
     */
    fun getStorageDir(subDirectory: String? = null): File {
        var directory = when {
            // External storage is used only when its state is MEDIA_MOUNTED. A read-only mount
            // falls back to internal storage, and so does a null external directory.
            !isExternalStorageReadable() || !isExternalStorageWritable() -> {
                internalDirectory
            }
            else -> {
                externalDirectory ?: internalDirectory
            }
        }

        if (!subDirectory.isNullOrEmpty()) {
            directory = File(directory, subDirectory)
        }

        // exists() is checked first because mkdirs() returns false for a directory that already
        // exists.
        if (!directory.exists() && !directory.mkdirs()) {
            throw IOException("Directory creation failed!")
        }

        return directory
    }

    /**
     * Returns a [File] to cache storage's [subDirectory] path, creating the directory if needed.
     *
     * Returns the external cache storage's [subDirectory] if possible otherwise falls back to
     * app's internal cache storage.
     */
    @Throws(IOException::class)
    fun getCacheStorageDir(subDirectory: String? = null,): File {
        // This follows the same rules as getStorageDir, but under the cache roots.
        var file = when {
            !isExternalStorageReadable() || !isExternalStorageWritable() -> {
                internalCacheDirectory
            }
            else -> {
                externalCacheDirectory ?: internalCacheDirectory
            }
        }

        if (!subDirectory.isNullOrEmpty()) {
            file = File(file, subDirectory)
        }

        if (!file.exists() && !file.mkdirs()) {
            throw IOException("Directory creation failed!")
        }

        return file
    }

    /**
     * Returns a [File] with the given [filename] in the storage's [directoryPath] path.
     * The directory is created if needed, the file itself is not.
     */
    fun getStorageFile(filename: String, directoryPath: String? = null) =
        File(getStorageDir(directoryPath), filename)

    /**
     * Tells if there is a file with the given [filename] in the storage's [directoryPath] path.
     */
    fun fileExists(filename: String, directoryPath: String? = null) =
        getStorageFile(filename, directoryPath).exists()

    fun clearStorage() {
        // Each name is deleted under all four roots, whatever storage is currently chosen. Files
        // written while external storage was unavailable are therefore removed too.
        mutableListOf<String>().apply {
            addAll(listOf("images", "docs", "files", "inventory"))
            addAll(listOf(DIRECTORY_TEMP, DIRECTORY_INVENTORY, DIRECTORY_TASK))
            addAll(listOf(Environment.DIRECTORY_PICTURES))
        }.forEach {
            File(internalDirectory, it).deleteRecursively()
            externalDirectory?.let { file ->
                File(file, it).deleteRecursively()
            }


            File(internalCacheDirectory, it).deleteRecursively()
            externalCacheDirectory?.let { file ->
                File(file, it).deleteRecursively()
            }
        }
    }

    /**
     * A missing file counts as deleted. The result is false only when recursive deletion fails.
     */
    fun delete(file: File): Boolean {
        if (!file.exists()) {
            return true
        }

        return file.deleteRecursively()
    }

    /* Checks if external storage is available for read and write */
    private fun isExternalStorageWritable(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /* Checks if external storage is available to at least read */
    private fun isExternalStorageReadable(): Boolean {
        return Environment.getExternalStorageState() in
                setOf(Environment.MEDIA_MOUNTED, Environment.MEDIA_MOUNTED_READ_ONLY)
    }

    companion object {
        val TAG: String = AppFileManager::class.java.name

        const val DIRECTORY_TEMP = "Temp"
        const val DIRECTORY_GEOFENCE = "Area"
        const val DIRECTORY_TASK = "Task"
        const val DIRECTORY_INVENTORY = "Inventory"

        /**
         * This is 15 × 1024 × 1024 bytes.
         */
        const val MAX_FILE_SIZE = 15728640 // fifteen megabytes
        private const val BUFFER_SIZE = 4096

        private const val MAX_COMPRESSED_RESOLUTION = 2048
        /**
         * This is 5 × 1024 × 1024 bytes.
         */
        private const val MAX_COMPRESSED_FILE_SIZE = 5242880L // five megabytes

        val SUPPORTED_DOCUMENT_MIME_TYPES = arrayOf(
            "application/pdf",
            "text/csv",
            "text/plain",
            "text/markdown",
            "application/xml",
            "text/xml",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        )
        val SUPPORTED_IMAGE_MIME_TYPES = arrayOf(
            "image/jpg",
            "image/jpeg",
            "image/jpe",
            "image/png",
            "image/gif"
        )

        val SUPPORTED_MIME_TYPES = SUPPORTED_DOCUMENT_MIME_TYPES + SUPPORTED_IMAGE_MIME_TYPES

        @JvmStatic
        @Throws(IllegalArgumentException::class, IllegalStateException::class, NullPointerException::class)
        suspend fun compressImageFile(
            context: Context,
            file: File,
            ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        ) = withContext(ioDispatcher) {
            // Both sides are limited to 2048 px, and the result is aimed at 5242880 bytes or less.
            Compressor.compress(context, file) {
                default(width = MAX_COMPRESSED_RESOLUTION, height = MAX_COMPRESSED_RESOLUTION)
                size(MAX_COMPRESSED_FILE_SIZE)
            }
        }

        @JvmStatic
        fun isImage(file: File): Boolean {
            if (!file.exists()) {
                return false
            }

            return BitmapFactory.Options()
                .apply {
                    // Only the bounds are decoded, so no pixel memory is allocated. A file that
                    // cannot be decoded leaves outWidth and outHeight at -1.
                    inJustDecodeBounds = true
                }.also {
                    BitmapFactory.decodeFile(file.path, it)
                }.run {
                    outWidth != -1 && outHeight != -1
                }
        }

        @JvmStatic
        fun isImage(context: Context, uri: Uri): Boolean {
            // This relies only on the reported MIME type. An unknown type gives "" and so returns
            // false.
            return getMimeType(context, uri).startsWith("image/")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readBytes(context: Context, uri: Uri): ByteArray? {
            var inputStream = context.contentResolver.openInputStream(uri)
                ?: return null
            // The stream is wrapped only when it is not already buffered.
            if (inputStream !is BufferedInputStream) {
                inputStream = BufferedInputStream(inputStream, 8192)
            }
            return inputStream.use { it.readBytes() }
        }

        @JvmStatic
        fun getDisplayName(context: Context, uri: Uri): String {
            context.contentResolver.query(
                uri, arrayOf(OpenableColumns.DISPLAY_NAME),
                null, null, null
            )?.use {
                try {
                    it.moveToFirst()
                    // On an empty cursor moveToFirst fails and getString throws, which is caught
                    // to return "". A null cursor from query also gives "".
                    return it.getString(0) ?: ""
                } catch (e: Exception) {
                    return ""
                }
            }
            return ""
        }

        @JvmStatic
        fun getMimeType(context: Context, uri: Uri): String {
            // Content URIs ask their provider for the type. Other URIs are guessed from the
            // extension in the URI string, lowercased first. A null from either path becomes "".
            return (if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                context.contentResolver.getType(uri)
            } else {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                        .lowercase(Locale.getDefault())
                )
            }) ?: ""
        }

        /**
         * This strips the characters \ / : * ? " < > |, so "a/b:c?.pdf" becomes "abc.pdf".
         */
        @JvmStatic
        fun removeReservedCharacters(filename: String) = filename.replace(Regex("[\\\\/:*?\"<>|]"), "")

        /**
         * Returns a [Uri] from the [Context]'s package name fileprovider for the provided [File].
         */
        @JvmStatic
        fun getContentUri(context: Context, file: File) = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file, file.name)

        @JvmStatic
        fun viewDocument(context: Context?, uri: Uri) {
            context?.apply {
                Intent().apply {
                    action = Intent.ACTION_VIEW
                    // The flag lets the receiving app read a content URI from this app's
                    // FileProvider.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    data = uri
                }.also {
                    try {
                        startActivity(it)
                    } catch (e: ActivityNotFoundException) {
                        // When no app can view the document, the store is searched using the
                        // document's MIME type.
                        openAppStore(this, getMimeType(context, uri))
                    }
                }
            }
        }

        private fun openAppStore(context: Context?, search: String) {
            context?.apply {
                // The market: scheme opens only when a store app handles it. Otherwise the web
                // store search is opened.
                try {
                    Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse("market://search?q=${search}")
                    }.also {
                        startActivity(it)
                    }
                } catch (e: ActivityNotFoundException) {
                    Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse("https://play.google.com/store/search?q=${search}&c=apps")
                    }.also {
                        startActivity(it)
                    }
                }
            }
        }

        const val LOGO_FILENAME = "kiho_app_custom_company_logo"
    }
}
