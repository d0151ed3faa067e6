/*
 * Ways a tag can be read; Gson writes NFC as "nfc" and QR as "qr".
 */
package fi.raltetec.mobiilikiho.data.entities.tagrecord.model

import com.google.gson.annotations.SerializedName

enum class TagRecordMedium {
    @SerializedName("nfc")
    NFC,
    @SerializedName("qr")
    QR,
}
