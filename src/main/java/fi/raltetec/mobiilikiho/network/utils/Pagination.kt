/*
 * Holds paging metadata that Gson reads from the JSON keys page, pageSize, availableCount and
 * hasMore.
 */
package fi.raltetec.mobiilikiho.network.utils

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("page") val page: Int,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("availableCount") val availableCount: Int,
    @SerializedName("hasMore") val hasMore: Boolean
)
