/*
 * Lists the task points of one stored assignment for the shared selector. It filters them in
 * memory by their map name, ignoring case. Favourites and recents are fixed empty lists, and their
 * three suspend overrides do nothing, so starring or picking a point stores nothing.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagingData
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.data.entities.task.UserAssignRepository
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPoint
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectViewModel
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The task points of the stored assignment under "assign_id", searched by address.
 */
@HiltViewModel
class TaskPointSelectViewModel @Inject constructor(
    userAssignRepository: UserAssignRepository,
    savedStateHandle: SavedStateHandle
) : KihoSelectViewModel<TaskPoint>() {

    override val selectorName = "task_point_selector"

    /**
     * A missing argument becomes -1, which is passed to the repository as it is.
     */
    private val userAssign = userAssignRepository.getUserAssign(savedStateHandle.get<Int>("assign_id") ?: -1)

    /**
     * Each query builds a new flow from the assignment, and each change of the assignment emits a
     * single static page. A null query or empty search keeps every point, because contains("") is
     * true.
     */
    override val pagingData: LiveData<PagingData<TaskPoint>> = query.switchMap { options ->
        userAssign.map { assign ->
            PagingData.from(assign.task.taskPoints.filter { it.getMapName().contains(options?.search.orEmpty(), true) })
        }.asLiveData()
    }

    override val favorites: LiveData<List<TaskPoint>> = MutableLiveData(emptyList())
    override val recent: LiveData<List<TaskPoint>> = MutableLiveData(emptyList())

    override suspend fun favorite(item: TaskPoint) {}

    override suspend fun isFavorite(item: TaskPoint): Boolean = false

    override suspend fun recent(item: TaskPoint) {}
}
