/*
 * Pairs a push token with a project id, the latter tagged ExcludeOnSerialization.
 */
package fi.raltetec.mobiilikiho.data.entities.fcm.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.network.retrofit.ExcludeOnSerialization

data class FCMToken(
    @SerializedName("token")
    val token: String,

    @SerializedName("projectId")
    @ExcludeOnSerialization
    val projectId: String
)
