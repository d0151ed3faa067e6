/*
 * Room entity and Gson model for a full user record, implementing BaseUser with non-null firstname
 * and personNumber and mutable name, contact, access and enabled fields. Identity rests only on
 * id, so records with the same id match in sets and maps even when their other fields differ.
 */
package fi.raltetec.mobiilikiho.data.entities.user.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class User(
        @PrimaryKey
        @SerializedName("id") override val id: Int,
        @SerializedName("name") override var name: String,
        @SerializedName("firstname") override var firstname: String,
        @SerializedName("lastname") var lastname: String,
        @SerializedName("username") val username: String,
        @SerializedName("role") val role: UserRole?,
        @SerializedName("phone") override var phone: String?,
        @SerializedName("email") override var email: String?,
        @SerializedName("locale") val locale: String,
        @SerializedName("access") var access: UserAccess,
        @SerializedName("enabled") override var enabled: Boolean,
        @SerializedName("lastLogin") val lastLogin: String,
        @SerializedName("teams") val teams: List<UserTeam>?,
        @SerializedName("personNumber") override var personNumber: String
) : BaseUser() {
    /**
     * Returning the id keeps hashCode consistent with equals.
     */
    override fun hashCode() = id

    // Equality and hash code depend only on the user id.
    override fun equals(other: Any?) = other is User && id == other.id

    /**
     * Uses name unless it is empty; for example, name "" with firstname "A" and lastname "B" gives
     * "A B".
     */
    val fullName: String
        get() = if (name.isNullOrEmpty()) "$firstname $lastname" else name

    companion object {
        /**
         * Builds a placeholder user with only the id set: empty strings, null role, USER access,
         * disabled and no teams.
         */
        fun newInstance(userId: Int) =
                User(userId, "", "", "", "", null, "","","", UserAccess.USER,
                        false, "", listOf(), "")
    }
}
