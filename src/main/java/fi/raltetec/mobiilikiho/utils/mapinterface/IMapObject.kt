package fi.raltetec.mobiilikiho.utils.mapinterface

import fi.raltetec.mobiilikiho.utils.LocationDistance

/**
 * Something shown as a marker on a map: its position, visibility, lock, texts and distance.
 */
interface IMapObject {
    fun getMapId(): String

    var lat: Double

    var lon: Double

    var isVisible: Boolean

    var isLocked: Boolean

    fun getDescription(): MapObjectDescription

    fun getMapObjectCategory(): Int

    fun getMapName(): String

    fun getMapNameShort(): String

    fun getShortDescription(): String

    fun distanceTo(lat: Double, lon: Double): LocationDistance
}
