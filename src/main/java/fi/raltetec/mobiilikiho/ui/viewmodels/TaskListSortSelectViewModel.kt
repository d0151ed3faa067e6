/*
 * Feeds a select widget with the fixed list of task sorters. The list is loaded once as static
 * paging data when the view model is built. Favorites and recent never receive values, so the
 * widget shows only the plain list.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskSortItem
import fi.raltetec.mobiilikiho.data.entities.task.model.sorters
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectViewModel

class TaskListSortSelectViewModel: KihoSelectViewModel<TaskSortItem>() {
    override val selectorName: String
        get() = "task_state_select"
    override val pagingData: MutableLiveData<PagingData<TaskSortItem>> = MutableLiveData()
    override val favorites: LiveData<List<TaskSortItem>> = MutableLiveData()
    override val recent: LiveData<List<TaskSortItem>> = MutableLiveData()

    init {
         pagingData.postValue(PagingData.from(sorters.toList()))
    }

    /**
     * Favorite and recent actions are ignored, and no sorter ever counts as a favorite.
     */
    override suspend fun isFavorite(item: TaskSortItem): Boolean = false

    override suspend fun favorite(item: TaskSortItem) {}

    override suspend fun recent(item: TaskSortItem) {}

}
