/*
 * Holds one refuelling record whose properties map to JSON keys through Gson's SerializedName
 * annotations, with odometer marked ExcludeOnSerialization. A derived mileageInKm property and an
 * id-based hashCode are its only logic.
 */
package fi.raltetec.mobiilikiho.data.entities.fuel.model

import com.google.gson.annotations.SerializedName
import fi.raltetec.mobiilikiho.data.entities.fuelstation.model.FuelStation
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.network.retrofit.ExcludeOnSerialization

data class Refuel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("vehicle") var vehicle: VehicleId? = null,
    @SerializedName("refuelTimestamp") var refuelTimestamp: String? = null,
    @SerializedName("currentTimestamp") var currentTimestamp: String? = null,
    @SerializedName("fuelVolume") var fuelVolume: Double = 0.0,
    @SerializedName("fuelPrice") var fuelPrice: Double = 0.0,
    @SerializedName("totalPrice") var totalPrice: Double? = null,
    @SerializedName("isTankFull") var isTankFull: Boolean = false,
    @SerializedName("isOwnFueling") var isOwnFueling: Boolean = false,
    @SerializedName("mileage") var mileage: Double? = null,
    @SerializedName("usageHours") var usageHours: Double? = null,
    @SerializedName("fuelStation") var fuelStation: FuelStation? = null,
    @SerializedName("fuelType") var fuelType: FuelTypeId? = null,
    @SerializedName("refueller") var refueller: UserId? = null,
    @ExcludeOnSerialization
    @SerializedName("odometer") var odometer: Long? = null
) {

    /**
     * Scales mileage down by 1000, so a mileage of 12500.0 yields 12.5, and a null mileage yields
     * 0.0 instead of throwing.
     */
    val mileageInKm: Double
        get() {
            return mileage?.let {
                return mileage!! / 1000
            } ?: 0.0
        }

    /**
     * Uses only id, while equals stays the generated data-class comparison of all properties, so
     * equal records always share a hash, and records with the same id but different fields collide
     * in hash-based collections without being equal.
     */
    override fun hashCode(): Int {
        return id
    }
}
