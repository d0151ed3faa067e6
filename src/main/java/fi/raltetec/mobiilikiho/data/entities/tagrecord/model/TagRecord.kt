/*
 * Gson-mapped tag record: an optional uuid, the medium it was read through, and its tag id.
 */
package fi.raltetec.mobiilikiho.data.entities.tagrecord.model

import com.google.gson.annotations.SerializedName

data class TagRecord(
    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("medium")
    var medium: TagRecordMedium,

    @SerializedName("tagId")
    var tagId: String,
)
