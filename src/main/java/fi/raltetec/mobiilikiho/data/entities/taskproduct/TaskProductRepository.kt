/*
 * Sends a task's product changes and an assign's product entries to the server, reporting each
 * outcome through a cold Flow. It also remembers the quantities recently saved for each product in
 * the app user's settings. Saving an entry feeds that recent-quantity store, which
 * loadRecentTaskProductQuantities reads back from JSON.
 */
package fi.raltetec.mobiilikiho.data.entities.taskproduct

import com.google.gson.reflect.TypeToken

import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId
import fi.raltetec.mobiilikiho.data.entities.task.model.QuantitySource
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskProductQuantityItem
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProduct
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProductEntry
import fi.raltetec.mobiilikiho.data.entities.taskproduct.remote.TaskProductService
import fi.raltetec.mobiilikiho.data.entities.user.extensions.toUserId
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.utils.json.JsonParser

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TaskProductRepository(
    private val taskProductService: TaskProductService,
    private val appUser: AppUser,
) {
    companion object {
        /** Recent quantities kept per product. */
        private const val RECENT_QUANTITY_COUNT = 3
    }

    /**
     * Cold flow: nothing is posted until it is collected, and each collection posts again. It
     * emits true only for an ApiResult.Object answer.
     */
    fun addTaskProduct(taskId: Int, taskProduct: TaskProduct): Flow<Boolean> = flow {
        emit(safeApiCall { taskProductService.postTaskProduct(taskId, taskProduct) } is ApiResult.Object)
    }

    fun editTaskProduct(taskId: Int, taskProduct: TaskProduct): Flow<Boolean> = flow {
        emit(safeApiCall { taskProductService.putTaskProduct(taskId, taskProduct.id, taskProduct) } is ApiResult.Object)
    }

    /**
     * The delete has no body, so success is judged by ApiResult.Success rather than Object.
     */
    fun deleteTaskProduct(taskId: Int, taskProductId: Int): Flow<Boolean> = flow {
        emit(safeApiCall { taskProductService.deleteTaskProduct(taskId, taskProductId) } is ApiResult.Success)
    }

    /**
     * Sends the entry as this user and device and emits the saved entry's id, or null when the
     * server refused it. A saved quantity becomes the product's most recent one.
     */
    fun sendTaskProductEntry(assignId: Int, entry: TaskProductEntry): Flow<Int?> = flow {
        // The entry is changed in place before sending, so the caller's object keeps the user and
        // device. With no signed-in user, userId becomes null.
        entry.userId = AppState.user?.toUserId()
        entry.device = DeviceId(appUser.getActiveDeviceId())
        val result = safeApiCall { taskProductService.postTaskProductEntry(assignId, entry) }
        if (result is ApiResult.Object) {
            // Uses the server's copy of the entry, so the stored quantity is the one that was
            // saved.
            saveRecentQuantity(result.result)
            emit(result.result.id)
        } else {
            emit(null)
        }
    }

    /** The recently used quantities by product id, newest first. */
    fun loadRecentTaskProductQuantities(): Map<Int, List<TaskProductQuantityItem>> {
        val json = appUser.getSetting(AppUser.SETTING_RECENT_TASK_PRODUCT_QUANTITIES, null) ?: return emptyMap()
        val type = object : TypeToken<Map<Int, List<TaskProductQuantityItem>>>() {}.type
        return JsonParser.gson.fromJson(json, type) ?: emptyMap()
    }

    private fun saveRecentQuantity(entry: TaskProductEntry) {
        // Entries without a product are not remembered.
        val productId = entry.productId?.id ?: return
        val recent = loadRecentTaskProductQuantities().toMutableMap()
        // Dropping an equal quantity first keeps the list free of duplicates. With 5, 3, 2 stored,
        // saving 3 gives 3, 5, 2, and saving 7 gives 7, 5, 3 after take.
        val quantities = (recent[productId] ?: emptyList()).filter { it.quantity != entry.quantity }
        recent[productId] = (listOf(TaskProductQuantityItem(entry.quantity, "", QuantitySource.RECENTLY_USED, productId)) + quantities)
            .take(RECENT_QUANTITY_COUNT)
        appUser.setSetting(AppUser.SETTING_RECENT_TASK_PRODUCT_QUANTITIES, JsonParser.gson.toJson(recent))
    }
}
