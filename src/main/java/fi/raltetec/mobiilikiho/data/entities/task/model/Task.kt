/*
 * Defines the task record that is both read from server JSON and stored locally as a Room table.
 * Gson fills each property from the JSON key named in its SerializedName annotation, and that key
 * often differs from the Kotlin name. Renaming a property therefore keeps the JSON mapping, but
 * editing an annotation string breaks it for that field. Room stores the same object and relies on
 * the type converter classes listed on the class for the nested objects and mutable lists. Every
 * parameter has a default, so an instance can be created without arguments and filled in
 * afterwards.
 */
package fi.raltetec.mobiilikiho.data.entities.task.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.common.Contact
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.data.entities.device.util.DeviceConverters
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.util.CustomerCostCentreConverters
import fi.raltetec.mobiilikiho.data.entities.product.util.ProductConverters
import fi.raltetec.mobiilikiho.data.entities.task.util.TaskConverters
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProduct
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleConverters
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.utils.WorkTimeEntryConverters

@Entity
@TypeConverters(TaskConverters::class, VehicleConverters::class, CustomerCostCentreConverters::class, ProductConverters::class, WorkTimeEntryConverters::class, DeviceConverters::class)
data class Task(
    @PrimaryKey
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("company")
    var companyId: Int = 0,
    @SerializedName("description")
    // Task description.
    var description: String = "",
    @SerializedName("state")
    var state: State = State.CREATED,
    @SerializedName("longDescription")
    var longDescription: String? = null,
    @SerializedName("invoicingDetails")
    var invoicingDetails: String? = null,
    @SerializedName("deliveryDetails")
    var deliveryDetails: String? = null,
    @SerializedName("feedback")
    var feedback: String? = null,
    @SerializedName("creator")
    // The id of creator user.
    var creator: UserId? = null,
    @SerializedName("starttime")
    // Event start time (or null for tasks with no start-date)
    var startTime: String? = null,
    @SerializedName("endtime")
    // Event end time (or null for tasks with no end-date)
    var endTime: String? = null,
    @SerializedName("estimatedStart")
    // Event's estimated start time.
    var estimatedStartTime: String? = null,
    @SerializedName("estimatedEnd")
    // Event's estimated end time.
    var estimatedEndTime: String? = null,
    @SerializedName("availableIn")
    // Task can be shown to its performers before start date.
    var visibleToThePerformers: String? = null,
    @SerializedName("updated")
    var updated: String? = null,
    @SerializedName("created")
    var createdAt: String = "",
    @SerializedName("maxAssigns")
    // How many users can be assigned to this task at the same time
    var maxAssigns: Int = 0,
    @SerializedName("orderer")
    var orderedBy: Contact? = null,
    @SerializedName("customer")
    // Associated customer.
    var customer: Customer? = null,
    @SerializedName("costCentre")
    // Associated accounting dimension.
    var accountingDimension: AccountingDimension? = null,
    @SerializedName("openForAll")
    var openForAll: Boolean = false,
    @SerializedName("driveCode")
    var driveCode: String? = null,
    @SerializedName("orderNumber")
    var orderNumber: String? = null,
    @SerializedName("needsRouteCalculation")
    var needsRouteCalculation: Boolean = false,
    @SerializedName("isInvoiceable")
    var isInvoiceable: Boolean = false,
    @SerializedName("assigns")
    var assigns: MutableList<Assign> = mutableListOf(),
    @SerializedName("taskPoints")
    // Associated task points
    var taskPoints: MutableList<TaskPoint> = mutableListOf(),
    @SerializedName("taskProducts")
    var taskProducts: MutableList<TaskProduct> = mutableListOf(),
    @SerializedName("workedServices")
    var workedServices: MutableList<WorkedService> = mutableListOf(),
    @SerializedName("labels")
    var letters: MutableList<WorkLabel> = mutableListOf(),
    @SerializedName("attachments")
    var attachments: MutableList<File> = mutableListOf(),
    @SerializedName("workLabel")
    var workLetter: WorkLabel? = null
)
