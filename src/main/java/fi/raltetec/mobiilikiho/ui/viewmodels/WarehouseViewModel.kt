package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.permission.model.Permission
import fi.raltetec.mobiilikiho.data.entities.warehouse.WarehouseRepository
import fi.raltetec.mobiilikiho.data.entities.warehouse.model.ProductEventTransaction
import fi.raltetec.mobiilikiho.data.entities.warehouse.model.TransactionType
import fi.raltetec.mobiilikiho.data.entities.warehouse.model.WarehouseItem
import kotlinx.coroutines.launch

/**
 * The warehouse part of a task product entry: the chosen warehouse item, the transaction type and
 * the product event sent to the item's warehouse once the entry is saved.
 */
class WarehouseViewModel(
    private val warehouseRepository: WarehouseRepository,
    permissionRepository: PermissionRepository
) : ViewModel() {

    /** Null while the user may not use warehouses. */
    val permissionGranted: LiveData<Permission> =
        permissionRepository.getPermissionFlow(false, "WAREHOUSE_USAGE").asLiveData(viewModelScope.coroutineContext)

    /** The sent transaction, or null when sending failed. */
    val productEventTransaction = MutableLiveData<ProductEventTransaction?>()

    var selectedWarehouseItem: WarehouseItem? = null
        private set
    private var eventType = TransactionType.USE

    fun setSelectedWarehouseItem(item: WarehouseItem?) {
        selectedWarehouseItem = item
    }

    fun setEventType(type: TransactionType) {
        eventType = type
    }

    fun sendProductEventTransaction(taskProductEntryId: Int) {
        val item = selectedWarehouseItem ?: return
        viewModelScope.launch {
            warehouseRepository.sendProductEventTransaction(item.warehouse.id, ProductEventTransaction(taskProductEntryId, eventType))
                .collect { productEventTransaction.postValue(it) }
        }
    }
}
