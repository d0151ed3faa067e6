/*
 * Loads the forms for an optional task, taken from the saved navigation state, and exposes them as
 * LiveData. Each refresh posts only the repository flow's first value.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import fi.raltetec.kiholib.common.Resource
import fi.raltetec.mobiilikiho.data.entities.form.FormRepository
import fi.raltetec.mobiilikiho.data.entities.form.model.Form

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class FormsViewModel @Inject constructor(
    private val formRepository: FormRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    val forms = MutableLiveData<Resource<List<Form>>>()

    /**
     * A missing or negative "taskId" becomes null, so for example -1 means no task filter.
     */
    fun getTaskId(): Int? {
        return savedStateHandle.get<Int>("taskId").let {
            if (it == null || it < 0) {
                null
            } else {
                it
            }
        }
    }

    /**
     * Each call launches a new coroutine. Because only first() is taken, later repository changes
     * appear only after another call.
     */
    fun refreshForms() {
        viewModelScope.launch {
            forms.postValue(
                formRepository.getForms(taskId = getTaskId()).first()
            )
        }
    }
}
