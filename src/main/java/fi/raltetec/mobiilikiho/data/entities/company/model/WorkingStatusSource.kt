package fi.raltetec.mobiilikiho.data.entities.company.model

/**
 * Who set the working status of a drive: the user, or the Zeppo device.
 */
enum class WorkingStatusSource {
    USER,
    ZEPPO
}
