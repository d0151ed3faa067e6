package fi.raltetec.mobiilikiho.data.entities.department

import fi.raltetec.kiholib.ApiResponse
import fi.raltetec.mobiilikiho.data.entities.department.model.Department
import fi.raltetec.mobiilikiho.data.entities.department.remote.DepartmentService
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.network.utils.toApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DepartmentRepository(
    private val service: DepartmentService,
    private val scope: CoroutineScope
) {
    /** The department trees matching the search; nothing is emitted when the request fails. */
    fun getDepartmentsFlow(search: String): Flow<List<Department>> = flow {
        val result = safeApiCall { service.getDepartments(search.ifEmpty { null }) }
        if (result is ApiResult.NonPaged) emit(result.result)
    }

    /** Loads every department tree and hands the answer to [onResult] on the main thread. */
    fun getDepartments(onResult: (ApiResponse<List<Department>>) -> Unit) {
        scope.launch {
            val response = safeApiCall { service.getDepartments(null) }.toApiResponse<Department, List<Department>>()
            withContext(Dispatchers.Main) { onResult(response) }
        }
    }
}
