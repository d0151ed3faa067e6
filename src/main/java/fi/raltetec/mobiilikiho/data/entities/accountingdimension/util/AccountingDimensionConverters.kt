/*
 * Room type converters that store customer id, project, worksite and cost center id values as JSON
 * text columns and rebuild them when rows are read, all through the shared JsonParser.gson
 * instance. Each type has a matching pair, and both directions name the same class so a stored
 * string reads back as the type it was written from.
 */
package fi.raltetec.mobiilikiho.data.entities.accountingdimension.util

import androidx.room.TypeConverter
import fi.raltetec.mobiilikiho.data.entities.costcenter.model.CostCenterId
import fi.raltetec.mobiilikiho.data.entities.customer.model.CustomerId
import fi.raltetec.mobiilikiho.data.entities.project.model.Project
import fi.raltetec.mobiilikiho.data.entities.worksite.model.Worksite
import fi.raltetec.mobiilikiho.utils.json.JsonParser

object AccountingDimensionConverters {

    @TypeConverter
    fun jsonToCustomerId(value: String?): CustomerId? {
        return JsonParser.gson.fromJson(value, CustomerId::class.java)
    }

    @TypeConverter
    fun customerIdToJson(customerId: CustomerId?): String {
        return JsonParser.gson.toJson(customerId)
    }

    @TypeConverter
    fun jsonToProject(value: String?): Project? {
        return JsonParser.gson.fromJson(value, Project::class.java)
    }

    @TypeConverter
    fun projectToJson(project: Project?): String {
        return JsonParser.gson.toJson(project)
    }

    @TypeConverter
    fun jsonToWorksite(value: String?): Worksite? {
        return JsonParser.gson.fromJson(value, Worksite::class.java)
    }

    @TypeConverter
    fun worksiteToJson(worksite: Worksite?): String {
        return JsonParser.gson.toJson(worksite)
    }

    @TypeConverter
    fun jsonToCostCenterId(value: String?): CostCenterId? {
        return JsonParser.gson.fromJson(value, CostCenterId::class.java)
    }

    @TypeConverter
    fun costCenterIdToJson(costCenterId: CostCenterId?): String {
        return JsonParser.gson.toJson(costCenterId)
    }

}
