/*
 * Backs a pay type picker built on KihoSelectViewModel, offering paged search results, favorites
 * and recently used items. The inherited query LiveData drives both lists that follow the user's
 * input: each new query builds a fresh paging flow, and the favorites are recomputed whenever the
 * favorite ids or the search text change. Recent items come from ids read once, at construction.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import fi.raltetec.mobiilikiho.data.entities.paytype.PayTypeRepository
import fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType
import fi.raltetec.mobiilikiho.ui.utils.PairMediatorLiveData
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map

class PayTypeSelectViewModel internal constructor(private val repository: PayTypeRepository) :
    KihoSelectViewModel<PayType>() {

    // Private properties
    private var payTypeType: String = "WORK,BREAK"
    private val favoriteIdsFlow = repository.getFavoriteIdsFlow()
    /**
     * distinctUntilChangedBy keeps the favorites from reloading when query options other than the
     * search text change.
     */
    private val searchQueryFlow = query
        .asFlow()
        .distinctUntilChangedBy { it.search }
        .map { it.search }

    /**
     * Each query emission builds a new paging flow, and cachedIn keeps loaded pages alive for as
     * long as viewModelScope lasts.
     */
    override val pagingData = query.switchMap { options ->
        repository.payTypesPagingDataFlow(
            remoteKeyTag = "pay_type_select",
            search = options?.search,
            type = payTypeType
        )
            .cachedIn(viewModelScope)
            .asLiveData()
    }
    override val favorites = PairMediatorLiveData(
        favoriteIdsFlow.asLiveData(),
        searchQueryFlow.asLiveData()
    )
        .switchMap {
            // A null favorite id list becomes an empty list, so the favorites filter never
            // receives null.
            repository.getPayTypesFlow(it.first ?: listOf(), it.second).asLiveData()
        }
    /**
     * The recent ids are read only once, so items marked recent later do not appear here until a
     * new instance is created.
     */
    override val recent = repository.getPayTypesFlow(
        repository.getRecentPayTypeIds(),
        null
    ).asLiveData(viewModelScope.coroutineContext)


    // Overrides
    override val selectorName: String
        get() = "pay_type_selector"

    /**
     * Toggles the favorite state: an item that is already a favorite is passed false and removed,
     * while any other item is passed true and added.
     */
    override suspend fun favorite(item: PayType) {
        repository.addPayTypeToFavorites(
            !repository.isFavorite(item.id),
            item
        )
    }

    override suspend fun recent(item: PayType) {
        repository.addPayTypeToRecent(item)
    }

    override suspend fun isFavorite(item: PayType): Boolean {
        return repository.isFavorite(item.id)
    }
}
