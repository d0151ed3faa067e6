/*
 * Gson-mapped form whose defaults allow construction without any arguments.
 */
package fi.raltetec.mobiilikiho.data.entities.form.model

import com.google.gson.annotations.SerializedName

data class Form(
        @SerializedName("id") var formId:Int=0,
        @SerializedName("name")var name: String?=null
)
