package fi.raltetec.mobiilikiho.network

import com.google.gson.JsonObject

/**
 * The answer to a [RestApi] call, handed to [onFinish] on the main thread.
 */
abstract class ApiHttpResponse {

    /** The answer's JSON object; empty when there was none. */
    var data: JsonObject = JsonObject()
        internal set

    var errorMessage: String? = null
        internal set

    private var error = false

    fun hasError(): Boolean = error

    internal fun finish(result: JsonObject?, hasError: Boolean, errorMessage: String?) {
        data = result ?: JsonObject()
        error = hasError
        this.errorMessage = errorMessage
        onFinish()
    }

    abstract fun onFinish()
}
