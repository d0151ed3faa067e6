package fi.raltetec.mobiilikiho.data.entities.auth.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.company.model.Company
import fi.raltetec.mobiilikiho.data.entities.user.model.User

/**
 * The answer to a sign-in: the API key for later requests, the user and the company.
 */
data class Auth(
    @SerializedName("apiKey") val apiKey: String,
    @SerializedName("user") val user: User,
    @SerializedName("company") val company: Company
)
