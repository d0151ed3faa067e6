/*
 * Keeps the vehicle being edited in an inventory details dialog and lets the screen change it
 * field by field. Each setter changes the current Vehicle object in place and then reposts that
 * same object through updateVehicle, so observers of vehicle redraw. loadVehicle fills the state
 * from VehicleRepository, and addTagRecord checks the local list and then the server before it
 * accepts a tag. setPreviousData and addPreviousData carry the office, departments, owner and
 * default team from one entry to the next through an AppUser setting. getGeneratedName builds a
 * display name from make, model and register number.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import fi.raltetec.kiholib.common.Status
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.department.model.Department
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service
import fi.raltetec.mobiilikiho.data.entities.office.model.OfficeId
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.permission.model.Permission
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecord
import fi.raltetec.mobiilikiho.data.entities.team.model.Team
import fi.raltetec.mobiilikiho.data.entities.team.model.VehicleTeam
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Level
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.MileageUnit
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.NextInspectionTime
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleType
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleConverters
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.removeTagRecord
import fi.raltetec.mobiilikiho.network.HttpStatus
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import org.json.JSONException
import org.json.JSONObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the repositories and AppUser. permissionRepository is used only to build the two
 * permission LiveData fields, so it is not kept as a property.
 */
@HiltViewModel
class InventoryEditDetailsDialogFragmentViewModel @Inject constructor(private val repository: VehicleRepository,
                                                                      private val appUser: AppUser,
                                                                      permissionRepository: PermissionRepository) : ViewModel() {
    /**
     * init replaces this object, so observers must subscribe after init runs. Observers attached
     * to the old instance never receive later posts.
     */
    var vehicle: MutableLiveData<Vehicle> = MutableLiveData()
    /**
     * Set to true only when a load returns SUCCESS with data, and to false only when the result
     * reports an error. Any other first emission leaves it unchanged.
     */
    var wasSuccessful: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * URIs picked in the dialog are only collected here and are never attached to the vehicle's
     * files.
     */
    var newFiles: MutableList<Uri> = mutableListOf()

    /**
     * Both permission flows are collected in viewModelScope's context, so they stop when the
     * ViewModel is cleared.
     */
    val editDevicePermission: LiveData<Permission> =
        permissionRepository.getPermissionFlow(false, "VEHICLE_MANAGEMENT_EDIT_DEVICE")
            .asLiveData(viewModelScope.coroutineContext)

    val editTagRecordsPermission: LiveData<Permission> =
            permissionRepository.getPermissionFlow(false, "VEHICLE_TAG_RECORD_MANAGEMENT")
                    .asLiveData(viewModelScope.coroutineContext)

    @JvmField
    var previousDetailsPrompted = false
    /**
     * Carries a string resource id, not text; addTagRecord posts
     * R.string.tag_already_set_to_vehicle here.
     */
    val messageLive = MutableLiveData<Int>()
    @JvmField
    var shouldGenerateName = true


    /**
     * Gives the dialog a fresh, empty vehicle holder and clears the prompted flag before the
     * dialog is reused.
     */
    fun init() {
        vehicle = MutableLiveData()
        previousDetailsPrompted = false
    }

    fun getVehicleValue(): Vehicle? {
        return vehicle.value
    }

    /**
     * Each present field is stored as a Gson JSON string inside the outer JSONObject, which is why
     * addPreviousData reads them back with getString. Null fields are left out, so addPreviousData
     * keeps the vehicle's own values for them.
     */
    fun setPreviousData(vehicle: Vehicle) {
        val data = JSONObject()
        try {
            val gson = JsonParser.gson
            if (vehicle.office != null) {
                data.put("office", gson.toJson(vehicle.office))
            }
            if (vehicle.departments != null) {
                data.put("departments", gson.toJson(vehicle.departments))
            }
            if (vehicle.owner != null) {
                data.put("owner", gson.toJson(vehicle.owner))
            }
            if (vehicle.getDefaultTeam() != null) {
                data.put("default_team", gson.toJson(vehicle.getDefaultTeam()))
            }
            appUser.setSetting("inventory_previous_input_data", data.toString())
        } catch (error: JSONException) {
            Log.e("InventoryEditDetailsDialogFragmentViewModel",  error.message!!)
        }
    }

    /**
     * Rebuilds the team list and marks as default only the team whose id matches the current
     * default. For example, with default id 5 and teams [3, 5] the result is [(3, false), (5,
     * true)]. With no default the id is -1, so no team is marked. A null or empty list clears the
     * teams, and a null entry in the list throws.
     */
    fun setTeams(teams: List<Team?>?) {
        val vehicle = getVehicleValue() ?: return

        val defaultTeam = vehicle.getDefaultTeam()
        val teamId = defaultTeam?.id ?: -1

        val newTeams = mutableListOf<VehicleTeam>()
        if (!teams.isNullOrEmpty()) {
            teams.forEach { team ->
                newTeams.add(VehicleTeam(team!!, (team.id == teamId)))
            }
        }

        vehicle.teams = newTeams

        updateVehicle(vehicle)
    }

    /**
     * If no vehicle is set, null is posted to observers.
     */
    fun removeTeam(vehicleTeam: VehicleTeam) {
        getVehicleValue()?.teams?.remove(vehicleTeam)
        updateVehicle(getVehicleValue())
    }

    fun setDefaultTeam(team: Team?) {
        getVehicleValue()?.setDefaultTeam(team)
        updateVehicle(getVehicleValue())
    }

    fun clearType() {
        getVehicleValue()?.type = null
        updateVehicle(getVehicleValue())
    }

    fun setType(type: VehicleType?) {
        getVehicleValue()?.type = type
        updateVehicle(getVehicleValue())

    }

    fun setOwner(owner: UserId?) {
        getVehicleValue()?.owner = owner
        updateVehicle(getVehicleValue())
    }

    fun setOffice(office: OfficeId?) {
        getVehicleValue()?.office = office
        updateVehicle(getVehicleValue())
    }

    fun clearFuelType() {
        getVehicleValue()?.fuel = null
        updateVehicle(getVehicleValue())
    }

    fun setFuelType(type: FuelTypeId?) {
        getVehicleValue()?.fuel = type
        updateVehicle(getVehicleValue())
    }

    fun setTracker(tracker: DeviceId?) {
        getVehicleValue()?.setDevice(tracker)
        updateVehicle(getVehicleValue())
    }

    fun setDepartments(departments: MutableList<Department>?) {
        getVehicleValue()?.departments = departments
        updateVehicle(getVehicleValue())
    }

    /**
     * minus builds a new list without the first matching department instead of changing the old
     * list.
     */
    fun removeDepartment(department: Department) {
        getVehicleValue()?.let { it.departments = it.departments?.minus(department) }
        updateVehicle(getVehicleValue())
    }

    fun setServices(services: MutableList<Service>?) {
        getVehicleValue()?.services = services
        updateVehicle(getVehicleValue())
    }

    /**
     * No post happens here, so observers see the new unit only after the next updateVehicle call.
     */
    fun setMileageUnit(mileageUnit: MileageUnit) {
        getVehicleValue()?.mileageUnit = mileageUnit
    }

    /**
     * postValue hands the value to the main thread later, so these calls may come from coroutines.
     * Several posts made before delivery collapse into the last one.
     */
    fun updateVehicle(vehicle: Vehicle?) {
        this.vehicle.postValue(vehicle)
    }

    /**
     * Only the first emission is read. If that emission is still loading, nothing is posted, and
     * the flow is not watched any further.
     */
    fun loadVehicle(id: Int) {
        viewModelScope.launch {
            val vehicleData = repository.getVehicle(id).first()
            if (vehicleData.status == Status.SUCCESS && vehicleData.data != null) {
                updateVehicle(vehicleData.data)
                wasSuccessful.postValue(true)
            } else if (vehicleData.hasError()) {
                wasSuccessful.postValue(false)
            }
        }
    }

    fun addFile(uri: Uri) {
        newFiles.add(uri)
    }

    fun removeFile(uri: Uri) {
        newFiles.remove(uri)
    }

    fun clearPurchaseTime() {
        getVehicleValue()?.purchaseTime = null
        updateVehicle(getVehicleValue())
    }

    fun setPurchaseTime(value: String?) {
        getVehicleValue()?.purchaseTime = value
        updateVehicle(getVehicleValue())
    }

    fun clearDeploymentTime() {
        getVehicleValue()?.deploymentTime = null
        updateVehicle(getVehicleValue())
    }

    fun setDeploymentTime(value: String?) {
        getVehicleValue()?.deploymentTime = value
        updateVehicle(getVehicleValue())
    }

    /**
     * Keeps the existing warning level when only the date changes, and uses Level.NONE if there
     * was none. A null date removes the whole inspection entry.
     */
    fun setNextInspectionTime(date: String?) {
        getVehicleValue()?.nextInspectionTime = if (date != null) {
            NextInspectionTime(date, getVehicleValue()?.nextInspectionTime?.level ?: Level.NONE)
        } else {
            null
        }
        updateVehicle(getVehicleValue())
    }

    fun removeService(service: Service) {
        getVehicleValue()?.services?.remove(service)
        updateVehicle(getVehicleValue())
    }

    fun removeFile(file: File) {
        getVehicleValue()?.files?.remove(file)
        updateVehicle(getVehicleValue())
    }

    /**
     * A tag is accepted only when neither the current vehicle nor the server links it to a
     * vehicle.
     */
    fun addTagRecord(tagRecord: TagRecord) {
        viewModelScope.launch {
            var isNew = true

            // If we have vehicle set (meaning, that we are editing vehicle),
            // we are checking from vehicle tag records
            val oldVehicle = getVehicleValue()
            if (oldVehicle != null) {
                // The local check looks only at tagId, so a record with the same tag but other
                // fields still counts as a duplicate.
                oldVehicle.tagRecords?.forEach { record: TagRecord ->
                    if (record.tagId == tagRecord.tagId) {
                        isNew = false
                    }
                }
            }

            if (isNew) {
                // Runs only when the local check found no match. An object with no vehicle, or a
                // 404 server error, means the tag is free. Any other result ends the coroutine
                // quietly, without adding the tag or posting a message.
                val result = repository.getVehicleTagRecord(tagRecord.tagId)
                when (result) {
                    is ApiResult.Object -> {
                        isNew = result.result.vehicle == null
                    }
                    is ApiResult.ServerError -> {
                        isNew = result.code == HttpStatus.NotFound.code
                    }
                    else -> return@launch
                }
            }

            if (isNew) {
                // plus returns a new list, so the posted vehicle holds a new tagRecords instance.
                getVehicleValue()?.let { it.tagRecords = it.tagRecords?.plus(tagRecord) }
                updateVehicle(getVehicleValue())
            } else {
                // Emit a message that the tag is already set to a vehicle
                messageLive.postValue(R.string.tag_already_set_to_vehicle)
            }
        }
    }

    fun removeTagRecord(nfcRecord: TagRecord) {
        getVehicleValue()?.removeTagRecord(nfcRecord)
        updateVehicle(getVehicleValue())
    }

    /**
     * Changes and returns the same vehicle it is given. Keys missing from the stored setting leave
     * those fields as they are, and a parse error is logged while the fields already applied stay
     * applied.
     */
    fun addPreviousData(vehicle: Vehicle): Vehicle {
        val data: String? = appUser.getSetting("inventory_previous_input_data", null)
        if (data != null) {
            try {
                val json = JSONObject(data)
                if (json.has("office")) {
                    vehicle.office = VehicleConverters.jsonToOfficeId(json.getString("office"))
                }
                if (json.has("departments")) {
                    vehicle.departments = VehicleConverters.jsonToDepartments(json.getString("departments")) as MutableList<Department>?
                }
                if (json.has("owner")) {
                    vehicle.owner = VehicleConverters.jsonToUserId(json.getString("owner"))
                }
                if (json.has("default_team")) {
                    vehicle.setDefaultTeam(JsonParser.gson.fromJson(json.getString("default_team"), Team::class.java))
                }
            } catch (error: JSONException) {
                Log.e("InventoryEditDetailsDialogFragmentViewModel",  error.message!!)
            }
        }
        return vehicle;
    }

    /**
     * Does nothing when shouldGenerateName is false, so a name typed by the user is not
     * overwritten.
     */
    fun generateVehicleName() {
        if (!shouldGenerateName) return
        getVehicleValue()?.name = getGeneratedName()
        updateVehicle(getVehicleValue())
    }

    /**
     * Returns an empty string when no vehicle is set.
     */
    fun getGeneratedName(): String {
        var generatedVehicleName = ""

        getVehicleValue()?.let {
            val nameMake = it.make ?: ""
            val nameModel = it.model ?: ""
            val nameRegisterNumber = it.registerNumber ?: ""
            var separator = ""

            // A dash appears when make is present, or when both model and register number are
            // present.
            if (nameMake.isNotEmpty() || (nameModel.isNotEmpty() && nameRegisterNumber.isNotEmpty())) {
                separator = "-"
            }

            // For example, make "Volvo", model "FH" and register "ABC-123" give "Volvo FH -
            // ABC-123". Missing parts leave their surrounding spaces, so make alone gives "Volvo -
            // " followed by a trailing space.
            val newName = String.format("%1\$s %2\$s %3\$s %4\$s", nameMake, nameModel, separator, nameRegisterNumber)
            generatedVehicleName = newName.ifEmpty { generatedVehicleName }
        }

        return generatedVehicleName
    }
}
