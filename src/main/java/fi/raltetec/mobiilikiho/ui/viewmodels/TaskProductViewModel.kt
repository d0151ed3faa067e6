/*
 * Adds, edits and deletes the products of one task, whose id comes from saved state under
 * "task_id". Each action runs in viewModelScope, waits for the first boolean from the repository
 * flow, and posts a ProductMessageEvent with either a success string or a shared error string. The
 * UI observes messageEvent, and can then flip that event's flags with updateUserAssignEvent or
 * clear them with resetMessageEvent.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.taskproduct.TaskProductRepository
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProduct
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProductEntry

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TaskProductViewModel @Inject constructor(
    private val taskProductRepository: TaskProductRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    var currentTaskProduct: TaskProduct? = null
    var action: TaskProductEntry.ACTION = TaskProductEntry.ACTION.PICK

    fun getTaskId(): Int? {
        // A missing key becomes -1, which takeIf turns into null, so any negative id also yields
        // null: for example, -5 gives null and 0 gives 0.
        return (savedStateHandle.get<Int>("task_id") ?: -1).takeIf {
            it > -1
        }
    }

    val messageEvent = MutableLiveData<ProductMessageEvent>()

    fun addTaskProduct(taskProduct: TaskProduct){
        viewModelScope.launch {
            // The !! throws NullPointerException when there is no valid task id. Only the first
            // emitted value decides success, and later emissions are ignored.
            if (taskProductRepository.addTaskProduct(getTaskId()!!, taskProduct).first())
                updateProductMessageEvent(R.string.task_product_added, true)
            else
                updateProductMessageEvent(R.string.error_occurred, false)
        }
    }
    fun updateTaskProduct(taskProduct: TaskProduct){
        viewModelScope.launch {
            if (taskProductRepository.editTaskProduct(getTaskId()!!, taskProduct).first())
                updateProductMessageEvent(R.string.task_product_edited, true)
            else
                updateProductMessageEvent(R.string.error_occurred, false)
        }
    }
    fun deleteTaskProduct(taskProductId: Int){
        viewModelScope.launch {
            if (taskProductRepository.deleteTaskProduct(getTaskId()!!, taskProductId).first())
                updateProductMessageEvent(R.string.task_product_deleted, true)
            else
                updateProductMessageEvent(R.string.error_occurred, false)
        }
    }

    private fun updateProductMessageEvent(message:Int, isDone: Boolean) {
        // postValue may be called from any thread. If several posts land before the main thread
        // runs, observers may see only the last one.
        messageEvent.postValue(
            ProductMessageEvent(messageId = message, isProductEventDone = isDone)
        )
    }
    fun updateUserAssignEvent() {
        // This does nothing when no event has been posted yet. Because apply changes the same
        // object observers already hold, the flag is set even before the repost reaches them.
        messageEvent.value?.apply {
            isUserAssignUpdated = true
        }?.also {
            messageEvent.postValue(it)
        }
    }

    fun resetMessageEvent() {
        messageEvent.value?.apply {
            isUserAssignUpdated = false
            isProductEventDone = false
        }?.also {
            messageEvent.postValue(it)
        }
    }

    /**
     * The two flags are var so the methods above can change an existing event instead of building
     * a new one.
     */
    data class ProductMessageEvent(val messageId: Int, var isProductEventDone:Boolean = false, var isUserAssignUpdated:Boolean = false)
}
