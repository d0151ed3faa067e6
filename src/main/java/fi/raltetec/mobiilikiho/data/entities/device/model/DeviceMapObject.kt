/*
 * Adapts a Device to IMapObject so map code can place, label and measure it. Coordinates are read
 * from the device's location and fall back to 0.0 when it is null. Setters write into that same
 * location object, so every holder of the device sees the change. Lock and visibility flags live
 * only in this wrapper.
 */
package fi.raltetec.mobiilikiho.data.entities.device.model

import fi.raltetec.mobiilikiho.data.entities.data.util.hasUserLoggedIn
import fi.raltetec.mobiilikiho.utils.LocationDistance
import fi.raltetec.mobiilikiho.utils.LocationUtils
import fi.raltetec.mobiilikiho.utils.mapinterface.IMapObject
import fi.raltetec.mobiilikiho.utils.mapinterface.MapObjectDescription

/* Represents device data as a map object */
data class DeviceMapObject(private val device: Device) : IMapObject {

    /**
     * These are not primary constructor properties, so the generated equals and hashCode ignore
     * them.
     */
    private var objLocked: Boolean = false
    private var objVisible: Boolean = true

    override fun getMapId(): String {
        return device.id
    }

    override fun getLat(): Double {
        return device.location?.lat ?: 0.0
    }

    override fun setLat(lat: Double) {
        // With no location, the write is dropped and getLat keeps returning 0.0.
        device.location?.lat = lat
    }

    override fun getLon(): Double {
        return device.location?.lon ?: 0.0
    }

    override fun setLon(lon: Double) {
        device.location?.lon = lon
    }

    override fun isLocked(): Boolean {
        return objLocked
    }

    override fun setLocked(locked: Boolean) {
        objLocked = locked
    }

    override fun isVisible(): Boolean {
        return objVisible
    }

    override fun setVisible(vis: Boolean) {
        objVisible = vis
    }

    override fun getMapObjectCategory(): Int {
        return 1
    }

    override fun getDescription(): MapObjectDescription {
        // The name stays empty unless a driver exists and hasUserLoggedIn returns true.
        val userFullName = if (device.driver != null && device.driver?.hasUserLoggedIn() == true) {
            "" + device.driver?.user?.fullName
        } else {
            ""
        }
        return MapObjectDescription.create(device.name, userFullName)
    }

    override fun getMapName(): String {
        return device.name ?: ""
    }

    override fun getShortDescription(): String {
        return device.licence ?: ""
    }

    override fun getMapNameShort(): String {
        return device.shortName ?: ""
    }

    /**
     * A missing location is measured from 0.0, 0.0.
     */
    override fun distanceTo(lat: Double, lon: Double): LocationDistance {
        return LocationUtils.distance(
            device.location?.lat ?: 0.0,
            device.location?.lon ?: 0.0,
            lat,
            lon
        )
    }
}
