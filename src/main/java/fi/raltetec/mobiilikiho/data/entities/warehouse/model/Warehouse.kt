/*
 * Gson-mapped warehouse record with an id, a name, an optional tag, one of four JSON type strings
 * and an optional parent reference.
 */
package fi.raltetec.mobiilikiho.data.entities.warehouse.model

import com.google.gson.annotations.SerializedName

data class Warehouse(
    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String,

    @SerializedName("tag")
    var tag: String?,

    @SerializedName("type")
    var type: WarehouseType,

    @SerializedName("parent")
    var parent: WarehouseParent? = null
) {
    /**
     * Gson matches each constant through the snake_case string in its SerializedName, so renaming
     * a constant does not change the accepted JSON value.
     */
    enum class WarehouseType {
        @SerializedName("generic_warehouse")
        GENERIC_WAREHOUSE,
        @SerializedName("vehicle_warehouse")
        VEHICLE_WAREHOUSE,
        @SerializedName("worksite_warehouse")
        WORKSITE_WAREHOUSE,
        @SerializedName("geofence_warehouse")
        GEOFENCE_WAREHOUSE
    }
}
