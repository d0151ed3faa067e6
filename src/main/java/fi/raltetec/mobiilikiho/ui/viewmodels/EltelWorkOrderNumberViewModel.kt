package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.CustomerCostCentreRepository
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre
import fi.raltetec.mobiilikiho.ui.adapters.CustomerCostCentresListAdapter
import fi.raltetec.mobiilikiho.ui.utils.SingleLiveEvent

/**
 * The work order number page: a typed number, or one of the recently used work orders.
 */
class EltelWorkOrderNumberViewModel(
    customerCostCentreRepository: CustomerCostCentreRepository
) : ViewModel() {

    val workOrderNumber: MutableLiveData<String> = MutableLiveData("")
    val recentCustomerCostCentres: LiveData<List<CustomerCostCentre>> = customerCostCentreRepository.recentlyUsed
    val selectedCustomerCostCentre: SingleLiveEvent<CustomerCostCentre> = SingleLiveEvent()

    private val adapter = CustomerCostCentresListAdapter(this)

    fun getAdapter(): CustomerCostCentresListAdapter = adapter

    fun onCustomerCostCentreSelected(customerCostCentre: CustomerCostCentre) {
        selectedCustomerCostCentre.value = customerCostCentre
    }

    /**
     * A long press copies the work order's number into the field, to be edited there.
     */
    fun onCustomerCostCentreLongClicked(customerCostCentre: CustomerCostCentre): Boolean {
        workOrderNumber.value = customerCostCentre.workOrderNumber
        return true
    }

    /**
     * A typed number is a work order without an id; null when the field is empty.
     */
    fun typedCustomerCostCentre(): CustomerCostCentre? {
        val number = workOrderNumber.value?.trim()
        if (number.isNullOrEmpty()) return null
        return CustomerCostCentre(name = number, workOrderNumber = number)
    }
}
