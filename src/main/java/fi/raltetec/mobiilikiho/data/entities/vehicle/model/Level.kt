package fi.raltetec.mobiilikiho.data.entities.vehicle.model

/**
 * How urgent a due service or inspection is.
 */
enum class Level {
    NONE,
    NOTICE,
    WARNING,
    ALARM
}
