/*
 * Holds one incoming push message read by Gson from "kiho_"-prefixed keys; eventType stays null
 * when the key is missing or unmatched, and the time remains raw text.
 */
package fi.raltetec.mobiilikiho.data.entities.fcm.model

import com.google.gson.annotations.SerializedName

data class FCMMessage(
        @SerializedName("kiho_event")
        val eventType: EventType?,

        @SerializedName("kiho_event_time")
        val eventTime: String,

        @SerializedName("kiho_drive_id")
        val driveId: Int?,

        @SerializedName("kiho_work_time_punch_id")
        val workTimeEntryId: Int?,

        @SerializedName("kiho_assign_id")
        val assignId: String?
)
