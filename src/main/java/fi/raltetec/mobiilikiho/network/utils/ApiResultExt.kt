package fi.raltetec.mobiilikiho.network.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fi.raltetec.kiholib.ApiResponse

/**
 * Maps each ApiResult variant to an ApiResponse status code: success becomes 200, Empty becomes
 * 204, network errors 408 and unknown errors 418.
 */
fun <T, R> ApiResult<T>.toApiResponse(): ApiResponse<R> {
    return try {
        when (this) {
            is ApiResult.Object -> ApiResponse(code = 200, data = result as R)
            is ApiResult.PagedObject -> ApiResponse(
                code = 200,
                data = result as R?,
                pagination = this.pagination?.let { ApiResponse.Pagination(it.page, it.pageSize, it.availableCount, it.hasMore) }
            )
            is ApiResult.Empty -> ApiResponse(code = 204)
            is ApiResult.Paged -> ApiResponse(
                code = 200,
                data = result as R?,
                pagination = ApiResponse.Pagination(pagination.page, pagination.pageSize, pagination.availableCount, pagination.hasMore)
            )
            is ApiResult.NonPaged -> ApiResponse(code = 200, data = result as R)
            is ApiResult.ServerError -> ApiResponse(code = this.error.code(), message = this.message())
            is ApiResult.NetworkError -> ApiResponse(code = 408, message = this.message())
            is ApiResult.UnknownError -> ApiResponse(code = 418, message = this.message())
            else -> throw ClassCastException("Cannot cast request!")
        }
    } catch (e: ClassCastException) {
        // An unmatched variant or a failed cast is reported to Crashlytics and returned as code 0
        // rather than thrown to the caller.
        FirebaseCrashlytics.getInstance().recordException(e)
        ApiResponse(code = 0)
    }
}
