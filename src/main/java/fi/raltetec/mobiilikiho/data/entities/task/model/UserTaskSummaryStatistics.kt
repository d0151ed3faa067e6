package fi.raltetec.mobiilikiho.data.entities.task.model

import com.google.gson.annotations.SerializedName

/**
 * Counts of the task summaries of a user's assign.
 */
data class UserTaskSummaryStatistics(
    @SerializedName("summaryCount") var summaryCount: Int? = 0,
    @SerializedName("signedCount") var signedCount: Int = 0,
    @SerializedName("invoicedCount") var invoicedCount: Int = 0
)

/**
 * True when there are summaries and every one of them is signed.
 */
val UserTaskSummaryStatistics.isSigned: Boolean
    @JvmName("isSignedProperty") get() = (summaryCount ?: 0) > 0 && signedCount >= (summaryCount ?: 0)

val UserTaskSummaryStatistics.isInvoiced: Boolean
    @JvmName("isInvoicedProperty") get() = (summaryCount ?: 0) > 0 && invoicedCount >= (summaryCount ?: 0)

fun UserTaskSummaryStatistics.isSigned() = isSigned

fun UserTaskSummaryStatistics.isInvoiced() = isInvoiced
