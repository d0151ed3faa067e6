package fi.raltetec.mobiilikiho.data.entities.data.util

import fi.raltetec.mobiilikiho.data.entities.data.model.Action
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId

/** The vehicle the user is logged in to; none after a logout. */
fun getActiveVehicle(identification: Identification): VehicleId? =
    identification.vehicle.takeIf { identification.action == Action.LOGIN }
