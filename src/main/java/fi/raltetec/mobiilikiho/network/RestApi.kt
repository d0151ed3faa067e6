/*
 * Constructing a RestApi makes it the shared current instance. Every Request reads that instance's
 * device id and version when it builds headers, including the static sendLocations requests. Each
 * endpoint turns its name/value pairs into a JSON body. It then either runs the request at once
 * with async, which answers through an ApiHttpResponse, or returns it unrun for the caller. All
 * requests share one OkHttpClient with a 45-second call timeout, and destroy cancels everything on
 * it. Answers from async reach callbacks on the main thread.
 */
package fi.raltetec.mobiilikiho.network

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.google.gson.JsonObject
import fi.raltetec.kiholib.KihoApi
import fi.raltetec.mobiilikiho.app.Config
import fi.raltetec.mobiilikiho.utils.LocationQueue
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Client of the old mobile controller ([Config.KIHO_V3_MOBILE]). Each call POSTs a JSON object to
 * `mobile.php?action=<action>` with the session's API key in X-Kiho-MobileToken, this device and the
 * app version; the answer is a JSON object. An error status, or an "error" entry in the answer,
 * means the call failed.
 */
class RestApi(val apiKey: String?, private val deviceId: String?, private val version: String?) {

    /**
     * Each new instance replaces the previous one here. A request built earlier by an older
     * instance but run later still sends the newest instance's device id and version.
     */
    init {
        current = this
    }

    fun interface Callback {
        /**
         * wasError means no usable answer arrived (network, timeout, error status or parse
         * failure, with result null). hasError is true in those cases and also when an answer
         * carries an "error" entry. errorMessage holds the exception message or the error text.
         */
        fun onResult(result: JsonObject?, wasError: Boolean, hasError: Boolean, errorMessage: String?)
    }

    class Request internal constructor(private val action: String, private val body: JsonObject, private val apiKey: String?) {

        private fun call(): Call {
            val request = okhttp3.Request.Builder()
                .url(Config.KIHO_V3_MOBILE + "?action=" + action)
                .post(body.toString().toRequestBody(JSON))
                .apply {
                    // The token header is left off when the key is null or empty. The device and
                    // version headers are left off when there is no current instance or its value
                    // is null.
                    if (!apiKey.isNullOrEmpty()) header("X-Kiho-MobileToken", apiKey)
                    current?.deviceId?.let { header("X-Kiho-Device-Id", it) }
                    current?.version?.let { header("X-Kiho-App-Version", it) }
                    header("X-Kiho-Api-Version", KihoApi.VERSION)
                }
                .build()
            return client.newCall(request)
        }

        /** Blocks until the answer; null when the call failed. */
        fun sync(): JsonObject? = try {
            // use closes the response after reading. An error status throws inside read and is
            // caught below, and an answer with an "error" entry is also turned into null. The
            // caller therefore cannot tell these failures apart.
            call().execute().use { read(it) }.takeIf { errorOf(it) == null }
        } catch (e: Exception) {
            null
        }

        /** Runs in the background and answers on the main thread. */
        fun async(callback: RestApi.Callback) {
            call().enqueue(object : okhttp3.Callback {
                // Network errors, timeouts and calls cancelled through destroy all arrive here,
                // and are still posted to the main thread.
                override fun onFailure(call: Call, e: IOException) = post { callback.onResult(null, true, true, e.message) }

                override fun onResponse(call: Call, response: Response) {
                    val result = try {
                        response.use { read(it) }
                    } catch (e: Exception) {
                        // An error status or an unreadable body is reported like a network
                        // failure: result null and wasError true.
                        return post { callback.onResult(null, true, true, e.message) }
                    }
                    val error = errorOf(result)
                    // A successful status passes the result through even when it holds an "error"
                    // entry. In that case wasError is false and hasError is true.
                    post { callback.onResult(result, false, error != null, error) }
                }
            })
        }

        /**
         * Drops wasError: on failure, finish receives a null result, which ApiHttpResponse turns
         * into an empty object, with the error flag and message set.
         */
        fun async(response: ApiHttpResponse) = async { result, _, hasError, errorMessage ->
            response.finish(result, hasError, errorMessage)
        }

        private fun read(response: Response): JsonObject {
            val text = response.body?.string().orEmpty()
            // A blank body becomes an empty object. A body that is JSON but not an object makes
            // asJsonObject throw.
            val json = if (text.isBlank()) JsonObject() else com.google.gson.JsonParser.parseString(text).asJsonObject
            // The status is checked only after parsing, so an error response with a non-JSON body
            // fails on the parse instead. For example, status 500 with {"error":"x"} gives message
            // "x", and status 500 with an empty body gives "HTTP 500".
            if (!response.isSuccessful) throw IOException(errorOf(json) ?: "HTTP ${response.code}")
            return json
        }

