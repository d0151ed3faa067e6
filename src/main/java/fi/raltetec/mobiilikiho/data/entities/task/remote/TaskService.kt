/*
 * Retrofit endpoints for tasks: creating one, reading a company's task preferences, and adding or
 * removing a task's file attachments.
 */
package fi.raltetec.mobiilikiho.data.entities.task.remote

import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.task.model.Task
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPreferences
import fi.raltetec.mobiilikiho.network.utils.ApiResult

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface TaskService {

    @POST("tasks")
    suspend fun postTask(@Body task: Task): ApiResult.Object<Task>

    @GET("companies/{companyId}/taskpreferences")
    suspend fun getTaskPreferences(@Path("companyId") companyId: Int): ApiResult.Object<TaskPreferences>

    /**
     * Multipart request. The description travels as its own part named description, and the file
     * part carries its name and headers inside the MultipartBody.Part itself.
     */
    @Multipart
    @POST("tasks/{taskId}/files")
    suspend fun uploadFile(
        @Path("taskId") taskId: Int,
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part
    ): ApiResult.NonPaged<File>

    /**
     * Answers with no body, as ApiResult.Empty.
     */
    @DELETE("tasks/{taskId}/files/{fileId}")
    suspend fun deleteAttachment(@Path("taskId") taskId: Int, @Path("fileId") fileId: Int): ApiResult.Empty
}
