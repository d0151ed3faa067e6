/*
 * The stages of a worked service: open, in progress and done.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.model

enum class WorkedServiceStatus {
    OPEN,
    IN_PROGRESS,
    DONE
}
