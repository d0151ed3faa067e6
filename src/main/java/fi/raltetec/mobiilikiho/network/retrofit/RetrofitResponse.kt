package fi.raltetec.mobiilikiho.network.retrofit

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import fi.raltetec.mobiilikiho.network.utils.Pagination

/**
 * The envelope every backend answer comes in.
 */
data class RetrofitResponse<T>(
    @SerializedName("result") val result: T?,
    @SerializedName("pagination") val pagination: Pagination?,
    @SerializedName("error") val error: JsonElement?
)
