package fi.raltetec.mobiilikiho.data.entities.common.model

import com.google.gson.annotations.SerializedName

/**
 * The id an outside system gives the same object.
 */
data class ExternalApiId(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("externalId") var externalId: String? = null,
    @SerializedName("api") var api: String? = null
)
