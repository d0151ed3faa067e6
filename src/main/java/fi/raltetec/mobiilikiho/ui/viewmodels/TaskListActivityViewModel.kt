/*
 * Holds the task list screen's shared search text and chosen sort, which stay empty until the
 * screen sets them. It also exposes the "WORKTASK_CREATE" permission as LiveData.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.permission.model.Permission
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskSortItem
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TaskListActivityViewModel @Inject constructor(permissionRepository: PermissionRepository) : ViewModel() {
    val search: MutableLiveData<String> = MutableLiveData()
    val sort: MutableLiveData<TaskSortItem> = MutableLiveData()
    /**
     * Follows the repository's permission flow in viewModelScope's context, so the value updates
     * whenever the flow emits.
     */
    val hasAddTaskPermission: LiveData<Permission> = permissionRepository.getPermissionFlow(false,"WORKTASK_CREATE").asLiveData(viewModelScope.coroutineContext)
}
