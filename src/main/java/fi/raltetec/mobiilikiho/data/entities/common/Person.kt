package fi.raltetec.mobiilikiho.data.entities.common

import com.google.gson.annotations.SerializedName

/**
 * The contact person of an old cost centre.
 */
data class Person(
    @SerializedName("name") var name: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("email") var email: String? = null
)
