/*
 * Serves an overview screen with four paging lists, each fixed to one task state (started,
 * assigned, accepted, done). It also exposes the started count, a create-permission flag, a
 * loading flag and the result of state changes. The paging lists are built once at construction,
 * cached in viewModelScope, and use the same tag string as the list view model. changeTaskState
 * writes the new state into the passed object before the repository patch runs, and its result
 * comes out through changeStateEvent.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import android.content.Context
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.permission.model.Permission
import fi.raltetec.mobiilikiho.data.entities.task.UserAssignRepository
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.data.entities.task.module.AssignSingletonModule
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UserAssignOverviewViewModel @Inject constructor(
    private val userAssignRepository: UserAssignRepository,
    permissionRepository: PermissionRepository
) : ViewModel() {

    val isLoading = MutableLiveData<Pair<String, Boolean>>()
    val changeStateEvent = MutableLiveData<ApiResult<UserAssign>>()

    /**
     * Posts an empty reason string along with the flag.
     */
    fun setLoading(loading: Boolean) {
        this.isLoading.postValue(Pair("", loading))
    }

    fun setLoading(reason: String, loading: Boolean) {
        this.isLoading.postValue(Pair(reason, loading))
    }

    fun changeTaskState(userAssign: UserAssign, newState: State) {
        // The passed object takes the new state at once, before the patch returns, and stays
        // changed whatever result the patch gives.
        userAssign.assign.state = newState
        viewModelScope.launch {
            changeStateEvent.postValue(
                userAssignRepository.patchUserAssignState(
                    userAssign,
                    newState,
                    null
                )
            )
        }
    }

    val hasCreatePermission: LiveData<Permission> =
        permissionRepository.getPermissionFlow(false, "WORKTASK_CREATE")
            .asLiveData(viewModelScope.coroutineContext)

    val startedTasks = userAssignRepository.newUserAssignPagingDataFlow(
        "user_assign_list_tag", UserAssignListViewModel.ListQueryOptions(
            state = State.STARTED
        )
    ).cachedIn(viewModelScope).asLiveData()

    val assignedTasks = userAssignRepository.newUserAssignPagingDataFlow(
        "user_assign_list_tag", UserAssignListViewModel.ListQueryOptions(
            state = State.ASSIGNED
        )
    ).cachedIn(viewModelScope).asLiveData()

    val acceptedTasks = userAssignRepository.newUserAssignPagingDataFlow(
        "user_assign_list_tag", UserAssignListViewModel.ListQueryOptions(
            state = State.ACCEPTED
        )
    ).cachedIn(viewModelScope).asLiveData()

    val doneTasks = userAssignRepository.newUserAssignPagingDataFlow(
        "user_assign_list_tag", UserAssignListViewModel.ListQueryOptions(
            state = State.DONE
        )
    ).cachedIn(viewModelScope).asLiveData()

    val startedUserAssignsCount = userAssignRepository.getStartedCount().asLiveData(viewModelScope.coroutineContext)

    fun refresh() {
        // Only tells the repository to clear its cache next time; this method posts nothing and
        // touches no LiveData here.
        userAssignRepository.setShouldClearCacheNextTime()
    }

    fun loadEltel(context: Context){
        // Runs on Dispatchers.IO and reaches the repository through AssignSingletonModule with the
        // given context, not through the injected instance.
        viewModelScope.launch(context = Dispatchers.IO) {
            AssignSingletonModule.getUserAssignSingletonRepository(context).syncEltelAccountingDimensions()
        }
    }
    companion object {
        val TAG: String = UserAssignOverviewViewModel::class.java.name
    }
}
