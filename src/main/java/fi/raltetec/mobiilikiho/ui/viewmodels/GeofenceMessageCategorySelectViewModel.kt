/*
 * Supplies a paged selector of message categories from the repository. It turns off the favorites
 * and recent features: their LiveData never gets a value, marking an item does nothing, and
 * isFavorite always answers false.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData

import fi.raltetec.mobiilikiho.data.entities.message.MessageRepository
import fi.raltetec.mobiilikiho.data.entities.message.model.MessageCategory
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GeofenceMessageCategorySelectViewModel @Inject constructor(
    repository: MessageRepository
) : KihoSelectViewModel<MessageCategory>() {
    /**
     * asLiveData collects the paging flow only while this LiveData has active observers.
     */
    override val pagingData: LiveData<PagingData<MessageCategory>> =
        repository.newMessageCategoryPagingData().asLiveData()
    /**
     * Created with no initial value, so observers receive nothing from it.
     */
    override val favorites: LiveData<List<MessageCategory>> = MutableLiveData()
    override val recent: LiveData<List<MessageCategory>> = MutableLiveData()
    override val selectorName: String = "geofence_message_category_selector"
    /**
     * Selecting an item records nothing as recent.
     */
    override suspend fun recent(item: MessageCategory) {}
    override suspend fun favorite(item: MessageCategory) {}
    override suspend fun isFavorite(item: MessageCategory): Boolean = false
}
