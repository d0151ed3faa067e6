/*
 * Gson-mapped person entry with a default flag, false unless set, and an optional description.
 */
package fi.raltetec.mobiilikiho.data.entities.customer.model

import com.google.gson.annotations.SerializedName

data class Person(
    @SerializedName("isDefault") var isDefault: Boolean = false,
    @SerializedName("description") var description: String? = null
)
