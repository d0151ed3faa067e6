/*
 * Backs a department picker with two sources. The search term feeds departmentsLive, which
 * re-queries the repository flow on each change. getDepartments starts a repository fetch and
 * reports loading, error and result through one-shot events.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import fi.raltetec.mobiilikiho.data.entities.department.DepartmentRepository
import fi.raltetec.mobiilikiho.data.entities.department.model.Department
import fi.raltetec.mobiilikiho.ui.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DepartmentsDialogFragmentViewModel @Inject constructor(private val repository: DepartmentRepository) : ViewModel() {

    val error = SingleLiveEvent<String?>()
    val loading = SingleLiveEvent<Boolean?>()

    var selected: List<Department> = arrayListOf()

    val search = MutableLiveData("")
    /**
     * Because search starts as "", the flow is queried as soon as it is observed. The `!!` holds
     * only while nothing posts null to search.
     */
    val departmentsLive = search.switchMap { repository.getDepartmentsFlow(it!!).asLiveData() }

    private val departments = SingleLiveEvent<List<Department>?>()

    /**
     * Each call returns the same event object. loading goes false in the callback whatever the
     * outcome, and then either the body or the error is posted. postValue lets the callback run on
     * any thread.
     */
    fun getDepartments(): LiveData<List<Department>?> {
        loading.postValue(true)
        repository.getDepartments {

            loading.postValue(false)

            if (it.isSuccessful) {
                departments.postValue(it.body)
            } else {
                error.postValue(it.error)
            }
        }
        return departments
    }

    fun setSearch(searchWord: String) {
        search.postValue(searchWord)
    }
}
