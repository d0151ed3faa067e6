/*
 * Backs the shared selector with the user repository's paging. Each query gets its own paging
 * flow, cached in viewModelScope.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.user.UserRepository
import fi.raltetec.mobiilikiho.data.entities.user.model.User
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectViewModel

/**
 * The company's users, searched by name from the backend; it keeps no favourites or recent users.
 */
class UserSelectViewModel(
    appUser: AppUser,
    private val userRepository: UserRepository
) : KihoSelectViewModel<User>() {

    override val selectorName = "user_selector"

    /**
     * Every query value builds and caches a new paging flow. A null query passes a null search to
     * the repository.
     */
    override val pagingData: LiveData<PagingData<User>> = query.switchMap {
        userRepository.newUsersPagingDataFlow(it?.search).cachedIn(viewModelScope).asLiveData()
    }

    /**
     * Both lists stay empty, and the favourite and recent overrides below do nothing, so nothing
     * is stored when a user is picked.
     */
    override val favorites: LiveData<List<User>> = MutableLiveData(emptyList())
    override val recent: LiveData<List<User>> = MutableLiveData(emptyList())

    override suspend fun favorite(item: User) {}

    override suspend fun isFavorite(item: User): Boolean = false

    override suspend fun recent(item: User) {}
}
