package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.task.UserAssignRepository
import fi.raltetec.mobiilikiho.data.entities.task.model.SentState
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.data.entities.task.model.WorkStateEvent
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatusId
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt-injected view model for one user assignment's detail screen. Most actions read the current
 * value of userAssign, run a repository call in viewModelScope and report progress and outcome
 * through messageEvent as string resource ids.
 */
@HiltViewModel
class UserAssignDetailsViewModel @Inject constructor(
	private val userAssignRepository: UserAssignRepository,
	private val permissionRepository: PermissionRepository,
	private val savedStateHandle: SavedStateHandle
) : ViewModel() {

	/**
	 * Reads the "assign_id" argument on every access. A missing key becomes -1, and takeIf turns
	 * any negative id into null, so 7 yields 7 while -3 or an absent key yields null.
	 */
	private val assignId: Int?
		get() {
			val id = savedStateHandle.get<Int>("assign_id") ?: -1
			return id.takeIf { it >= 0 }
		}

	/**
	 * Built once at construction from the id at that moment, so without a valid id the repository
	 * is asked for -1. The value stays null until the flow has emitted to an active observer, and
	 * the actions below that read userAssign.value do nothing before then.
	 */
	val userAssign: LiveData<UserAssign?> = userAssignRepository.getUserAssign(assignId ?: -1)
		.asLiveData(viewModelScope.coroutineContext)

	/**
	 * Read from AppState once, when the view model is created. It is 0 when no company or task
	 * preferences are present, and a later syncTaskPreferences call does not change it.
	 */
	val maxActiveAssigns = AppState.company?.taskPreferences?.maxUserAssignsCount ?: 0
	/**
	 * Set asynchronously by getStartedAssignsCount, so it stays 0 until that coroutine receives
	 * its first value.
	 */
	var startedUserAssignsCount = 0
	var refreshCount = 0

	fun getUserAssign() {
		viewModelScope.launch {
			// Refreshes by the saved id rather than the loaded object, so it can run before
			// userAssign has a value.
			userAssignRepository.updateUserAssign(assignId!!)
		}
	}

	fun updateUserAssign() {
		// Uses the id of the loaded assignment and does nothing when no value has arrived yet.
		userAssign.value?.let { userAssign ->
			viewModelScope.launch {
				userAssignRepository.updateUserAssign(userAssign.id)
			}
		}
	}

	// Marks the task as read if it has only been created or received so far
	fun taskRead() {
		viewModelScope.launch {
			val userAssign = userAssign.value
			if (userAssign != null) {
				if (userAssign.assign.sentState == SentState.CREATED || userAssign.assign.sentState == SentState.RECEIVED)
					// The null argument means no task State is passed with the READ sent state.
					userAssignRepository.patchUserAssignState(userAssign, null, SentState.READ)
			}
		}
	}

	/**
	 * Messages are posted with postValue, so a progress id posted just before its result may be
	 * replaced before observers see it.
	 */
	val messageEvent = MutableLiveData<Int>()

	fun updateDriveCode(driveCode: String?) {
		messageEvent.postValue(R.string.updating_drive_code)
		userAssign.value?.let { userAssign ->
			viewModelScope.launch {
				// The drive code goes as the third argument with feedback null; updateFeedback
				// uses the opposite order.
				val result = userAssignRepository.patchUserAssignTask(userAssign, null, driveCode)
				if (result.isSuccessful) {
					messageEvent.postValue(R.string.drive_code_saved)
				} else {
					messageEvent.postValue(R.string.error)
				}
			}
		}
	}

	fun updateFeedback(feedback: String?) {
		messageEvent.postValue(R.string.updating_feedback)
		userAssign.value?.let { userAssign ->
			viewModelScope.launch {
				val result = userAssignRepository.patchUserAssignTask(userAssign, feedback, null)
				if (result.isSuccessful) {
					messageEvent.postValue(R.string.task_feedback_saved)
				} else {
					messageEvent.postValue(R.string.failed_adding_feedback)
				}
			}
		}
	}

	fun addAttachment(description: String, data: ByteArray, fileName: String, mimeType: String) {
		messageEvent.postValue(R.string.adding_task_attachment)
		viewModelScope.launch {
			// The progress message above is posted even when no assignment is loaded and nothing
			// is uploaded.
			val userAssign = userAssign.value ?: return@launch
			val result = userAssignRepository.addTaskFiles(
				userAssign.id,
				userAssign.task.id,
				description,
				data,
				fileName,
				mimeType
			).first()
			// Only the first emission of the repository flow is taken, and it is posted as a
			// resource id.
			messageEvent.postValue(result)
		}
	}

	fun deleteAttachment(taskId: Int, fileId: Int) {
		messageEvent.postValue(R.string.deleting_task_attachment)
		viewModelScope.launch {
			// Uses the saved id, not the loaded assignment.
			val result = userAssignRepository.deleteAttachment(assignId!!, taskId, fileId).first()
			messageEvent.postValue(result)
		}
	}

	/**
	 * Holds the new state after a successful change, and null after any failure.
	 */
	val stateEvent = MutableLiveData<State?>()
	val apiMessageEvent = MutableLiveData<String>()

	fun changeTaskState(newState: State) {
		messageEvent.postValue(R.string.changing_state)
		userAssign.value?.let { userAssign ->
			viewModelScope.launch {
				val result = userAssignRepository.patchUserAssignState(userAssign, newState, null)
				// ServerError text is built from the response body. Any other non-Object result
				// gets the generic failure message.
				when (result) {
					is ApiResult.Object -> {
						messageEvent.postValue(R.string.task_statatus_changed)
						stateEvent.postValue(result.result.assign.state)
					}
					is ApiResult.ServerError -> {
						val message = getSeparatedMessage(result)
						apiMessageEvent.postValue(message)
						stateEvent.postValue(null)
					}
					else -> {
						messageEvent.postValue(R.string.states_change_failed)
						stateEvent.postValue(null)
					}
				}
			}
		}
	}

	/**
	 * Starts from the main message and appends each body entry except "code" as " value.", e.g.
	 * "Denied" with {code: 403, reason: "Locked"} gives "Denied Locked.".
	 */
	private fun getSeparatedMessage(result: ApiResult.ServerError): String {
		var text = result.message()
		for ((key, value) in result.getBodyMessages())
			if (key != "code")
				text += " $value."
		return text
	}

	val workingStatusEvent = MutableLiveData<WorkingStatusId?>()

	fun updateWorkingStatus(workCode: WorkingStatusId?, feedback: String?) {
		messageEvent.postValue(R.string.changing_working_status)
		userAssign.value?.let { userAssign ->
			val event = workCode?.let {
				WorkStateEvent().apply {
					this.workstate = workCode
					this.feedback = feedback
				}
			}
			viewModelScope.launch {
				val result = userAssignRepository.patchUserAssignWorkStateEvent(userAssign, event)
				if (result.isSuccessful) {
					messageEvent.postValue(R.string.working_status_saved)
					// May post null when the response has no body or no active work state.
					val status = result.body?.assign?.activeWorkState?.workstate
					workingStatusEvent.postValue(status)
				} else {
					messageEvent.postValue(R.string.states_change_failed)
				}
			}
		}
	}

	fun updateLetter(letter: WorkLabel?) {
		messageEvent.postValue(R.string.changing_letter)
		userAssign.value?.let { userAssign ->
			viewModelScope.launch {
				val result = userAssignRepository.patchUserAssignLetter(userAssign, letter)
				if (result.isSuccessful) {
					messageEvent.postValue(R.string.letter_saved_successfully)
				} else {
					messageEvent.postValue(R.string.error)
				}
			}
		}
	}

	fun syncTaskPreferences() {
		viewModelScope.launch {
			// Only triggers the fetch; nothing is stored in this view model.
			userAssignRepository.getTaskPreferences(AppState.company!!.id)
		}
	}

	fun getStartedAssignsCount() {
		viewModelScope.launch {
			// Takes just the first count emitted, so later changes to the count do not update the
			// field.
			startedUserAssignsCount = userAssignRepository.getStartedCount().first()
		}
	}

	val hasFormsPermissionLiveData = permissionRepository.getPermissionFlow(false, "FORMS").asLiveData()

}