        private fun errorOf(json: JsonObject): String? {
            // A missing "error" entry or a JSON null one means no error.
            val error = json.get("error")?.takeUnless { it.isJsonNull } ?: return null
            // An object error yields its "message" text, or else the whole object as JSON text.
            // For example, {"error":{"message":"Denied"}} gives "Denied", and {"error":{"code":3}}
            // gives {"code":3}.
            return if (error.isJsonObject) error.asJsonObject.get("message")?.asString ?: error.toString() else error.asString
        }

        private fun post(block: () -> Unit) {
            Handler(Looper.getMainLooper()).post(block)
        }
    }

    /**
     * Requests built here carry this instance's API key as the token.
     */
    private fun request(action: String, vararg params: Pair<String, Any?>) = Request(action, json(*params), apiKey)

    /**
     * This method and the other methods that pass an ApiHttpResponse start the call at once. The
     * outcome arrives only through that response's onFinish.
     */
    fun getActivityLog(taskId: Int, response: ApiHttpResponse) = request("getActivityLog", "taskId" to taskId).async(response)

    fun getTaskSummaries(taskId: Int, assignId: Int, response: ApiHttpResponse) =
        request("getTaskSummaries", "taskId" to taskId, "assignId" to assignId).async(response)

    fun getInvoiceRows(summaryIds: List<Int>, response: ApiHttpResponse) =
        request("getInvoiceRows", "summaryIds" to summaryIds).async(response)

    fun uploadTaskSignature(
        taskId: Int, email: String?, signature: ByteArray?, summaries: Map<Int, List<*>>,
        feedback: String?, customerName: String?, response: ApiHttpResponse
    ) = request(
        "uploadTaskSignature", "taskId" to taskId, "email" to email,
        "signature" to signature?.let { Base64.encodeToString(it, Base64.NO_WRAP) }, "summaries" to summaries,
        "feedback" to feedback, "customerName" to customerName
    ).async(response)

    fun getNfcTag(tagId: String, response: ApiHttpResponse) = request("getNfcTag", "tagId" to tagId).async(response)

    /**
     * This method and the three event methods below return the Request without sending it. Nothing
     * goes out until the caller runs sync or async.
     */
    fun saveMaterialEvent(event: Any?) = request("saveMaterialEvent", "event" to event)

    fun removeMaterialEvent(event: Any?) = request("removeMaterialEvent", "event" to event)

    /**
     * The work-code event methods put the event under "workcodeEvent", while the material event
     * methods use "event".
     */
    fun updateWorkCodeEvent(event: Any?) = request("updateWorkCodeEvent", "workcodeEvent" to event)

    fun removeWorkCodeEvent(event: Any?) = request("removeWorkCodeEvent", "workcodeEvent" to event)

    fun createNewTask(task: Any?, workOrderNumber: String?, workOrderDescription: String?, response: ApiHttpResponse) =
        request(
            "createNewTask", "task" to task, "workOrderNumber" to workOrderNumber,
            "workOrderDescription" to workOrderDescription
        ).async(response)

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
        // One client is shared by every instance. callTimeout bounds the whole call, from
        // connecting to reading the body.
        private val client = OkHttpClient.Builder().callTimeout(45, TimeUnit.SECONDS).build()

        // Volatile because call() may read it on any thread that builds a request, while init and
        // destroy write it.
        @Volatile
        private var current: RestApi? = null

        private fun json(vararg params: Pair<String, Any?>) = JsonObject().apply {
            params.forEach { (key, value) -> add(key, JsonParser.gson.toJsonTree(value)) }
        }

        /** Sends locations recorded in the session [sessionId] (the API key they were queued with). */
        @JvmStatic
        fun sendLocations(sessionId: String, locations: List<LocationQueue.UserLocation>) =
            Request("sendLocations", json("locations" to locations), sessionId)

        /** Cancels every call still running and forgets the current session. */
        @JvmStatic
        fun destroy() {
            // This cancels queued and running calls on the shared client, whichever instance or
            // sendLocations built them. async callers then get a failure callback, and sync
            // callers get null.
            client.dispatcher.cancelAll()
            // Until a new RestApi is created, later requests carry no device id or app version
            // header.
            current = null
        }
    }
}
