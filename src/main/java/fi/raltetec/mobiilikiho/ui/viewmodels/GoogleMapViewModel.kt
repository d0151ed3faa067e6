/*
 * Holds an observable list of GoogleMapItem entries, starting empty, that outlives configuration
 * changes as a ViewModel.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fi.raltetec.mobiilikiho.ui.fragments.GoogleMapItem

class GoogleMapViewModel : ViewModel() {

    val googleMapItems = MutableLiveData<List<GoogleMapItem>>(mutableListOf())

}
