package fi.raltetec.mobiilikiho.data.entities.vehicle.model

/**
 * The unit an asset's mileage is shown and entered in; it is stored in meters.
 */
enum class MileageUnit {
    KILOMETER,
    MILE
}
