/*
 * Holds the state of a compensation entry form: the entries being edited, the chosen accounting
 * dimension, vehicle, customer and work label, and two repository flows (identified vehicle,
 * queued entry count) turned into LiveData. saveCompensationEntries writes the time and the
 * current vehicle, accounting dimension and work label onto each entry before passing the list to
 * the repository. areEntriesReady checks the same selections against the compensation settings
 * held in the loading object.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.compensationentry.CompensationEntryRepository
import fi.raltetec.mobiilikiho.data.entities.compensationentry.model.CompensationEntry
import fi.raltetec.mobiilikiho.data.entities.customer.model.CustomerId
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.utils.ProductAndCompensationUtils
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

@HiltViewModel
class CompensationEntryViewModel @Inject constructor(
    private val compensationEntryRepository: CompensationEntryRepository,
    identificationRepository: IdentificationRepository
) : ViewModel() {

    var currentCompensationEntry: CompensationEntry? = null
    var isEdit: Boolean = false
    var isAttachedToWorkTimeEntry = false
    var hasDataChanged: Boolean = false

    var compensationEntries: MutableList<CompensationEntry> = arrayListOf()
    var selectedAccountingDimension: MutableLiveData<AccountingDimension> = MutableLiveData()
    var selectedVehicle: MutableLiveData<VehicleId> = MutableLiveData()
    var selectedCustomer: MutableLiveData<CustomerId> = MutableLiveData()
    var selectedWorkLabel: MutableLiveData<WorkLabel> = MutableLiveData()

    /**
     * Its workTimeUserSettings supplies the compensation settings that areEntriesReady validates
     * against, so those settings must be loaded first.
     */
    var compensationEntryLoadingObject: ProductEntryViewModel.EntryLoadingObject = ProductEntryViewModel.EntryLoadingObject()

    val identifiedVehicle: LiveData<Identification?>
    val compensationEntryCount: LiveData<Int>

    init {
        // Both flows are collected in viewModelScope's context, so their collection ends when the
        // ViewModel is cleared.
        identifiedVehicle = identificationRepository.identificationFlow.asLiveData(viewModelScope.coroutineContext)
        compensationEntryCount = compensationEntryRepository.getQueuedCompensationEntryCount().asLiveData(viewModelScope.coroutineContext)
    }

    fun sendOfflineEntries() {
        compensationEntryRepository.sendOffline()
    }

    /**
     * The selections are read from the LiveData values at call time, so any that were never set
     * are written as null. With one or more entries, a null dateTime makes `!!` throw. An empty
     * list skips the loop, so null is never dereferenced.
     */
    fun saveCompensationEntries(dateTime: String?) {
        compensationEntries.forEach {
            it.time = dateTime!!
            it.vehicle = selectedVehicle.value
            it.accountingDimension = selectedAccountingDimension.value
            it.workLabel = selectedWorkLabel.value
        }
        compensationEntryRepository.saveOnline(compensationEntries)
    }

    fun clearQueue() {
        // Running in viewModelScope means the clearing is cancelled if the ViewModel is cleared
        // before it finishes.
        viewModelScope.launch {
            compensationEntryRepository.clearQueue()
        }
    }

    /**
     * The settings argument is null when the loading object has no workTimeUserSettings yet.
     */
    fun areEntriesReady(): Boolean {
        return ProductAndCompensationUtils.isCompensationEntryCorrect(compensationEntries,
            compensationEntryLoadingObject.workTimeUserSettings?.compensationEntrySettings,
            selectedAccountingDimension.value, selectedWorkLabel.value, selectedVehicle.value)
    }
}
