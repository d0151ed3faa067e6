/*
 * Implements the three lists and the favourite toggle once, on top of seven abstract hooks that a
 * subclass wires to its repository. Each list is rebuilt when the query changes, and favourites
 * also follow the stored favourite ids.
 */
package fi.raltetec.mobiilikiho.ui.widgets.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import fi.raltetec.mobiilikiho.ui.utils.PairMediatorLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * A select sheet's view model over a repository that pages its rows and keeps the user's
 * favourite and recent ids. The lists are built on first use, once the subclass is constructed.
 */
abstract class FavoriteRecentSelectViewModel<T : Any> : KihoSelectViewModel<T>() {

    protected abstract fun pagingDataFlow(search: String?): Flow<PagingData<T>>
    protected abstract fun itemsFlow(ids: List<Int>, search: String?): Flow<List<T>>
    protected abstract fun favoriteIdsFlow(): Flow<List<Int>>
    protected abstract fun recentIds(): List<Int>
    protected abstract fun idOf(item: T): Int
    protected abstract suspend fun setFavorite(favorite: Boolean, item: T)
    protected abstract suspend fun addRecent(item: T)

    /**
     * Lazy so that the hooks run only after the subclass's own properties are set.
     */
    override val pagingData: LiveData<PagingData<T>> by lazy {
        query.switchMap { pagingDataFlow(it?.search).cachedIn(viewModelScope).asLiveData() }
    }

    override val favorites: LiveData<List<T>> by lazy {
        PairMediatorLiveData(favoriteIdsFlow().asLiveData(), query).switchMap {
            // Until the ids emit, an empty id list is passed.
            itemsFlow(it.first ?: emptyList(), it.second?.search).asLiveData()
        }
    }

    override val recent: LiveData<List<T>> by lazy {
        // recentIds is read once per query emission, so a newly used item appears only after the
        // query emits again.
        query.switchMap { itemsFlow(recentIds(), it?.search).asLiveData() }
    }

    /**
     * Takes the first emitted id list, which is the stored favourites at call time.
     */
    override suspend fun isFavorite(item: T): Boolean = favoriteIdsFlow().first().contains(idOf(item))

    override suspend fun favorite(item: T) = setFavorite(!isFavorite(item), item)

    override suspend fun recent(item: T) = addRecent(item)
}
