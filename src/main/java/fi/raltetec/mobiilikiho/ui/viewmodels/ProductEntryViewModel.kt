/*
 * Holds the state of a product entry form: the chosen accounting dimension, work label and vehicle
 * as LiveData, the list of entries being edited, and loading flags for settings and vehicle data.
 * Repository flows become LiveData tied to viewModelScope, giving the identified vehicle and the
 * count of queued product entries. Validation and saving both read the current selections. Saving
 * copies those selections into every entry before the list goes to the repository, so selections
 * must be set first.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.customer.model.CustomerId
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository
import fi.raltetec.mobiilikiho.data.entities.productentry.ProductEntryRepository
import fi.raltetec.mobiilikiho.data.entities.productentry.model.ProductEntry
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Entry
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model.WorkTimeUserSettings
import fi.raltetec.mobiilikiho.utils.ProductAndCompensationUtils
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProductEntryViewModel
@Inject constructor(
    private val productEntryRepository: ProductEntryRepository,
    identificationRepository: IdentificationRepository
): ViewModel()
{
    var isAttachedToWorkTimeEntry = false
    var isEdit = false

    var productEntryLoadingObject = EntryLoadingObject()

    var selectedCustomer : MutableLiveData<CustomerId> = MutableLiveData()
    var selectedAccountingDimension : MutableLiveData<AccountingDimension> = MutableLiveData()
    var selectedWorkLabel : MutableLiveData<WorkLabel> = MutableLiveData()
    var selectedVehicle : MutableLiveData<VehicleId> = MutableLiveData()

    var productEntries : MutableList<ProductEntry> = mutableListOf()
    var currentProductEntry : ProductEntry? = null

    // Follows the repository's identification flow within viewModelScope's context, so collection
    // stops when the ViewModel is cleared.
    val identifiedVehicle = identificationRepository.identificationFlow.asLiveData(viewModelScope.coroutineContext)

    var hasDataChanged = false

    fun sendOfflineEntries()
    {
        productEntryRepository.sendOffline()
    }


    // Every entry is overwritten with the same timestamp and the current dimension, label and
    // vehicle, even if it held its own values. A null timeStamp throws NullPointerException at the
    // !! only when the list is non-empty; an empty list never reaches it.
    fun saveProductEntries(timeStamp: String?)
    {
        productEntries.forEach {
            it.time = timeStamp!!
            it.accountingDimension = selectedAccountingDimension.value
            it.workLabel = selectedWorkLabel.value
            it.vehicle = selectedVehicle.value
        }

        // The repository receives the same entry objects that were just stamped, not copies made
        // here.
        productEntryRepository.saveOnline(productEntries)
    }

    fun clearQueue()
    {
        // Runs as a coroutine in viewModelScope, so the call returns before the queue is cleared.
        viewModelScope.launch {
            productEntryRepository.clearQueue()
        }
    }

    // Settings come from productEntryLoadingObject and are passed as null until they have been
    // loaded into it.
    fun areEntriesReady(): Boolean {
        return ProductAndCompensationUtils.isProductEntryCorrect(
                productEntries,
                productEntrySettings=productEntryLoadingObject.workTimeUserSettings?.productEntrySettings,
                selectedAccountingDimension.value,
                selectedWorkLabel.value,
                selectedVehicle.value
        )
    }

    // Comes from the repository's queued-count flow, so it changes whenever the repository's queue
    // changes.
    val productEntryCount : LiveData<Int> = productEntryRepository.getQueuedProductEntryCountFlow().asLiveData(viewModelScope.coroutineContext)


    // All three loading flags start as true and all loaded values start as null; callers fill them
    // in as each load finishes.
    data class EntryLoadingObject(
            var workTimeUserSettings: WorkTimeUserSettings? = null,
            var identification: Identification? = null,
            var lastLoginEntry: Entry? = null,
            var isLoadingVehicle: Boolean = true,
            var isLoadingSettings: Boolean = true,
            var isLoadingLastLoginEntry: Boolean = true
    )
}
