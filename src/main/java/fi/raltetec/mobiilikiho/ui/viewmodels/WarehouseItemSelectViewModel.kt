/*
 * Backs a paged selector of warehouse items for one product. Every new QueryOptions value in query
 * restarts the network paging flow with the current product, task and vehicle ids and the search
 * text. The product id comes from the bundle and the vehicle id from the current identification,
 * both set at construction. Favorites and recents are not kept: the lists get no value and the
 * hooks do nothing.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository
import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.data.entities.warehouse.WarehouseRepository
import fi.raltetec.mobiilikiho.data.entities.warehouse.model.WarehouseItem
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectViewModel

class WarehouseItemSelectViewModel(
    private val repository: WarehouseRepository,
    identificationRepository: IdentificationRepository,
    bundle: Bundle?
) : KihoSelectViewModel<WarehouseItem>() {
    override val selectorName = "warehouse_selector"

    var productId: Int
    var taskId: Int? = null
    var vehicleId: Int? = null

    override val query = MutableLiveData(QueryOptions())

    /**
     * taskId and vehicleId are read only when query emits, so a change to them shows up only with
     * the next query value.
     */
    override val pagingData: LiveData<PagingData<WarehouseItem>> = query.switchMap {
        repository.newWarehouseItemNetworkPagingDataFlow(
            productId,
            taskId,
            vehicleId,
            it.search,
        ).cachedIn(viewModelScope).asLiveData()
    }

    override val favorites: LiveData<List<WarehouseItem>> = MutableLiveData()
    override val recent: LiveData<List<WarehouseItem>> = MutableLiveData()

    var product: Product? = null

    init {
        // A null bundle makes this throw. A missing key gives getInt's default of 0.
        productId = bundle?.getInt("product_id")!!
        vehicleId = identificationRepository.getCurrentIdentificationFromJava()?.vehicle?.id
    }

    override suspend fun isFavorite(item: WarehouseItem): Boolean {
        return false
    }

    override suspend fun favorite(item: WarehouseItem) {}

    override suspend fun recent(item: WarehouseItem) {}
}
