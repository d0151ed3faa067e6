/*
 * Loads the drive data for the current day. It builds query parameters with start and end both set
 * to today's date as yyyy-MM-dd and exposes the repository flow as LiveData.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import fi.raltetec.mobiilikiho.data.entities.drive.DriveRepository
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToPattern
import fi.raltetec.mobiilikiho.ui.extensions.toISO8601
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DriveInfoViewModel @Inject constructor(driveRepository: DriveRepository) : ViewModel() {

    /**
     * The date is computed once, at construction, so the query does not move to the next day at
     * midnight while this ViewModel lives.
     */
    private val today = Date().toISO8601().iso8601ToPattern("yyyy-MM-dd")

    private val driveQueryParameters = DriveRepository.DriveQueryParameters().apply {
        start = today
        end = today
    }

    val driveDataLive = driveRepository.getDriveDataFlow(driveQueryParameters).asLiveData()

}
