package fi.raltetec.mobiilikiho.data.entities.file.util

import fi.raltetec.mobiilikiho.data.entities.file.model.File

/**
 * The address the file is downloaded from: its url as such when absolute, else under the domain.
 * A width and height ask the server for an image scaled to fit them.
 */
fun File.getDownloadUrl(domain: String, width: Int? = null, height: Int? = null): String {
    val base = if (url.startsWith("http://") || url.startsWith("https://")) url else domain + url.removePrefix("/")
    val size = listOfNotNull(width?.let { "width=$it" }, height?.let { "height=$it" })
    return if (size.isEmpty()) base else base + (if (base.contains('?')) "&" else "?") + size.joinToString("&")
}
