/*
 * Retrofit endpoints behind MessageRepository. Messages are created together with their targets,
 * then patched and deleted by id. Their files are uploaded and removed under the message's own
 * path. Categories come back one page at a time, shaped by the query parameters.
 */
package fi.raltetec.mobiilikiho.data.entities.message.remote

import fi.raltetec.mobiilikiho.data.entities.message.model.Message
import fi.raltetec.mobiilikiho.data.entities.message.model.MessageAttachment
import fi.raltetec.mobiilikiho.data.entities.message.model.MessageCategory
import fi.raltetec.mobiilikiho.data.entities.message.model.TargetedMessage
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MessageService {
    /**
     * The body wraps the message together with the list of targets it is left on; the answer is a
     * single Message object.
     */
    @POST("messages")
    suspend fun createMessage(@Body message: TargetedMessage): ApiResult.Object<Message>

    /**
     * The path id and the body are passed separately; MessageRepository fills both from the same
     * message.
     */
    @PATCH("messages/{id}")
    suspend fun updateMessage(@Path("id") id: String, @Body message: Message): ApiResult.Object<Message>

    @DELETE("messages/{id}")
    suspend fun deleteMessage(@Path("id") id: String): ApiResult.Empty

    /**
     * A multipart request with a single file part. The answer is the new attachment, whose uuid is
     * what deleteFile later takes.
     */
    @Multipart
    @POST("messages/{id}/files")
    suspend fun uploadFile(@Path("id") id: String, @Part file: MultipartBody.Part): ApiResult.Object<MessageAttachment>

    /**
     * uuid is the uuid of the attachment, as returned by uploadFile.
     */
    @DELETE("messages/{id}/files/{uuid}")
    suspend fun deleteFile(@Path("id") id: String, @Path("uuid") uuid: String): ApiResult.Empty

    @GET("messagecategories")
    suspend fun getCategories(@QueryMap params: QueryParameters): ApiResult.Paged<MessageCategory>
}
