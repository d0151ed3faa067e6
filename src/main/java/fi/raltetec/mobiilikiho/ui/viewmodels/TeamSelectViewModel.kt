/*
 * Feeds team choices into the generic KihoSelectViewModel. Each new value of the inherited query
 * switches to a fresh paged team flow filtered by its search text. Favorites and recents are empty
 * LiveData that nothing here ever fills, and their hooks do nothing, so no team is ever reported
 * as a favorite.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import fi.raltetec.mobiilikiho.data.entities.team.TeamRepository
import fi.raltetec.mobiilikiho.data.entities.team.model.Team
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TeamSelectViewModel @Inject constructor(
    private val repository: TeamRepository
) : KihoSelectViewModel<Team>() {
    /**
     * switchMap drops the previous paging source when the query changes. A null query passes a
     * null search, and cachedIn keeps the loaded pages for the life of viewModelScope.
     */
    override val pagingData: LiveData<PagingData<Team>> = query.switchMap {
        repository.teamPagingDataFlow(it?.search)
            .cachedIn(viewModelScope).asLiveData()
    }
    override val favorites: LiveData<List<Team>> = MutableLiveData<List<Team>>()
    override val recent: LiveData<List<Team>> = MutableLiveData<List<Team>>()
    override val selectorName: String = "team_selector"
    override suspend fun favorite(item: Team) {}

    override suspend fun isFavorite(item: Team) = false

    override suspend fun recent(item: Team) {
    }

}
