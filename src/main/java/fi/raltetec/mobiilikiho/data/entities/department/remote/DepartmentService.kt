/*
 * Retrofit endpoint for department trees. Retrofit drops a null search parameter, so the request
 * is then sent unfiltered.
 */
package fi.raltetec.mobiilikiho.data.entities.department.remote

import fi.raltetec.mobiilikiho.data.entities.department.model.Department
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface DepartmentService {
    /** The department trees: top-level departments with their subDivisions. */
    @GET("departments")
    suspend fun getDepartments(@Query("search") search: String?): ApiResult.NonPaged<Department>
}
