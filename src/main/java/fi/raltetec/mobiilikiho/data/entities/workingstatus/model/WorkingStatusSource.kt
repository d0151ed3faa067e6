package fi.raltetec.mobiilikiho.data.entities.workingstatus.model

/**
 * Who sets a working status: the user or the device.
 */
enum class WorkingStatusSource {
    USER,
    DEVICE
}
