/*
 * Describes a file record read by Gson, with helpers that classify it by substrings of its MIME
 * type to choose an icon. Equality compares id and name while the hash uses id alone, so equal
 * files always hash alike.
 */
package fi.raltetec.mobiilikiho.data.entities.file.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId

data class File(
        @SerializedName("id")
        val id: Int,

        @SerializedName("mime")
        val mimeType: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("description")
        val description: String,

        @SerializedName("url")
        val url: String,

        @SerializedName("date")
        val date: Int,

        @SerializedName("user")
        val user: UserId
) {
    /**
     * Get if this file is an image type.
     * @return `true` if this file is an image
     */
    fun isImage() = mimeType.contains("image")

    /**
     * Get a drawable id for a placeholder vector
     * @return `R.drawable.placeholder_id`
     */
    fun getPlaceholderDrawableId(): Int {
        // Checks run top to bottom on substrings, so "image/svg+xml" gets the image icon before
        // the text check is reached, and a type like "application/zip" falls through to the
        // generic icon.
        return when {
            mimeType.contains("image") -> R.drawable.ic_file_image_regular
            mimeType.contains("pdf") -> R.drawable.ic_file_pdf_regular
            mimeType.contains("msword") -> R.drawable.ic_file_word_regular
            mimeType.contains("text") -> R.drawable.ic_file_alt_regular
            mimeType.contains("audio") -> R.drawable.ic_file_audio_regular
            mimeType.contains("video") -> R.drawable.ic_file_video_regular
            else -> R.drawable.ic_file_regular
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is File && id == other.id && name == other.name
    }

    /**
     * Files sharing an id but differing in name land in one hash bucket yet stay unequal.
     */
    override fun hashCode(): Int {
        return id
    }
}
