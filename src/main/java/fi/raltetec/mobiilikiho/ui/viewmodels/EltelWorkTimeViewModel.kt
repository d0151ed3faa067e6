/*
 * Turns the vehicle, customer cost centre and free-text details chosen on the screen into a new
 * work task sent to the server. launchTaskCreationJob checks the selections and logs the driver
 * into the chosen vehicle unless the current identification already matches it. It then builds a
 * WorkTask assigned to the current user, sends it through the work task repository and syncs the
 * assignment that comes back. Each stage and the final outcome are posted to taskJobEvent as
 * LOADING, ERROR or SUCCESS resources, while the other LiveData fields hold form state that the
 * screen writes into.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fi.raltetec.kiholib.ApiResponse
import fi.raltetec.kiholib.common.Resource
import fi.raltetec.kiholib.common.Status
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.data.model.Action
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.CustomerCostCentreRepository
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre
import fi.raltetec.mobiilikiho.data.entities.old_worktask.WorkTask
import fi.raltetec.mobiilikiho.data.entities.old_worktask.WorkTaskAssign
import fi.raltetec.mobiilikiho.data.entities.old_worktask.WorkTaskRepository
import fi.raltetec.mobiilikiho.data.entities.task.UserAssignSingletonRepository
import fi.raltetec.mobiilikiho.data.entities.user.model.User
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.utils.RemoteDataReceived
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.utils.SingleLiveEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class EltelWorkTimeViewModel(
    private val appUser: AppUser,
    private val customerCostCentreRepository: CustomerCostCentreRepository,
    private val workTaskRepository: WorkTaskRepository,
    private val identificationRepository: IdentificationRepository,
    private val userAssignSingletonRepository: UserAssignSingletonRepository,
    private val resources: Resources
) : ViewModel() {

    companion object {
        val TAG: String = EltelWorkTimeViewModel::class.java.name
    }

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val customerCostCentre: MutableLiveData<CustomerCostCentre?> = MutableLiveData(null)
    val details: MutableLiveData<String> = MutableLiveData("")

    val vehicle: MutableLiveData<Vehicle?> = MutableLiveData(null)
    /**
     * Carries every status of one creation run in order: at most two LOADING messages, then a
     * single SUCCESS or ERROR that ends the run.
     */
    val taskJobEvent: SingleLiveEvent<Resource<WorkTask>> = SingleLiveEvent()
    var isEditing: Boolean = false
    var showVehicles: Boolean = false

    /**
     * Messages are resolved once, when the view model is built; errorVehicle fills the
     * required_arg format with the vehicle label.
     */
    private val errorVehicle = resources
        . getString(R.string . required_arg, resources . getString(R . string . vehicle))
    private val errorDevice = resources . getString(R.string.cannot_login_to_selected_asset)
    private val errorCcc = resources . getString(R.string . select_work_order_number)
    private val errorTask = resources . getString(R.string . task_create_failed)
    private val successTask = resources . getString(R.string . task_has_been_created)

    val workingAlone: MutableLiveData<Boolean?> = MutableLiveData(null)

    /**
     * Takes only the first value the identification flow emits, suspending until one is available.
     */
    suspend fun getCurrentIdentification(): Identification? {
        return identificationRepository.identificationFlow.first()
    }

    fun workOrderNumber(): String? {
        return customerCostCentre.value?.workOrderNumber
    }

    /**
     * The checks run in the order vehicle, vehicle device, cost centre. The first one that is
     * missing posts its ERROR and ends the job, so the screen gets only one validation message per
     * attempt.
     */
    fun launchTaskCreationJob() {
        viewModelScope.launch {
            val selectedVehicle = vehicle.value
            if (selectedVehicle == null) {
                taskJobEvent . postValue (Resource(Status.ERROR, null, errorVehicle))
                return@launch
            }
            if (selectedVehicle . vehicleDevice == null) {
                taskJobEvent . postValue (Resource(Status.ERROR, null, errorDevice))
                return@launch
            }
            val ccc = customerCostCentre.value
            if (ccc == null) {
                taskJobEvent . postValue (Resource(Status.ERROR, null, errorCcc))
                return@launch
            }
            val description = details.value
            // Writes the details into the cost centre held in LiveData, because createTask reads
            // the description from it and the same object is saved again on success.
            ccc.description = description

            // A sign-in happens only when needToLogin finds no matching active identification.
            if (needToLogin(selectedVehicle)) {
                taskJobEvent . postValue (
                    Resource(
                    Status.LOADING,
                    null,
                    resources . getString (R . string . logging_to_vehicle)
                    )
                )
                //sign in to selected vehicle
                val signInResult = loginToVehicle(selectedVehicle . id)
                if (signInResult is ApiResult . Error) {
                    taskJobEvent . postValue (
                        Resource(
                        Status.ERROR,
                        null,
                        resources . getString (R . string . sign_in_failed)
                        )
                    )
                    return@launch
                } else if (signInResult is ApiResult . Object) {
                    //valid sign in result
                    selectedVehicle . realTimeData?.driverIdentification = signInResult.result
                }
            }

            taskJobEvent . postValue (
                Resource(Status.LOADING, null, resources . getString (R . string . creating_new_task))
            )
            val currentUser = AppState.user!!
            val task = createTaskObject(currentUser, description, selectedVehicle)
            val createTaskResult = createTask(task, ccc)
            // Syncing happens only when the response body carries myAssign. Otherwise this stays
            // null, fails the Success check below and the run is reported as an ERROR even if the
            // task was created.
            var userAssignSyncResult: ApiResult<*>? =
                createTaskResult.body?.myAssign?.let {
                    userAssignSingletonRepository.syncUserAssign(it.id)
                }

            if (createTaskResult.isSuccessful &&
                userAssignSyncResult is ApiResult.Success
            ) {
                // The cost centre's usage counters are bumped and saved only when both creation
                // and assignment sync succeeded.
                ccc.incementUsedCount()
                ccc.setLastUsedNow()
                customerCostCentreRepository.update(ccc)

                taskJobEvent . postValue (
                    Resource(Status.SUCCESS, createTaskResult . body, successTask)
                )
            } else {
                // Prefers the server's error text and falls back to the generic failure message;
                // any body that came back is still passed along.
                taskJobEvent . postValue (
                    Resource(Status.ERROR, createTaskResult.body, createTaskResult.error ?: errorTask)
                )
            }
        }
    }

    /**
     * Example: if the identification has vehicle id 5 and action LOGIN, selecting vehicle 5 gives
     * false, while selecting vehicle 6 or having action LOGOUT gives true. A null identification
     * always needs a login.
     */
    private suspend fun needToLogin(selectedVehicle: Vehicle): Boolean {
        val identification = getCurrentIdentification()
        if (identification == null) {
            return true
        }

        val isVehicleSame = identification . vehicle != null && selectedVehicle . id == identification . vehicle!!
                .id
        val isDriverLoggedIn = identification.action != Action.LOGOUT

        return !(isVehicleSame && isDriverLoggedIn)
    }

    private suspend fun loginToVehicle(vehicleId: Int): ApiResult<Identification?> {
        return identificationRepository.loginDriver(vehicleId)
    }

    /**
     * Wraps the callback-based repository call in a suspending function. The coroutine resumes
     * with whatever response onDone delivers; if onDone is never called, it stays suspended, and a
     * second call would throw because a continuation can resume only once.
     */
    private suspend fun createTask(
        task: WorkTask,
        ccc: CustomerCostCentre
    ): ApiResponse<WorkTask> = suspendCoroutine { continuation ->
        workTaskRepository . createTask (task,
            ccc . workOrderNumber,
            ccc . description,
            object : RemoteDataReceived<WorkTask> {
                override fun onDone(response: ApiResponse<WorkTask>) {
                    continuation.resume(response)
                }
            })
    }

    private fun createTaskObject(
        user: User,
        details: String?,
        vehicle: Vehicle
    ): WorkTask {
        val task = WorkTask()

        // Line breaks are dropped without a space, so "a\nb" becomes "ab"; null details become an
        // empty string.
        task . TaskDescription = details?.replace("\n", "") ?: ""
        task . OrderNumber = ""
        task . Orderer = ""
        task . OrdererPhone = ""
        task . AddedBy = user . id

        val workTaskAssign = WorkTaskAssign . createAssign (vehicle)
        // The assignment uses the company User type, so only the id and names are copied over from
        // the app user.
        val assignUser = fi . raltetec . mobiilikiho . data . entities . company . User()
        assignUser . id = user . id
        assignUser . firstname = user . firstname
        assignUser . lastname = user . lastname
        workTaskAssign . user = assignUser
        workTaskAssign . assignState = 3
        task . addAssign (workTaskAssign)

        task . taskState = 3

        return task
    }

    /**
     * postValue lets loading be set from any thread; the value is applied later on the main
     * thread.
     */
    fun setLoading(isLoading: Boolean) {
        loading . postValue (isLoading)
    }

}
