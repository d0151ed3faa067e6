/*
 * Gson model of a worker, holding its own id and an optional reference to its user.
 */
package fi.raltetec.mobiilikiho.data.entities.worksite.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.user.model.UserId

data class Worker(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("user") var user: UserId? = null
)
