package fi.raltetec.mobiilikiho.data.entities.auth.model

import com.google.gson.annotations.SerializedName

/**
 * The credentials of a sign-in: a user name or a person number, with the password.
 */
sealed class AuthMethod {
    abstract val password: String

    data class Username(
        @SerializedName("username") val username: String,
        @SerializedName("password") override val password: String
    ) : AuthMethod()

    data class PersonNumber(
        @SerializedName("personNumber") val personNumber: String,
        @SerializedName("password") override val password: String
    ) : AuthMethod()
}
