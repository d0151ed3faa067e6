package fi.raltetec.mobiilikiho.network.utils

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.HttpException
import java.io.IOException

/**
 * The outcome of a backend call. The successes carry the envelope's `result` (and `pagination`);
 * the errors carry what was thrown: an HTTP error status, a dropped connection or anything else.
 */
sealed class ApiResult<out T> {

    sealed class Success<out T> : ApiResult<T>()

    /** `result` is a single object. */
    data class Object<out T>(val result: T) : Success<T>()

    /** `result` is one page of a list. */
    data class Paged<out T>(val result: List<T>, val pagination: Pagination) : Success<T>()

    /** `result` is a single object that may come with a pagination. */
    data class PagedObject<out T>(val result: T?, val pagination: Pagination?) : Success<T>()

    /** `result` is a whole list. */
    data class NonPaged<out T>(val result: List<T>) : Success<T>()

    /** The call succeeded and has no body to read. */
    object Empty : Success<Nothing>()

    sealed class Error(open val error: Throwable) : ApiResult<Nothing>() {
        /** The error's message, or [default] when it has none. */
        open fun message(default: String = ""): String = error.message ?: default
    }

    /** The server answered with an error status; its body is `{"error": {"message": ..., ...}}`. */
    class ServerError(override val error: HttpException) : Error(error) {
        val code: Int get() = error.code()

        private val body: JsonObject? by lazy {
            try {
                JsonParser.parseString(error.response()?.errorBody()?.string()).asJsonObject
                    .getAsJsonObject("error")
            } catch (e: Exception) {
                null
            }
        }

        override fun message(default: String): String =
            body?.get("message")?.takeIf { it.isJsonPrimitive }?.asString ?: super.message(default)

        /** The other entries of the error body, as text. */
        fun getBodyMessages(): Map<String, String> =
            body?.entrySet()?.filter { it.key != "message" }
                ?.associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else value.toString() }
                ?: emptyMap()
    }

    class NetworkError(override val error: IOException) : Error(error)

    class UnknownError(override val error: Throwable) : Error(error)
}
