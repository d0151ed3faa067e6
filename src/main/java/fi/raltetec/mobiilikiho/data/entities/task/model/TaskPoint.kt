/*
 * A task stop that Gson builds from JSON and that the map layer reads through IMapObject.
 * Position, address and description come from the nested point and fall back to 0.0 or an empty
 * string when it is null. localId is excluded from serialization and only feeds the map id.
 * Visibility and locking are fixed values whose setters discard input.
 */
package fi.raltetec.mobiilikiho.data.entities.task.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.network.retrofit.ExcludeOnSerialization
import fi.raltetec.mobiilikiho.utils.LocationDistance
import fi.raltetec.mobiilikiho.utils.LocationUtils
import fi.raltetec.mobiilikiho.utils.mapinterface.IMapObject
import fi.raltetec.mobiilikiho.utils.mapinterface.MapObjectDescription

data class TaskPoint(
    @SerializedName(value = "id") var id: Int? = null,
    @SerializedName(value = "task") var task: TaskId? = null,
    @SerializedName(value = "description") var description: String? = null,
    @SerializedName(value = "point") var point: Point? = null,
    @SerializedName(value = "arrival") var arrival: String? = null,
    @SerializedName(value = "products") var products: MutableList<PointProduct> = mutableListOf(),
    @ExcludeOnSerialization var localId: Long = 0
) : IMapObject {

    /**
     * Every point whose localId is still 0 gets the same id, "task_point|1_0".
     */
    override fun getMapId() = "task_point|1_$localId"

    /**
     * The setter does nothing while point is null, so the write is lost and the getter keeps
     * returning 0.0; lon behaves the same.
     */
    override  var lat:Double
        get() { return point?.lat?:0.0 }
        set(value) { point?.lat = value }

    override var lon:Double
        get() { return point?.lon?:0.0 }
        set(value) {point?.lon = value}

    override var isVisible: Boolean
        get() = true
        set(value) {}

    override var isLocked: Boolean
        get() = false
        set(value) {}

    override fun getDescription(): MapObjectDescription = MapObjectDescription(description, point?.description)

    override fun getMapObjectCategory(): Int = 0

    override fun getMapName(): String = point?.address ?: ""

    override fun getMapNameShort(): String {
        return ""
    }

    override fun getShortDescription(): String {
        return description ?: ""
    }

    /**
     * Requires point to be set: unlike the lat and lon getters, the !! throws NullPointerException
     * instead of falling back to 0.0.
     */
    override fun distanceTo(lat: Double, lon: Double): LocationDistance {
        return LocationUtils.distance(lat, lon, point!!.lat, point!!.lon)
    }
}
