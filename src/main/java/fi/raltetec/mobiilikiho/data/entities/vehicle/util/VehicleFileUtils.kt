package fi.raltetec.mobiilikiho.data.entities.vehicle.util

object VehicleFileUtils {
    /** The app files subdirectory that holds one asset's photos and attachments. */
    @JvmStatic
    fun getVehicleFilesSubDirPath(vehicleId: Int): String = "vehicles/$vehicleId"
}
