/*
 * Gson-mapped payload describing one use of a tag, sent to and returned by the tag record service.
 */
package fi.raltetec.mobiilikiho.data.entities.tagrecord.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.common.LatLon

/**
 * Nothing ties tagId and medium here to the matching fields inside tagRecord; each is serialized
 * on its own, and location and createdAt may be omitted.
 */
class TagRecordUsage(
    @SerializedName("id")
    val id: String?,

    @SerializedName("tagId")
    val tagId: String?,

    @SerializedName("medium")
    val medium: TagRecordMedium,

    @SerializedName("tagRecord")
    val tagRecord: TagRecord,

    @SerializedName("location")
    var location: LatLon? = null,

    @SerializedName("createdAt")
    val createdAt: String? = null
)
