/*
 * Extension functions on UserAssign that build display text from the assign and its task, filter
 * product lists, and build UserAssignPatch objects for updates. For times, the assign's own value
 * is used when it is non-null, and the task's value otherwise. Each patch pairs an assign part
 * with a task part, and sets the ids of both. Most functions only read the model, but
 * toTaskPatchModel can clear task.feedback on it.
 */
package fi.raltetec.mobiilikiho.data.entities.task.extensions

import android.content.Context

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.customer.extension.getDisplayName
import fi.raltetec.mobiilikiho.data.entities.customer.model.CustomerId
import fi.raltetec.mobiilikiho.data.entities.task.model.AssignIdPatch
import fi.raltetec.mobiilikiho.data.entities.task.model.AssignLetterPatch
import fi.raltetec.mobiilikiho.data.entities.task.model.AssignPatch
import fi.raltetec.mobiilikiho.data.entities.task.model.AssignProductLoad
import fi.raltetec.mobiilikiho.data.entities.task.model.AssignWorkStateEventPatch
import fi.raltetec.mobiilikiho.data.entities.task.model.SentState
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskIdPatch
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPatch
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssignPatch
import fi.raltetec.mobiilikiho.data.entities.task.model.WorkStateEvent
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProduct
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToLocalShortDateTime

/**
 * Adds the separator only when both names exist. For example, customer "A" and dimension "B" give
 * "A, B", a dimension alone gives "B", and neither gives "".
 */
fun UserAssign.getCustomerAndAccountingDimensionName(): String {
    var result = ""
    val customerName = task.customer?.getDisplayName()
    if (customerName != null) {
        result += customerName
    }
    if (customerName != null && task.accountingDimension?.name != null) {
        result += ", "
    }
    if (task.accountingDimension != null) {
        result += task.accountingDimension?.name ?: ""
    }
    return result
}

fun UserAssign.getEstimatedStartTime(): String? {
    // The fallback to the task value happens only on null, so an empty assign value is kept. The
    // result is null when both values are null.
    val value = assign.estimatedStartTime ?: task.estimatedStartTime
    return value?.let { it.iso8601ToLocalShortDateTime() }
}

fun UserAssign.getEstimatedEndTime(): String? {
    val value = assign.estimatedEndTime ?: task.estimatedEndTime
    return value?.let { it.iso8601ToLocalShortDateTime() }
}

fun UserAssign.getEstimatedStartTimeText(context: Context): String {
    return context.getString(R.string.estimated_start_time_arg, getEstimatedStartTime())
}

fun UserAssign.getEstimatedEndTimeText(context: Context): String {
    return context.getString(R.string.estimated_end_time_arg, getEstimatedEndTime())
}

fun UserAssign.getStartTimeText(context: Context): String {
    val value = assign.startTime ?: task.startTime
    // The time goes in as a format argument and may be null when neither the assign nor the task
    // has a start time.
    return context.getString(R.string.start_time_args, value?.let { value.iso8601ToLocalShortDateTime() })
}

fun UserAssign.getEndTimeText(context: Context): String {
    val value = assign.endTime ?: task.endTime
    // Unlike the start-time text, this joins the label and the time with a space instead of
    // passing the time as a format argument.
    return context.getString(R.string.endtime) +
            " " +
            value?.let { value.iso8601ToLocalShortDateTime() }
}

fun UserAssign.hasEstimatedStartTime(): Boolean {
    // Treats empty strings as missing, while getEstimatedStartTime falls back to the task value
    // only on null.
    return !assign.estimatedStartTime.isNullOrEmpty() || !task.estimatedStartTime.isNullOrEmpty()
}

fun UserAssign.hasEstimatedEndTime(): Boolean {
    return !assign.estimatedEndTime.isNullOrEmpty() || !task.estimatedEndTime.isNullOrEmpty()
}

