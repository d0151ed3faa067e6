/*
 * Runs each MessageService call inside safeApiCall, so callers get a general ApiResult rather than
 * the narrower type the service declares. It also turns the paged categories endpoint into a
 * Paging flow. Creating, updating and deleting messages, and uploading and removing their files,
 * all go through the one injected service. Updates and file calls address the message by its id.
 */
package fi.raltetec.mobiilikiho.data.entities.message

import android.net.Uri
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import fi.raltetec.mobiilikiho.data.entities.message.model.Message
import fi.raltetec.mobiilikiho.data.entities.message.model.MessageAttachment
import fi.raltetec.mobiilikiho.data.entities.message.model.MessageCategory
import fi.raltetec.mobiilikiho.data.entities.message.model.TargetedMessage
import fi.raltetec.mobiilikiho.data.entities.message.remote.MessageService
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.network.utils.KihoPagingSource
import fi.raltetec.mobiilikiho.network.utils.toFileMultipart
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The messages of areas: create (with its targets), update, delete, their files, and the categories.
 */
class MessageRepository @Inject constructor(private val service: MessageService) {

    suspend fun createMessage(message: TargetedMessage): ApiResult<Message> = safeApiCall { service.createMessage(message) }

    /**
     * The path id is read from the message itself, so the message must already carry the server's
     * id; the whole message is also sent as the body.
     */
    suspend fun updateMessage(message: Message): ApiResult<Message> = safeApiCall { service.updateMessage(message.id, message) }

    suspend fun deleteMessage(id: String): ApiResult<Unit> = safeApiCall { service.deleteMessage(id) }

    /**
     * toFileMultipart turns the Uri into a single multipart part, called here with a null
     * argument, before the upload.
     */
    suspend fun uploadFile(id: String, uri: Uri): ApiResult<MessageAttachment> =
        safeApiCall { service.uploadFile(id, uri.toFileMultipart(null)) }

    suspend fun deleteFile(id: String, uuid: String): ApiResult<Unit> = safeApiCall { service.deleteFile(id, uuid) }

    fun newMessageCategoryPagingData(): Flow<PagingData<MessageCategory>> {
        // One QueryParameters object is built outside the factory, so every paging source this
        // Pager creates, whether on first load or on refresh, shares it.
        val parameters = QueryParameters()
        parameters.pageSize = 30
        // The request page size and the PagingConfig page size are both 30; change them together.
        return Pager(PagingConfig(pageSize = 30)) {
            KihoPagingSource(parameters) { service.getCategories(it) }
        }.flow
    }
}
