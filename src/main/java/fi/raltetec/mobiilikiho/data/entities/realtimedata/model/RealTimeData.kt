/*
 * Maps one device's state from JSON, with every field a nullable var that defaults to null. Any
 * key absent from the input stays null, and each field can be set after parsing. Tag usage is
 * split into separate NFC and QR records, held together in a nested type.
 */
package fi.raltetec.mobiilikiho.data.entities.realtimedata.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.data.model.LocationGPS
import fi.raltetec.mobiilikiho.data.entities.data.model.PowerVoltage
import fi.raltetec.mobiilikiho.data.entities.data.model.Transportation
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId
import fi.raltetec.mobiilikiho.data.entities.device.model.RestState
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecordUsage

data class RealTimeData(
    @SerializedName("location") var location: LocationGPS? = null,
    @SerializedName("driverIdentification") var driverIdentification: Identification? = null,
    @SerializedName("restState") var restState: RestState? = null,
    @SerializedName("transportation") var transportation: Transportation? = null,
    @SerializedName("powerVoltage") var powerVoltage: PowerVoltage? = null,
    @SerializedName("lastActive") var lastActive: String? = null,
    @SerializedName("device") var device: DeviceId? = null,
    @SerializedName("lastTagRecordUsage") var lastTagRecordUsage: LastTagRecordUsage? = null
) {

    /**
     * Being inner, each instance keeps a reference to its enclosing RealTimeData and is built from
     * one, as in data.LastTagRecordUsage(nfc, qr). Either record may be null.
     */
    inner class LastTagRecordUsage(
        @SerializedName("nfc")
        val nfc: TagRecordUsage? = null,
        @SerializedName("qr")
        val qr: TagRecordUsage? = null
    )
}
