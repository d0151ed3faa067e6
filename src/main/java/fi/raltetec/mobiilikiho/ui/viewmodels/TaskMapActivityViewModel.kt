/*
 * Loads the user assignment whose id arrives as "assign_id" in the saved state and exposes it as
 * LiveData for the map screen.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.data.entities.task.UserAssignRepository
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import javax.inject.Inject

@HiltViewModel
class TaskMapActivityViewModel @Inject constructor(private val userAssignRepository: UserAssignRepository,private val savedStateHandle: SavedStateHandle) : ViewModel() {
    val userAssign: LiveData<UserAssign> = userAssignRepository.getUserAssign(getAssignId() ?: -1).asLiveData(viewModelScope.coroutineContext)

    /**
     * A missing or negative id becomes null, which the caller turns back into -1. For example, an
     * absent key gives -1, then null, then -1 is passed to getUserAssign.
     */
    private fun getAssignId(): Int? = (savedStateHandle.get<Int>("assign_id") ?: -1).let {
        if(it < 0) null else it
    }
}
