/*
 * Keeps one mutable set of list query options in a MediatorLiveData and turns each posted version
 * into a fresh cached paging stream from the repository through switchMap. The search, sort and
 * state setters change that same options object in place and post it again, which makes switchMap
 * build a new paging flow. refresh only flags the repository and posts no new options.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import fi.raltetec.mobiilikiho.data.entities.task.UserAssignRepository
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskSortItem
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.data.entities.task.model.sorters
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UserAssignListViewModel @Inject constructor(
    private val userAssignRepository: UserAssignRepository
) : ViewModel() {

    data class ListQueryOptions(
        var search: String? = null,
        var state: State? = null,
        var ids: List<Int>? = null,
        var order: TaskSortItem = sorters[0]
    ) {
        /**
         * Only the search text is printed; state, ids and order are left out of the string.
         */
        override fun toString(): String {
            return "ListQueryOptions(search=$search)"
        }
    }
    val startedUserAssignsCount = userAssignRepository.getStartedCount().asLiveData(viewModelScope.coroutineContext)

    private val queryOptions = MediatorLiveData<ListQueryOptions>()

    init {
        // postValue delivers later on the main thread, so until it lands queryOptions.value is
        // null and the search and sort setters below do nothing.
        queryOptions.postValue(ListQueryOptions())
    }

    val pagingData: LiveData<PagingData<UserAssign>> = queryOptions.switchMap { options ->
        userAssignRepository.newUserAssignPagingDataFlow(
            "user_assign_list_tag", options
        ).cachedIn(viewModelScope).asLiveData()
    }

    var search: String?
        get() = queryOptions.value?.search
        set(value) {
            queryOptions.value?.let {
                it.search = value
                queryOptions.postValue(it)
            }
        }

    fun setSort(sort: TaskSortItem){
        queryOptions.value?.let {
            it.order = sort
            queryOptions.postValue(it)
        }
    }

    fun setState(state: State) {
        queryOptions.value?.let {
            it.state = state
            queryOptions.postValue(it)
        } ?: run {
            queryOptions.postValue(ListQueryOptions().apply {
                this.state = state
            })
        }
    }

    fun refresh() {
        userAssignRepository.setShouldClearCacheNextTime()
    }
}
