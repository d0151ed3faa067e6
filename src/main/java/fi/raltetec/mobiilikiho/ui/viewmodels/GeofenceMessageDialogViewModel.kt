/*
 * Backs a dialog that creates or edits one message aimed at a single geofence, restoring the
 * geofence id and a JSON-encoded message from saved state. save() first creates or updates the
 * message, then uploads queued file URIs and deletes queued attachments using the server's message
 * id. Each queue keeps only entries whose request failed, so a later save retries them. Results of
 * save and deleteMessage reach observers through apiResultLive.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.message.MessageRepository
import fi.raltetec.mobiilikiho.data.entities.message.model.Message
import fi.raltetec.mobiilikiho.data.entities.message.model.MessageAttachment
import fi.raltetec.mobiilikiho.data.entities.message.model.MessageTarget
import fi.raltetec.mobiilikiho.data.entities.message.model.MessageTargetType
import fi.raltetec.mobiilikiho.data.entities.message.model.TargetedMessage
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GeofenceMessageDialogViewModel @Inject constructor(
    private val repository: MessageRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private var deletedFiles: MutableList<MessageAttachment> = mutableListOf()
    /**
     * The !! throws during construction if the argument is absent, so the dialog must always be
     * opened with a geofence id.
     */
    private val geofenceId: Int = savedStateHandle.get<Int>("arg_geofence_id")!!
    /**
     * If the argument is missing, Gson returns null, so a default Message is edited instead.
     */
    val message: Message = JsonParser.gson.fromJson(
        savedStateHandle.get<String>("arg_message"),
        Message::class.java
    ) ?: Message()
    var newFileUris: MutableList<Uri> = mutableListOf()

    val apiResultLive = MutableLiveData<ApiResult<Any>>()

    fun save() {
        viewModelScope.launch {
            // A message with an id already exists on the server and is updated, otherwise it is created
            val result = message.id.takeIf { message.id.isNotEmpty() }?.let {
                updateMessage(message)
            } ?: createMessage(message)

            val results = mutableListOf<ApiResult<*>>(result)
            // Uploads and deletions run only after the message itself saved, because both need its
            // server id; if saving failed, both queues stay as they are.
            if (result is ApiResult.Object) {
                val message = result.result
                // The dialog keeps editing its own message, which from now on names the saved one.
                this@GeofenceMessageDialogViewModel.message.id = message.id

                if (newFileUris.isNotEmpty()) {
                    results.addAll(uploadFiles(message))
                }
                if (deletedFiles.isNotEmpty()) {
                    results.addAll(deleteFiles(message))
                }
            }

            // The first error of any step is reported instead of the save result
            val errorResult = results.find { it is ApiResult.Error }

            if (errorResult != null) {
                apiResultLive.postValue(errorResult as ApiResult<Any>)
            } else {
                apiResultLive.postValue(result)
            }
        }
    }

    /**
     * A new message gets exactly one Geofence target whose id is geofenceId as text, for example
     * 42 becomes "42".
     */
    private suspend fun createMessage(message: Message): ApiResult<Message> {
        val target = MessageTarget(
            geofenceId.toString(),
            MessageTargetType.Geofence
        )

        val targetedMessage = TargetedMessage(
            message = message,
            targets = listOf(target)
        )

        return repository.createMessage(targetedMessage)
    }

    private suspend fun updateMessage(message: Message): ApiResult<Message> {
        return repository.updateMessage(message)
    }

    fun deleteMessage() {
        viewModelScope.launch {
            val result = repository.deleteMessage(message.id)
            apiResultLive.postValue(result)
        }
    }

    fun removeFile(uri: Uri) {
        // A pending upload was never sent, so dropping it from the queue is enough.
        newFileUris.remove(uri)
    }

    fun removeFile(file: File) {
        viewModelScope.launch {
            // Attachments are matched by file id, and an unknown file changes nothing; the server
            // copy is only deleted during the next save.
            val attachment = message.attachments.find { it.file.id == file.id }
            attachment?.let {
                message.attachments.remove(it)
                deletedFiles.add(it)
            }
        }
    }

    private suspend fun deleteFiles(message: Message): List<ApiResult<Unit>> {
        val filesDeleted = mutableListOf<ApiResult<Unit>>()
        // Looping over a copy lets successful entries be removed from the queue mid-loop; with
        // three queued and the second failing, only that one stays.
        deletedFiles.toList().forEach { file ->
            val deleted = repository.deleteFile(message.id, file.uuid)
            if (deleted !is ApiResult.Error) deletedFiles.remove(file)
            filesDeleted.add(deleted)
        }
        return filesDeleted
    }

    private suspend fun uploadFiles(message: Message): List<ApiResult<MessageAttachment>> {
        val filesUploaded = mutableListOf<ApiResult<MessageAttachment>>()
        // Works like deleteFiles: only uploads that returned an error remain queued for the next
        // save.
        newFileUris.toList().forEach { uri ->
            val uploaded = repository.uploadFile(message.id, uri)
            if (uploaded !is ApiResult.Error) newFileUris.remove(uri)
            filesUploaded.add(uploaded)
        }
        return filesUploaded
    }

}
