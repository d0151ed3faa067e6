/*
 * Builds a paged list of user assigns from the local database and keeps that database in step with
 * the server. A remote mediator writes network pages into the DAO, and a Room paging source reads
 * them back with a SQLite query built from the same list options. Patch, fetch and upload calls go
 * through safeApiCall, and a successful single-object result is written to the DAO so that flows
 * observing that assign update. Settings on the app user hold sync values, and task preferences
 * are fetched only when the refresh check on their last sync passes.
 */
package fi.raltetec.mobiilikiho.data.entities.task

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource

import fi.raltetec.kiholib.ApiResponse
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppSettings
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.entities.task.extensions.toLetterPatchModel
import fi.raltetec.mobiilikiho.data.entities.task.extensions.toStatePatchModel
import fi.raltetec.mobiilikiho.data.entities.task.extensions.toTaskPatchModel
import fi.raltetec.mobiilikiho.data.entities.task.extensions.toWorkStateEventPatchModel
import fi.raltetec.mobiilikiho.data.entities.task.local.AssignDao
import fi.raltetec.mobiilikiho.data.entities.task.model.SentState
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.data.entities.task.model.WorkStateEvent
import fi.raltetec.mobiilikiho.data.entities.task.remote.AssignService
import fi.raltetec.mobiilikiho.data.entities.task.remote.TaskService
import fi.raltetec.mobiilikiho.data.entities.task.remote.UserAssignRemoteMediator
import fi.raltetec.mobiilikiho.data.entities.task.util.TaskUtils
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.data.utils.RoomPagingSourceFactory
import fi.raltetec.mobiilikiho.network.HttpStatus
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.network.utils.toApiResponse
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignListViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no mutable state of its own; all caching goes through assignDao, remote keys and appUser
 * settings.
 */
