/*
 * Supplies offices to the generic select widget. The list comes from a paged repository query
 * driven by the widget's search options. Favorites and recent lists are plain LiveData that get no
 * value here. Recording a recent or favorite office does nothing, and isFavorite returns false for
 * every office.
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
import fi.raltetec.mobiilikiho.data.entities.office.OfficeRepository
import fi.raltetec.mobiilikiho.data.entities.office.model.Office
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectViewModel
import javax.inject.Inject

@HiltViewModel
class OfficeSelectViewModel @Inject constructor(
    private val repository: OfficeRepository
) : KihoSelectViewModel<Office>() {

    /**
     * Each new query value switches to a fresh paging flow for its search text, and a null options
     * object passes a null search. cachedIn keeps loaded pages in viewModelScope while the
     * LiveData is observed again.
     */
    override val pagingData: LiveData<PagingData<Office>> = query.switchMap { options ->
        repository.officePagingDataFlow(options?.search).cachedIn(viewModelScope).asLiveData()
    }

    override val favorites: LiveData<List<Office>> = MutableLiveData()

    override val recent: LiveData<List<Office>> = MutableLiveData()

    override val selectorName: String
        get() = "team_selector"

    override suspend fun recent(item: Office) {
    }

    override suspend fun favorite(item: Office) {
    }

    /**
     * Returns false for every office.
     */
    override suspend fun isFavorite(item: Office): Boolean {
        return false
    }
}
