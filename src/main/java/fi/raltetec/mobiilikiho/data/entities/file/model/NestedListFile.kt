/*
 * Locates a file inside a nested list; secureUri is mutable and starts null.
 */
package fi.raltetec.mobiilikiho.data.entities.file.model

import android.net.Uri

data class NestedListFile<T>(
    val resource: T?,
    val file: File,
    val resourcePosition: Int,
    val filePosition: Int,
    var secureUri: Uri? = null
)
