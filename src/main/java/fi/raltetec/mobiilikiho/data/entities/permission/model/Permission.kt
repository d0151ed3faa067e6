package fi.raltetec.mobiilikiho.data.entities.permission.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A right the signed-in user has, named by its constant such as "WORKTASK_CREATE".
 */
@Entity
data class Permission(
    @PrimaryKey
    @SerializedName("id") val id: Int,
    @SerializedName("constant") val constant: String
)
