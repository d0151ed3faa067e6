/*
 * Models a department tree as read by Gson, where each node may link to its parent, its child
 * departments and its vehicle ids. Equality and hashing rest on id alone.
 */
package fi.raltetec.mobiilikiho.data.entities.department.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId

open class Department(
    @field:SerializedName("id")
    var id: Int = 0,

    @field:SerializedName("name")
    var name: String? = null,

    @field:SerializedName("color")
    var color: String? = null,

    @field:SerializedName("parent")
    var parent: Department? = null,

    @field:SerializedName("subDivisions")
    var subDivisions: List<Department>? = null,

    @field:SerializedName("vehicles")
    var vehicles: List<VehicleId>? = null
) {
    fun hasChildren(): Boolean {
        return subDivisions != null && !subDivisions!!.isEmpty()
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Because javaClass is compared, an instance of a subclass never equals a plain Department
        // with the same id.
        if (o == null || javaClass != o.javaClass) return false

        val that = o as Department

        return id == that.id
    }

    override fun hashCode(): Int {
        return id
    }
}
