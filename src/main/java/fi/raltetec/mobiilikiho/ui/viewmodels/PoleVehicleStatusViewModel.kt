/*
 * Shows the vehicle queue of one pole. Each pole id set goes through switchMap to the repository,
 * which gives the list's source.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import fi.raltetec.mobiilikiho.data.entities.pole.PoleRepository
import fi.raltetec.mobiilikiho.data.entities.pole.model.PoleVehicleStatus

/** The queue of one pole; setting the pole id or refreshing loads it again. */
class PoleVehicleStatusViewModel(private val repository: PoleRepository) : ViewModel() {
    private val poleId = MutableLiveData<Int>()

    val poleVehicleStatuses: LiveData<List<PoleVehicleStatus>> =
        poleId.switchMap { repository.getPoleVehicleStatuses(it) }

    fun setPoleId(id: Int) {
        poleId.value = id
    }

    fun refresh() {
        // Setting the current id again makes switchMap ask the repository again, which is what
        // reloads the queue. Before any pole is set, this does nothing.
        poleId.value?.let { poleId.value = it }
    }
}
