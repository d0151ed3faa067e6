/*
 * Exposes the server's fuel types as an ApiResponse LiveData that the asset fuel picker observes.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.kiholib.ApiResponse
import fi.raltetec.mobiilikiho.data.entities.fuel.FuelRepository
import fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId
import javax.inject.Inject

/** The fuel types from the server, for choosing an asset's fuel. */
@HiltViewModel
class FuelTypeViewModel @Inject constructor(private val fuelRepository: FuelRepository) : ViewModel() {
    /**
     * Requested once, when the view model is created; nothing here reloads it.
     */
    val fuelTypes: LiveData<ApiResponse<List<FuelTypeId>>> = fuelRepository.getFuelTypes()
}
