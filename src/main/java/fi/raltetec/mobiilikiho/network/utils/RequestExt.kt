/*
 * Turns local file Uris into OkHttp multipart form parts. Each file is read fully into memory and
 * sent under its own file name with the given media type.
 */
package fi.raltetec.mobiilikiho.network.utils

import android.net.Uri
import androidx.core.net.toFile
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

fun List<Uri>.toFileMultipart(mediaType: MediaType?): List<MultipartBody.Part> {
    val files = arrayListOf<MultipartBody.Part>()
    // Part names follow list position, so two Uris give file_0 and file_1.
    for ((index, uri) in withIndex()) {
        val file = uri.toFile()
        val byteFile = file.readBytes()
        val filePart = MultipartBody.Part.createFormData(
            "file_$index", file.name, byteFile.toRequestBody(
                mediaType, 0, byteFile.size
            )
        )
        files.add(filePart)
    }
    return files
}

/**
 * Single-Uri form that always uses the part name file.
 */
fun Uri.toFileMultipart(mediaType: MediaType?): MultipartBody.Part {
    val file = toFile()
    val byteFile = file.readBytes()
    return MultipartBody.Part.createFormData(
        "file", file.name, byteFile.toRequestBody(
            mediaType, 0, byteFile.size
        )
    )
}
