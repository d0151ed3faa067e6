package fi.raltetec.mobiilikiho.data.entities.bluetooth.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId

import org.altbeacon.beacon.Beacon

/**
 * A Bluetooth beacon that can be attached to an asset. Tags are the same tag when their MAC
 * addresses are equal; distance and the registration fields change as scans and server answers
 * come in.
 */
data class MobileTag(
    @SerializedName("mac") var mac: String = "",
    @SerializedName("uuid") var uuid: String = "",
    @SerializedName("major") var major: Int = 0,
    @SerializedName("minor") var minor: Int = 0,
    @SerializedName("originalName") var originalName: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("vehicle") var vehicle: VehicleId? = null
) {
    @Transient
    var distance: Double = 0.0

    @Transient
    var isRegistrationChecked: Boolean = false

    val isRegistered: Boolean
        get() = id != null

    constructor(beacon: Beacon) : this(
        mac = beacon.bluetoothAddress,
        uuid = beacon.id1.toString(),
        major = beacon.id2.toInt(),
        minor = beacon.id3.toInt(),
        originalName = beacon.bluetoothName
    ) {
        distance = beacon.distance
    }

    fun updateFromRemote(remote: MobileTag) {
        id = remote.id
        vehicle = remote.vehicle
    }

    override fun equals(other: Any?) = other is MobileTag && mac == other.mac

    override fun hashCode() = mac.hashCode()
}
