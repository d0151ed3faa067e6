/*
 * Gson-mapped role with a numeric id and a name, held in User.role.
 */
package fi.raltetec.mobiilikiho.data.entities.user.model

import com.google.gson.annotations.SerializedName

data class UserRole(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String
)