class UserAssignRepository(
    val taskService: TaskService,
    private val assignService: AssignService,
    private val assignDao: AssignDao,
    private val remoteKeyLocalDataSource: RemoteKeyLocalDataSource,
    private val appUser: AppUser,
) {
    companion object {
        /**
         * Used both as the network page size and the Pager page size; prefetch and initial load
         * are three times this, so 90 items.
         */
        private const val DEFAULT_PAGE_SIZE = 30
    }

    @OptIn(ExperimentalPagingApi::class)
    fun newUserAssignPagingDataFlow(
        remoteKeyTag: String,
        query: UserAssignListViewModel.ListQueryOptions
    ): Flow<PagingData<UserAssign>> {

        val queryParameters = QueryParameters()
        queryParameters.pageSize = DEFAULT_PAGE_SIZE

        // Sorting by state adds estimatedStartTime and id as tie-breakers, all in the same
        // direction; method must match a QueryParameters.Order constant exactly, or valueOf throws
        // IllegalArgumentException.
        if (query.order.column == "assign_state") {
            queryParameters.addOrderBy("state", QueryParameters.Order.valueOf(query.order.method))
            queryParameters.addOrderBy("estimatedStartTime", QueryParameters.Order.valueOf(query.order.method))
            queryParameters.addOrderBy("id", QueryParameters.Order.valueOf(query.order.method))
        }

        // Any column other than these two adds no server-side ordering.
        if (query.order.column == "assign_estimatedStartTime") {
            queryParameters.addOrderBy("estimatedStartTime", QueryParameters.Order.valueOf(query.order.method))
            queryParameters.addOrderBy("id", QueryParameters.Order.valueOf(query.order.method))
        }

        // Ids are joined with pipes, so [4, 9, 12] becomes "4|9|12", and the page size becomes the
        // id count (3 here) so that one page can hold every requested assign.
        query.ids?.let {
            queryParameters.addFilter("id", QueryParameters.Operator.IN, it.joinToString("|"))
            queryParameters.pageSize = it.size
        }

        query.search?.let {
            queryParameters.search = it
        }

        query.state?.let {
            when (it)
            {
                // ACCEPTED and ONBREAK form one group: filtering on either one returns assigns in
                // both states.
                State.ACCEPTED, State.ONBREAK -> {
                    queryParameters.addFilter("state",
                        QueryParameters.Operator.IN,
                        mutableListOf(State.ACCEPTED, State.ONBREAK))
                }
                else -> {
                    // Other states filter on an exact match of the state's toString value.
                    queryParameters.addFilter("state", QueryParameters.Operator.EQUALS, it.toString())
                }
            }
        }

        // The mediator gets the same queryParameters object and stores its paging keys under
        // remoteKeyTag.
        val remoteMediator = UserAssignRemoteMediator(
            remoteKeyTag,
            queryParameters,
            assignDao,
            assignService,
            remoteKeyLocalDataSource,
            appUser,
        )

        // The remote mediator writes network pages into assignDao, and the paging source reads
        // them back from the database. The factory builds a new source on each invalidation, using
        // a copy of the query options: the list screen changes its options in place for the next
        // Pager, and this one, replaced on the screen, must not reload in the new order while the
        // screen swaps to the next one (the list would keep the rows it showed before).
        val options = query.copy()
        return Pager(
            config = getDefaultPagingConfig(),
            initialKey = null,
            remoteMediator = remoteMediator,
            pagingSourceFactory = RoomPagingSourceFactory("UserAssign") {
                getPagingSource(options)
            }
        ).flow
    }

    /**
     * Builds the database query from the options through TaskUtils, so the local filter and order
     * come from the options and not from the network QueryParameters above.
     */
    fun getPagingSource(queryOptions : UserAssignListViewModel.ListQueryOptions): PagingSource<Int, UserAssign> {
        val query = TaskUtils.getSimpleSQLiteQuery(queryOptions)
        return assignDao.getUserAssignPagingSource(query)
    }

    fun getStartedCount(): Flow<Int> {
        return assignDao.getStartedCount()
    }

    fun setShouldClearCacheNextTime() {
        appUser.setSetting("sync_user_assigns", 0L)
    }

    /**
     * With an initial load of 90 and a prefetch of 90, the first load fills three pages and
     * another page is requested when the user scrolls within 90 items of the end; with
     * placeholders off, the list size counts only loaded items.
     */
    private fun getDefaultPagingConfig() = PagingConfig(
        pageSize = DEFAULT_PAGE_SIZE,
        prefetchDistance = DEFAULT_PAGE_SIZE * 3,
        enablePlaceholders = false,
        initialLoadSize = DEFAULT_PAGE_SIZE * 3,
    )

    suspend fun patchUserAssignState(
        userAssign: UserAssign,
        state: State?,
        sentState: SentState?
    ): ApiResult<UserAssign>
    {
        // On success the server's returned assign replaces the cached row; any error leaves the
        // database unchanged. Unlike the patches below, this returns the raw ApiResult.
        return safeApiCall { assignService.patchUserAssign(userAssign.id, userAssign.toStatePatchModel(state, sentState)) }
            .also { if (it is ApiResult.Object) assignDao.insert(it.result) }
    }

    suspend fun patchUserAssignWorkStateEvent(
        userAssign: UserAssign,
        activeWorkState: WorkStateEvent?
    ): ApiResponse<UserAssign>
    {
        // The insert runs on the ApiResult before it is turned into an ApiResponse, so callers see
        // the response only after the cache holds the update.
        return safeApiCall { assignService.patchUserAssign(userAssign.id, userAssign.toWorkStateEventPatchModel(activeWorkState)) }
            .also { if (it is ApiResult.Object) assignDao.insert(it.result) }.toApiResponse()
    }

    suspend fun patchUserAssignLetter(
        userAssign: UserAssign,
        letter: WorkLabel?
    ): ApiResponse<UserAssign>
    {
        return safeApiCall { assignService.patchUserAssign(userAssign.id, userAssign.toLetterPatchModel(letter)) }
            .also { if (it is ApiResult.Object) assignDao.insert(it.result) }.toApiResponse()
    }

    suspend fun patchUserAssignTask(
        userAssign: UserAssign,
        feedback: String?,
        driveCode: String?
    ): ApiResponse<UserAssign>
    {
        return safeApiCall {
            assignService.patchUserAssign(
                userAssign.id,
                userAssign.toTaskPatchModel(feedback, driveCode)
            )
        }.also { if (it is ApiResult.Object) assignDao.insert(it.result) }.toApiResponse()
    }

    fun getUserAssign(id: Int): Flow<UserAssign> {
        // An id of -1 returns a flow that completes without emitting, so collectors receive
        // nothing and the database is not queried.
        if (id == -1) return flow {  }
        return assignDao.getUserAssignFlow(id)
    }

    suspend fun getUserAssignByTaskId(taskId: Int): ApiResult<UserAssign> {
        // The endpoint answers with a paged list. Only its first element is cached, while an empty
        // list or an error caches nothing; the result is returned unchanged in every case.
        val apiResult = safeApiCall { assignService.getUserAssignByTaskId(taskId) }
        if (apiResult is ApiResult.Paged) {
            if (apiResult.result.isNotEmpty()) {
                assignDao.insert(apiResult.result[0])
            }
        }
        return apiResult
    }

    suspend fun updateUserAssign(id: Int) {
        val apiResponse = safeApiCall { assignService.getUserAssign(id) }
        // Stays 0 unless the server returned an error code, so a network failure or other result
        // never deletes the local row.
        var statusCode = 0
        when (apiResponse) {
            is ApiResult.Object -> assignDao.insert(apiResponse.result)
            is ApiResult.ServerError -> statusCode = apiResponse.code
            else -> {

            }
        }

        // Delete assign if it does not exist anymore.
        if (statusCode == HttpStatus.NotFound.code || statusCode == 410) {
            // A 404 or 410 from the server removes the local copy, so lists reading the DAO stop
            // showing it; other error codes keep it.
            assignDao.deleteUserAssign(id)
        }
    }

    /**
     * The returned flow is cold: nothing is uploaded until it is collected, and it then emits one
     * string resource id.
     */
    suspend fun addTaskFiles(assignId: Int, taskId: Int, description: String, data: ByteArray, fileName: String, mimeType: String) = flow {
        // An unparseable mimeType yields a null media type, and the whole byte array is sent.
        val reqBody = data.toRequestBody(mimeType.toMediaTypeOrNull(), 0, data.size)
        val desc = description.toRequestBody(MultipartBody.FORM)
        // The file goes in the multipart form field "file_0", with the description as a separate
        // form part.
        val body = MultipartBody.Part.createFormData("file_0", fileName, reqBody)
        val apiResult = safeApiCall { taskService.uploadFile(taskId, desc, body) }
        // A NonPaged result counts as success; the assign is then fetched again so its cached
        // attachments include the new file.
        if (apiResult is ApiResult.NonPaged<*>) {
            updateUserAssign(assignId)
            emit(R.string.picture_successfully_saved)
        } else {
            emit(R.string.files_upload_failed)
        }
    }

    fun deleteAttachment(assignId: Int, taskId: Int, fileId: Int) = flow {
        val apiResult = safeApiCall { taskService.deleteAttachment(taskId, fileId) }
        // The assign is refreshed whatever the outcome, so the cached attachments follow the
        // server even after a failed delete.
        updateUserAssign(assignId)
        // Only an Error result reports failure; every other result reports the attachment as
        // deleted.
        if (apiResult is ApiResult.Error) {
            emit(R.string.attachment_delete_error)
        } else {
            emit(R.string.attachment_deleted)
        }
    }

    suspend fun getTaskPreferences(companyId: Int) {
        // Defaults to 0 when the preferences have never been synced; this method reads the value
        // but does not write it.
        val lastSync = appUser.getSetting("sync_task_preferences", 0L)
        if (AppSettings.shouldTriggerRefresh(AppSettings.UPDATE_TASK_PREFERENCES, lastSync)) {
            val apiResponse = safeApiCall { taskService.getTaskPreferences(companyId) }
            if (apiResponse is ApiResult.Object) {
                // On failure the stored preferences stay as they were.
                appUser.setTaskPreferences(apiResponse.result)
            }
        }
    }
}
