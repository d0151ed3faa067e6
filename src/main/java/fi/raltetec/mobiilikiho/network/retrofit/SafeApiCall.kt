package fi.raltetec.mobiilikiho.network.retrofit

import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * Runs [apiCall] on [dispatcher] and turns what it throws into an [ApiResult.Error]: an error
 * status into [ApiResult.ServerError], a failed connection into [ApiResult.NetworkError] and
 * anything else into [ApiResult.UnknownError].
 */
suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    apiCall: suspend () -> ApiResult<T>
): ApiResult<T> = withContext(dispatcher) {
    try {
        apiCall()
    } catch (e: HttpException) {
        ApiResult.ServerError(e)
    } catch (e: IOException) {
        ApiResult.NetworkError(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.UnknownError(e)
    }
}

/**
 * For calls that answer with no body: a success status gives [ApiResult.Empty].
 */
suspend fun safeApiCallEmpty(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    apiCall: suspend () -> Response<Unit>
): ApiResult<Unit> = safeApiCall(dispatcher) {
    val response = apiCall()
    if (response.isSuccessful) ApiResult.Empty else throw HttpException(response)
}
