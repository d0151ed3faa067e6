/*
 * Lighter Gson model implementing BaseUser, with surname where User has lastname and a nullable
 * personNumber. Equality and hash code use only id, as in User.
 */
package fi.raltetec.mobiilikiho.data.entities.user.model

import com.google.gson.annotations.SerializedName

class UserId(
    @SerializedName("id") override val id: Int,
    @SerializedName("name") override val name: String,
    @SerializedName("firstname") override val firstname: String,
    @SerializedName("surname") val surname: String,
    @SerializedName("phone") override val phone: String?,
    @SerializedName("email") override val email: String?,
    @SerializedName("enabled") override val enabled: Boolean,
    @SerializedName("personNumber") override val personNumber: String?
) : BaseUser() {
    override fun equals(other: Any?) = other is UserId && id == other.id
    override fun hashCode() = id

    /**
     * Same fallback as User.fullName, joining firstname and surname with a space when name is
     * empty.
     */
    val fullName: String
        get() = if (name.isNullOrEmpty()) "$firstname $surname" else name
}
