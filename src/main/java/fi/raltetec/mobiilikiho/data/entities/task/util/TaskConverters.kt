/*
 * Room type converters that flatten the nested objects and lists of tasks and assigns into columns
 * of JSON text and back, all through the one shared JsonParser.gson instance. Every field type has
 * a to-JSON and a from-JSON function that must stay symmetric, since Room writes with one and
 * reads with the other.
 */
package fi.raltetec.mobiilikiho.data.entities.task.util

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.data.entities.task.model.Assign
import fi.raltetec.mobiilikiho.data.entities.task.model.AssignCurrentLocation
import fi.raltetec.mobiilikiho.data.entities.task.model.AssignProductLoad
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskId
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPoint
import fi.raltetec.mobiilikiho.data.entities.task.model.UserTaskSummaryStatistics
import fi.raltetec.mobiilikiho.data.entities.task.model.WorkStateEvent
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProduct
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Stores the nested objects of tasks and assigns as Gson JSON text.
 */
class TaskConverters {

    /**
     * A null value is written as the text null, because Gson's toJson turns null into that string.
     * Reading it back yields null again.
     */
    @TypeConverter
    fun taskIdToJson(taskId: TaskId?): String = JsonParser.gson.toJson(taskId)

    /**
     * Gson returns null for a null input string, so a null column also reads as null.
     */
    @TypeConverter
    fun jsonToTaskId(json: String?): TaskId? = JsonParser.gson.fromJson(json, TaskId::class.java)

    @TypeConverter
    fun assignsToJson(assigns: List<Assign>?): String = JsonParser.gson.toJson(assigns)

    /**
     * Lists need a TypeToken because erasure hides the element type from a plain Class; without it
     * Gson would build maps instead of Assign objects. Writes accept any List, and reads give a
     * MutableList.
     */
    @TypeConverter
    fun jsonToAssigns(json: String?): MutableList<Assign>? =
        JsonParser.gson.fromJson(json, object : TypeToken<MutableList<Assign>>() {}.type)

    @TypeConverter
    fun taskPointsToJson(taskPoints: List<TaskPoint>?): String = JsonParser.gson.toJson(taskPoints)

    @TypeConverter
    fun jsonToTaskPoints(json: String?): MutableList<TaskPoint>? =
        JsonParser.gson.fromJson(json, object : TypeToken<MutableList<TaskPoint>>() {}.type)

    @TypeConverter
    fun taskProductsToJson(taskProducts: List<TaskProduct>?): String = JsonParser.gson.toJson(taskProducts)

    @TypeConverter
    fun jsonToTaskProducts(json: String?): MutableList<TaskProduct>? =
        JsonParser.gson.fromJson(json, object : TypeToken<MutableList<TaskProduct>>() {}.type)

    @TypeConverter
    fun userTaskSummaryStatisticsToJson(statistics: UserTaskSummaryStatistics?): String = JsonParser.gson.toJson(statistics)

    @TypeConverter
    fun jsonToUserTaskSummaryStatistics(json: String?): UserTaskSummaryStatistics? =
        JsonParser.gson.fromJson(json, UserTaskSummaryStatistics::class.java)

    @TypeConverter
    fun workStateEventToJson(event: WorkStateEvent?): String = JsonParser.gson.toJson(event)

    @TypeConverter
    fun jsonToWorkStateEvent(json: String?): WorkStateEvent? = JsonParser.gson.fromJson(json, WorkStateEvent::class.java)

    @TypeConverter
    fun assignCurrentLocationToJson(location: AssignCurrentLocation?): String = JsonParser.gson.toJson(location)

    @TypeConverter
    fun jsonToAssignCurrentLocation(json: String?): AssignCurrentLocation? =
        JsonParser.gson.fromJson(json, AssignCurrentLocation::class.java)

    /**
     * Same pattern as the other lists. An empty list round-trips as [] and stays distinct from
     * null.
     */
    @TypeConverter
    fun assignProductLoadsToJson(loads: List<AssignProductLoad>?): String = JsonParser.gson.toJson(loads)

    @TypeConverter
    fun jsonToAssignProductLoads(json: String?): MutableList<AssignProductLoad>? =
        JsonParser.gson.fromJson(json, object : TypeToken<MutableList<AssignProductLoad>>() {}.type)
}
