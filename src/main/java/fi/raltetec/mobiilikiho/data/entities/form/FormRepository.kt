/*
 * Fetches forms from the remote form service as a cold flow. Each collection builds query
 * parameters, makes one guarded API call, and emits a single Resource. That Resource is SUCCESS
 * with the form list or ERROR with null data.
 */
package fi.raltetec.mobiilikiho.data.entities.form

import fi.raltetec.kiholib.common.Resource
import fi.raltetec.kiholib.common.Status
import fi.raltetec.mobiilikiho.data.entities.form.model.Form
import fi.raltetec.mobiilikiho.data.entities.form.remote.FormService
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FormRepository @Inject constructor(private val formService: FormService) {

    suspend fun getForms(taskId: Int?): Flow<Resource<List<Form>>> {
        return flow {
            val parameters = QueryParameters()
            // With a task id the request filters by that task; without one it asks for the
            // embedded list instead.
            if (taskId != null)
                parameters.put("taskId", taskId.toString())
            else
                parameters["embedList"] = true
            val response = safeApiCall { formService.getForms(parameters) }

            // Any result other than NonPaged, including a paged result, is emitted as ERROR, and
            // both branches carry an empty message.
            if (response is ApiResult.NonPaged) {
                emit(Resource(Status.SUCCESS, response.result, ""))
            } else emit(Resource(Status.ERROR, null, ""))
        }
    }
}
