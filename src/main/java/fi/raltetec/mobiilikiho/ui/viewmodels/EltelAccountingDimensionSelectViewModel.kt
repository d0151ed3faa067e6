/*
 * Serves a searchable, paged list of accounting dimensions. Each string posted to search makes
 * switchMap fetch a new paging flow from the repository, cached in viewModelScope.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.AccountingDimensionRepository
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension

class EltelAccountingDimensionSelectViewModel(
    private val repository: AccountingDimensionRepository
) : ViewModel() {
    fun start() {
        // search has no starting value, so switchMap loads nothing until start posts the empty
        // search.
        search.postValue("")
    }

    val search: MediatorLiveData<String> = MediatorLiveData()

    val pagingData: LiveData<PagingData<AccountingDimension>> = search.switchMap {
        repository.accountingDimensionsPagingDataFlow("accounting_dimension_select", it, null)
            .cachedIn(viewModelScope)
            .asLiveData()
    }
}
