package fi.raltetec.mobiilikiho.data.entities.common

import com.google.gson.annotations.SerializedName

/**
 * A person to reach, such as the orderer of a task.
 */
data class Contact(
    @SerializedName("name") var name: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("email") var email: String? = null
)
