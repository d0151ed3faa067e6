/*
 * Keeps the drive shown on a details screen. Setting a drive swaps the GPS location query for that
 * drive's id.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import fi.raltetec.mobiilikiho.data.entities.data.model.LocationGPS
import fi.raltetec.mobiilikiho.data.entities.drive.DriveRepository
import fi.raltetec.mobiilikiho.data.entities.drive.model.Drive
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DriveDetailsViewModel
@Inject
constructor(private val driveRepository: DriveRepository) : ViewModel() {

    // The default Drive() keeps getDrive's `!!` from throwing before setDrive is called. Because
    // setDrive uses postValue, getDrive can still return the previous drive until the main thread
    // applies the new one.
    var driveLiveData = MutableLiveData(Drive())

    fun setDrive(drive: Drive) {
        driveLiveData.postValue(drive)
    }

    val driveLocationsLive = driveLiveData.switchMap { driveRepository.getDriveLocations(it.id).asLiveData() }

    var driveLocations = emptyList<LocationGPS>()

    fun getDrive(): Drive {
        return driveLiveData.value!!
    }
}
