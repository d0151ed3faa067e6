/*
 * Holds the state of a task edit screen and sends a new task to the server. When the view model is
 * built, it checks the "TASKASSIGN_CREATE" permission once, while mobileSettings follows the user
 * repository's settings. The screen fills task, then calls createTask, and the outcome arrives
 * through wasSuccessful.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.mobilesettings.model.MobileSettings
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.task.TaskRepository
import fi.raltetec.mobiilikiho.data.entities.task.extensions.isAssignedToUser
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.data.entities.task.model.Task
import fi.raltetec.mobiilikiho.data.entities.task.util.TaskUtils
import fi.raltetec.mobiilikiho.data.entities.user.UserRepository
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.launch
import java.io.IOException
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TaskEditViewModel @Inject constructor(
    private val taskRepository: TaskRepository,
    userRepository: UserRepository,
    private val permissionRepository: PermissionRepository
) : ViewModel() {

    var isEdit = false
    var hasAddResourcePermission: MutableLiveData<Boolean> = MutableLiveData()
    var task: Task = Task()
    val wasSuccessful = MutableLiveData<ApiResult<Task>>()
    /**
     * Collected within viewModelScope's coroutine context while the LiveData has active observers.
     */
    val mobileSettings: LiveData<MobileSettings> = userRepository.mobileSettings.asLiveData(viewModelScope.coroutineContext)

    init {
        viewModelScope.launch {
            // True exactly when the repository returns a non-null permission. It is posted from a
            // coroutine, so observers see it only after the lookup finishes.
            hasAddResourcePermission.postValue(permissionRepository.getPermission("TASKASSIGN_CREATE") != null)
        }
    }

    fun createTask(context: Context) {
        viewModelScope.launch {
            // Every task point and its point lose their ids before sending, so the task goes out
            // with no ids on its points.
            task.taskPoints.forEach {
                it.id = null
                it.point?.id = null
            }
            val result = taskRepository.createNewTask(task)
            // Only an ApiResult.Object is passed on as it is. Any other result is reported as a
            // NetworkError wrapping a new IOException, so observers see a single failure type.
            if (result is ApiResult.Object) {
                if(result.result.state == State.CREATED ||  !result.result.isAssignedToUser(AppState.user!!.id) || !TaskUtils.canShowTaskToUser(task,context)) {
                    wasSuccessful.postValue(result)
                } else {
                    wasSuccessful.postValue(result)
                }
            } else {
                wasSuccessful.postValue(ApiResult.NetworkError(IOException()))
            }
        }
    }
}
