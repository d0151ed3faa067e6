/*
 * Room entity and Gson model of a working status, stored in the WorkingStatus table and keyed by
 * id. Equality and hashing use only the id. As a result, contains, distinct and `in` treat copies
 * with different names or colours as the same status.
 */
package fi.raltetec.mobiilikiho.data.entities.workingstatus.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.company.model.WorkingStatusColor

/**
 * A working status (work code) of the company. Equal statuses share an id.
 */
@Entity
data class WorkingStatus(
    @PrimaryKey
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("visibility") var visibility: String? = null,
    @SerializedName("color") var color: WorkingStatusColor = WorkingStatusColor.NONE,
    @SerializedName("tag") var tag: String? = null,
    @SerializedName("sortOrder") var sortOrder: Int = 0,
    @SerializedName("source") var source: WorkingStatusSource? = null
) {
    /**
     * Keeps only id, name and colour; visibility, tag, sortOrder and source are dropped.
     */
    fun toWorkCodeId() = WorkingStatusId(id = id, name = name, color = color)

    override fun equals(other: Any?) = other is WorkingStatus && id == other.id

    override fun hashCode() = id
}
