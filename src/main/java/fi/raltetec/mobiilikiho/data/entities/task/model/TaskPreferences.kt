/*
 * Per-task settings that Gson decodes from JSON. Every parameter has a default, so Kotlin also
 * generates a no-argument constructor, and keys missing from the JSON keep these defaults. Most
 * flags default to off, useWorkStates and allowSelectSummaries to on, and both counts to 0.
 */
package fi.raltetec.mobiilikiho.data.entities.task.model

import com.google.gson.annotations.SerializedName

/**
 * maxUserAssignsCount is the one property whose JSON key, "userAssigns", differs from its name.
 */
data class TaskPreferences(
    @SerializedName(value = "askAreacode") var askAreacode: Boolean = false,
    @SerializedName(value = "useLabels") var useLabels: Boolean = false,
    @SerializedName(value = "useWorkStates") var useWorkStates: Boolean = true,
    @SerializedName(value = "allowSelectSummaries") var allowSelectSummaries: Boolean = true,
    @SerializedName(value = "userAssigns") var maxUserAssignsCount: Int = 0,
    @SerializedName(value = "requireSignature") var requireSignature: Boolean = false,
    @SerializedName(value = "autoSetTaskDone") var autoSetTaskDone: Boolean = false,
    @SerializedName(value = "allowChangeDates") var allowChangeDates: Boolean = false,
    @SerializedName(value = "showWorkCodeEventsOnPdf") var showWorkCodeEventsOnPdf: Boolean = false,
    @SerializedName(value = "enableLoadAndUnloadProductEvents") var enableLoadAndUnloadProductEvents: Boolean = false,
    @SerializedName(value = "allowInvoicing") var allowInvoicing: Boolean = false,
    @SerializedName(value = "taskDefaultDuration") var taskDefaultDuration: Int = 0
)
