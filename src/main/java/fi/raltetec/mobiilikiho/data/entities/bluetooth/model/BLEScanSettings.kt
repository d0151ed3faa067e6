package fi.raltetec.mobiilikiho.data.entities.bluetooth.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * What the asset tracking scan looks for: beacons of this proximity UUID, and how long a scan and
 * its pause take, in milliseconds. One row is stored.
 */
@Entity
data class BLEScanSettings(
    @PrimaryKey
    var id: Int = 0,
    @SerializedName("proximityUuid") var proximityUuid: String? = null,
    @SerializedName("scanAndWaitTime") var scanAndWaitTime: Long = 60_000
)
