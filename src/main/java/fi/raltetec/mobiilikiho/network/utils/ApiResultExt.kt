/*
 * Maps each ApiResult variant to a kiholib ApiResponse. Payload results get 200, and Empty gets
 * 204. Errors get a status code and a message with no body. Any other variant is reported to
 * Crashlytics and yields code 0.
 */
package fi.raltetec.mobiilikiho.network.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fi.raltetec.kiholib.ApiResponse

fun <T, R> ApiResult<T>.toApiResponse(): ApiResponse<R> {
    return try {
        // PagedObject may carry no pagination, which gives a null Pagination, while Paged always
        // has one that is copied field by field.
        when (this) {
            is ApiResult.Object -> ApiResponse(200, result as R, null, null)
            is ApiResult.PagedObject -> ApiResponse(
                200,
                result as R?,
                null,
                this.pagination?.let { ApiResponse.Pagination(it.page, it.pageSize, it.availableCount, it.hasMore) }
            )
            is ApiResult.Empty -> ApiResponse<R>(204, null, null, null)
            is ApiResult.Paged -> ApiResponse(
                200,
                result as R?,
                null,
                ApiResponse.Pagination(pagination.page, pagination.pageSize, pagination.availableCount, pagination.hasMore)
            )
            is ApiResult.NonPaged -> ApiResponse(200, result as R, null, null)
            is ApiResult.ServerError -> ApiResponse<R>(this.error.code(), null, this.message(), null)
            is ApiResult.NetworkError -> ApiResponse<R>(408, null, this.message(), null)
            is ApiResult.UnknownError -> ApiResponse<R>(418, null, this.message(), null)
            else -> throw ClassCastException("Cannot cast request!")
        }
    } catch (e: ClassCastException) {
        // Reached through the else branch for any variant not listed above.
        FirebaseCrashlytics.getInstance().recordException(e)
        ApiResponse<R>(0, null, null, null)
    }
}
