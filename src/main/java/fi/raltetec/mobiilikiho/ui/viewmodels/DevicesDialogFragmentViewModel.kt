/*
 * Lets the shared selector page through devices that the backend searches by the selector's query
 * text. Favourites and recents are switched off: their lists stay empty, the hooks do nothing, and
 * no device counts as a favourite.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.data.entities.device.DeviceRepository
import fi.raltetec.mobiilikiho.data.entities.device.model.Device
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectViewModel
import javax.inject.Inject

/** The company's devices, searched from the backend, for picking an asset's tracker. */
@HiltViewModel
class DevicesDialogFragmentViewModel @Inject constructor(
    private val repository: DeviceRepository
) : KihoSelectViewModel<Device>() {

    /**
     * Every new query replaces the paging stream. Caching it in viewModelScope keeps loaded pages
     * through observer re-subscription, and a null query sends a null search.
     */
    override val pagingData: LiveData<PagingData<Device>> = query.switchMap {
        repository.getDevicePagingDataFlow(it?.search).cachedIn(viewModelScope).asLiveData()
    }

    /** No favourite or recent devices are kept. */
    override val favorites: LiveData<List<Device>> = MutableLiveData(emptyList())
    override val recent: LiveData<List<Device>> = MutableLiveData(emptyList())
    override val selectorName = "device_selector"

    /**
     * Does nothing, so choosing a device leaves no favourite or recent trace.
     */
    override suspend fun favorite(item: Device) {}

    override suspend fun isFavorite(item: Device) = false

    override suspend fun recent(item: Device) {}
}