fun UserAssign.getStartAddress(context: Context): String {
    // Uses only the first task point. With no points, or no address on the first one, the
    // no-address string is returned.
    return if (task.taskPoints.isNotEmpty() && !task.taskPoints[0].point?.address.isNullOrEmpty()) {
        task.taskPoints[0].point?.address!!
    } else context.getString(R.string.no_address)
}

fun UserAssign.showCustomerContainerInfo(): Boolean {
    val supplierCustomerList: ArrayList<CustomerId> = arrayListOf()
    // The collected supplier customers are only checked for emptiness, so this amounts to asking
    // whether any product has a supplier customer.
    this.task.taskProducts.forEach {
        if (null != it.supplierCustomer) {
            supplierCustomerList.add(it.supplierCustomer!!)
        }
    }
    // True if there is a customer, an accounting dimension, a non-empty orderedBy, or any supplier
    // customer. A null orderedBy counts as false.
    return null != this.task.customer || null != this.task.accountingDimension || this.task.orderedBy?.isEmpty()?.not() ?: false || supplierCustomerList.isNotEmpty()
}

fun UserAssign.hasCustomerOrAccountingDimension(): Boolean {
    return task.customer != null || task.accountingDimension != null
}
/**
 * Keeps task products whose remaining quantity is positive, in their original order.
 */
fun UserAssign.getRemainingTaskProducts() : List<TaskProduct> {
    val result = arrayListOf<TaskProduct>()
    task.taskProducts.forEach { product ->
        if(product.getRemainingQuantity() > 0) {
            result.add(product)
        }
    }
    return result
}

/**
 * Drops loads with zero or negative quantity and keeps the order of assign.productLoads.
 */
fun UserAssign.getProductLoads() : List<AssignProductLoad> {
    val loads = mutableListOf<AssignProductLoad>()
    assign.productLoads.forEach { assignProductLoad ->
        if(assignProductLoad.quantity > 0) {
            loads.add(assignProductLoad)
        }
    }
    return loads
}

/**
 * The top-level id is the UserAssign id. The assign part gets assign.id after construction, and
 * the task part carries only the task id.
 */
fun UserAssign.toStatePatchModel(state: State?, sentState: SentState?): UserAssignPatch {
    return UserAssignPatch(
        id,
        AssignPatch(state, sentState).apply { id = assign.id },
        TaskIdPatch(task.id)
    )
}

fun UserAssign.toWorkStateEventPatchModel(workStateEvent: WorkStateEvent?): UserAssignPatch {
    return UserAssignPatch(
        id,
        AssignWorkStateEventPatch(workStateEvent).apply { id = assign.id },
        TaskIdPatch(task.id)
    )
}

fun UserAssign.toLetterPatchModel(letter: WorkLabel?): UserAssignPatch {
    return UserAssignPatch(
        id,
        AssignLetterPatch(letter).apply { id = assign.id },
        TaskIdPatch(task.id)
    )
}

fun UserAssign.toTaskPatchModel(feedback: String?, driveCode: String?): UserAssignPatch {
    // Changes the model itself: any state other than STARTED clears task.feedback. The feedback
    // sent in TaskPatch is the argument, not this field.
    if (assign.state != State.STARTED) {
        task.feedback = null
    }
    return UserAssignPatch(
        id,
        AssignIdPatch(assign.id),
        TaskPatch(driveCode, feedback).apply { id = task.id }
    )
}

fun UserAssign.getAssignProductLoad(productId: Int): AssignProductLoad? {
    // Scans the whole list, so with duplicate product ids the last match wins. Returns null when
    // nothing matches.
    var returnable: AssignProductLoad? = null
    assign.productLoads.forEach { product ->
        if (productId == product.product.id) returnable = product
    }
    return returnable
}

fun UserAssign.getProductOrderedLoad(productId: Int): TaskProduct? {
    // Same as above over the task products: the last match wins, and the result is null when none
    // match.
    var returnable: TaskProduct? = null
    task.taskProducts.forEach { product ->
        if (productId == product.product.id) returnable = product
    }
    return returnable
}
