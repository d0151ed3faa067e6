/*
 * Helpers on task entities that read and change a Task's mutable lists of assigns, task points and
 * products. They also compute a point's distance, build map markers and choose a contact email.
 * Assigns are found by user id or vehicle id, taking the first match. The add helpers check those
 * lookups first, so adding through them never creates a second assign for an id already present.
 */
package fi.raltetec.mobiilikiho.data.entities.task.extensions

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.common.Contact
import fi.raltetec.mobiilikiho.data.entities.task.model.Assign
import fi.raltetec.mobiilikiho.data.entities.task.model.SentState
import fi.raltetec.mobiilikiho.data.entities.task.model.Task
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPoint
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProduct
import fi.raltetec.mobiilikiho.data.entities.user.extensions.toUserId
import fi.raltetec.mobiilikiho.data.entities.user.model.User
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.ui.fragments.GoogleMapItem
import fi.raltetec.mobiilikiho.ui.fragments.InfoWindow
import fi.raltetec.mobiilikiho.utils.LocationUtils

fun TaskPoint.getDistance(location: Location): Double? = point?.let {
    // Gives null when the task point has no point. Otherwise the distance is rounded with
    // Math.rint, which sends halves to the even neighbour: 2.5 becomes 2.0.
    Math.rint(LocationUtils.distanceByLatLon(location.latitude, location.longitude, it.lat, it.lon))
}

/**
 * The result is negative when quantity exceeds quantityOrdered.
 */
fun TaskProduct.getRemainingQuantity() = quantityOrdered - quantity

fun Contact.isEmpty() = name.isNullOrEmpty() && email.isNullOrEmpty() && phone.isNullOrEmpty()

/**
 * Uses the first matching assign, or null when none matches; assigns with no user never match.
 */
fun Task.getUserAssign(userId: Int): Assign? = assigns.find { it.user?.id == userId }

fun Task.getAssetAssign(assetId: Int): Assign? = assigns.find { it.vehicle?.id == assetId }

fun Task.isAssignedToUser(userId: Int) = getUserAssign(userId) != null

fun Task.addUserAssign(user: User) {
    val existingAssignedUser = getUserAssign(user.id)

    if (existingAssignedUser == null) {
        val userAssign = Assign()

        // The new assign carries only the user reference; every other field keeps the defaults
        // from Assign().
        userAssign.user = user.toUserId()
        assigns.add(userAssign)
    }
}

fun Task.removeUserAssign(user: User) {
    val existingUserAssign = getUserAssign(user.id)

    if (existingUserAssign != null) {
        assigns.remove(existingUserAssign)
    }
}

/**
 * Add an asset Assign instance to Task if the asset isn't assigned yet.
 */
fun Task.addAssetAssign(vehicle: Vehicle) {
    val existingAssetAssign = getAssetAssign(vehicle.id)

    if (existingAssetAssign == null) {
        val assetAssign = Assign()

        assetAssign.vehicle = vehicle.toVehicleId()
        assigns.add(assetAssign)
    }
}

fun Task.removeAssetAssign(vehicle: VehicleId) {
    // The match is by id only, so any VehicleId with the same id removes the stored assign.
    val existingAssetAssign = getAssetAssign(vehicle.id)

    if (existingAssetAssign != null) {
        assigns.remove(existingAssetAssign)
    }
}

fun Task.removeTaskPoint(taskPoint: TaskPoint) {
    taskPoints.remove(taskPoint)
}

fun Task.addTaskProduct(taskProduct: TaskProduct): Boolean {
    var productExists = false

    // The loop does not stop at the first match, so every product entry with the same product id
    // takes the new quantityOrdered. The return value is true when entries were updated and false
    // when the product was appended.
    for (t in taskProducts) {
        if (t.product.id == taskProduct.product.id) {
            productExists = true
            t.quantityOrdered = taskProduct.quantityOrdered
        }
    }

    if (!productExists) {
        taskProducts.add(taskProduct)
    }

    return productExists
}

fun Task.toGoogleMapItems(): List<GoogleMapItem> {
    val mapItems = mutableListOf<GoogleMapItem>()

    taskPoints.forEach {
        // Each task point becomes one marker. Its position comes from the task point's own lat and
        // lon, while the info window text comes from its point, which may be null.
        mapItems.add(
            GoogleMapItem(
                latLng = LatLng(it.lat, it.lon),
                drawableRes = R.drawable.fa_location_dot_solid,
                colorRes = R.color.brand_red,
                info = InfoWindow(title = it.point?.address, text = it.point?.description)
            )
        )
    }

    return mapItems
}

/**
 * Set user sent state to RECEIVED for the initial Task create.
 */
fun Task.setSentStateOnCreate() {
    // Throws if AppState.user is null. Does nothing when the current user has no assign on this
    // task.
    val userAssign = getUserAssign(AppState.user!!.id)
    userAssign?.sentState = SentState.RECEIVED
}

fun Task.getDefaultEmail(): String? {
    // Emails are tried in order: orderedBy, then the worksite's first primary contact, then the
    // customer. A non-empty orderedBy email wins outright.
    if (!orderedBy?.email.isNullOrEmpty()) {
        return orderedBy?.email
    }

    var email = accountingDimension?.worksite?.contacts?.firstOrNull { contact -> contact.isPrimary }?.email

    // The customer email is used even if it is empty too, so the result can be null or empty.
    if (email.isNullOrEmpty()) {
        email = customer?.email
    }

    return email
}
