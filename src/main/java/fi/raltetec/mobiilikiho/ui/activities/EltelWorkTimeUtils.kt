package fi.raltetec.mobiilikiho.ui.activities

import androidx.annotation.DrawableRes
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.data.model.Action
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.device.model.VehicleDevice
import fi.raltetec.mobiilikiho.data.entities.realtimedata.model.RealTimeData
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle

object EltelWorkTimeUtils {

    /**
     * The vehicle that a driver identification points at, carrying the identification as its
     * driver login.
     */
    @JvmStatic
    fun identificationToVehicle(identification: Identification): Vehicle {
        val vehicleId = identification.vehicle
        return Vehicle(
            id = vehicleId?.id ?: 0,
            name = vehicleId?.name ?: "",
            registerNumber = vehicleId?.registerNumber,
            vehicleDevice = identification.device?.let { VehicleDevice(it.id, it.name) },
            realTimeData = RealTimeData(driverIdentification = identification)
        )
    }

    /**
     * Row colour by the vehicle's driver login: logged in by this user, by someone else, or free.
     */
    @JvmStatic
    @DrawableRes
    fun rowBackgroundResourceByLoginStatus(userId: Int, vehicle: Vehicle): Int {
        val identification = vehicle.realTimeData?.driverIdentification
        if (identification == null || identification.action == Action.LOGOUT || identification.user == null) {
            return R.drawable.bg_vehicle_login_free
        }
        return if (identification.user.id == userId) R.drawable.bg_vehicle_login_own else R.drawable.bg_vehicle_login_other
    }
}
