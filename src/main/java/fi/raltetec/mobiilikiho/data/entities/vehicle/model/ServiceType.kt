/*
 * The two kinds of maintenance item: a service or an inspection.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.model

enum class ServiceType {
    SERVICE,
    INSPECTION
}
