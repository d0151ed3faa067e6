/*
 * Backs a screen that records one product entry on a task assignment. The task id, the assignment
 * id, the product as JSON and the action are read from the saved state when the view model is
 * built. The screen fills taskProductEntry and calls sendTaskProductEntry, whose answer arrives in
 * wasSavingSuccessful. getProductQuantities offers ready-made quantity choices drawn from recent
 * use and from the assignment's loads.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.data.entities.task.extensions.getRemainingQuantity
import fi.raltetec.mobiilikiho.data.entities.task.extensions.getAssignProductLoad
import fi.raltetec.mobiilikiho.data.entities.task.extensions.getProductOrderedLoad
import fi.raltetec.mobiilikiho.data.entities.task.model.QuantitySource
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskProductQuantityItem
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.data.entities.taskproduct.TaskProductRepository
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProduct
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProductEntry
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TaskProductEntryViewModel @Inject constructor(
    private val taskProductRepository: TaskProductRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        /**
         * Saved state keys under which the product JSON and the entry action are passed in.
         */
        const val TASK_PRODUCT = "task_product"
        const val TASK_PRODUCT_ACTION = "task_product_action"
    }

    /**
     * The !! makes construction throw if either id is missing from the saved state.
     */
    val taskId = (savedStateHandle.get<Int>("task_id"))!!
    val userAssignId = (savedStateHandle.get<Int>("assign_id"))!!
    val taskProduct: TaskProduct = JsonParser.gson
        .fromJson(savedStateHandle.get<String>(TASK_PRODUCT), TaskProduct::class.java)
    val action: TaskProductEntry.ACTION = savedStateHandle.get(TASK_PRODUCT_ACTION)!!

    val taskProductEntry = TaskProductEntry()

    val wasSavingSuccessful: MutableLiveData<Int> = MutableLiveData()

    /**
     * Only the first value the repository flow emits is posted; later emissions are not collected.
     */
    fun sendTaskProductEntry() {
        viewModelScope.launch {
            val result = taskProductRepository.sendTaskProductEntry(userAssignId,taskProductEntry).first()
            wasSavingSuccessful.postValue(result)
        }
    }

    /**
     * Builds the choices in a fixed order: recently used quantities, then the loaded amount, then
     * the remaining and ordered amounts of the ordered load. Amounts that are not positive are
     * dropped. With a load of 5.0 and an order of 10.0 with 4.0 remaining, the list ends LOADED
     * 5.0, REMAINING 4.0, ORDERED 10.0.
     */
    fun getProductQuantities(product: Product, userAssign: UserAssign): List<TaskProductQuantityItem> {
        val quantities = ArrayList<TaskProductQuantityItem>()
        taskProductRepository.loadRecentTaskProductQuantities()[product.id]?.forEach { d ->
            d.let {
                // Recent entries found under this product's key are still checked for a matching
                // product id.
                if ((d.productId == product.id) && (d.quantity > 0.0)) {
                    quantities.add(
                        TaskProductQuantityItem(
                            d.quantity,
                            product.unit ?: "",
                            QuantitySource.RECENTLY_USED,
                            product.id
                        )
                    )
                }
            }
        }
        val loaded = userAssign.getAssignProductLoad(product.id)?.quantity ?: 0.0
        if (loaded > 0) {
            val taskQuantity =
                TaskProductQuantityItem(loaded, product.unit ?: "", QuantitySource.LOADED, product.id)
            quantities.add(taskQuantity)
        }
        // Unlike the earlier items, the remaining and ordered items are built without the product
        // id.
        userAssign.getProductOrderedLoad(product.id)?.let {
            if (it.getRemainingQuantity() > 0) {
                val remainingQuantity = TaskProductQuantityItem(
                    it.getRemainingQuantity(),
                    product.unit ?: "",
                    QuantitySource.REMAINING
                )
                quantities.add(remainingQuantity)
            }
            if (it.quantityOrdered > 0) {
                val orderQuantity =
                    TaskProductQuantityItem(it.quantityOrdered, product.unit ?: "", QuantitySource.ORDERED)
                quantities.add(orderQuantity)
            }
        }
        return quantities
    }
}
