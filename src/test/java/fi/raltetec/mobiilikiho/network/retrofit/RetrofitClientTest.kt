/*
 * setUp resets the shared server, clears the user store and writes the key and company that the
 * client's headers are read from. Each test wraps one service call in safeApiCall and checks which
 * ApiResult it becomes. A page of data gives Paged, an error status gives ServerError with its
 * code and message, a call cancelled by cancelAll gives NetworkError, and a 401 also raises the
 * store's unauthorized flag. The Probe routes exist only on this test's server handlers,
 * registered per test.
 */
package fi.raltetec.mobiilikiho.network.retrofit

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import fi.raltetec.mobiilikiho.data.entities.company.model.Company
import fi.raltetec.mobiilikiho.data.entities.paytype.remote.PayTypeService
import fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.user.local.UserDataStore
import fi.raltetec.mobiilikiho.data.entities.user.local.userDataStore
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.stubserver.StubServer
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET

/**
 * A backend call as the repositories make it (a service from RetrofitClient inside safeApiCall),
 * against the backend stand-in: what the request carries and what each kind of answer becomes.
 */
@RunWith(RobolectricTestRunner::class)
class RetrofitClientTest {

    private val server = StubServer.shared()
    private lateinit var local: LocalDataSource
    private lateinit var client: RetrofitClient
    private lateinit var service: PayTypeService

    @Before
    fun setUp() {
        server.reset()
        val context = ApplicationProvider.getApplicationContext<Context>()
        local = LocalDataSource(UserDataStore.getInstance(context.userDataStore))
        runBlocking {
            // Cleared first, so only the key and company set next are in the store.
            local.clearUserData()
            local.setApiKey("key-matti")
            local.setUserCompany(Company(id = 1))
        }
        client = RetrofitClient(local, "device-1")
        // Built once per test; the last test changes the key after this, and its 401 shows the key
        // is read per request, not when the service is made.
        service = client.createService(PayTypeService::class.java)
    }

    @Test
    fun pageAndHeaders() = runBlocking {
        val result = safeApiCall { service.getPayTypes() }

        // result.toString() is the failure message, so an unexpected subtype names itself.
        assertTrue(result.toString(), result is ApiResult.Paged)
        assertTrue((result as ApiResult.Paged).result.isNotEmpty())
        assertEquals(1, result.pagination.page)
        val request = server.find("GET", "wagecodes").last()
        // The API key goes out as the bare Authorization value, and the company id as the
        // X-Kiho-Customer header.
        assertEquals("key-matti", request.header("Authorization"))
        assertEquals("1", request.header("X-Kiho-Customer"))
        assertEquals("device-1", request.header("X-Kiho-Device-Id"))
        assertEquals("v1", request.header("X-Kiho-Api-Version"))
    }

    /** Paths that only this test serves, so the stand-in's own routes stay as they are. */
    private interface Probe {
        /**
         * Paths are relative and resolve against the client's base URL like the app's own
         * services.
         */
        @GET("probe/down")
        suspend fun down(): ApiResult.Object<JsonObject>

        @GET("probe/slow")
        suspend fun slow(): ApiResult.Object<JsonObject>
    }

    @Test
    fun errorStatusBecomesServerErrorWithTheServersMessage() = runBlocking {
        // A handler for "METHOD path" that answers status 503 with that message.
        server.route("GET probe/down") { _, _ -> StubServer.error(503, "Down for maintenance") }

        val result = safeApiCall { client.createService(Probe::class.java).down() }

        assertTrue(result.toString(), result is ApiResult.ServerError)
        assertEquals(503, (result as ApiResult.ServerError).code)
        // message(fallback) gives the server's text; the fallback is only for an answer without
        // one.
        assertEquals("Down for maintenance", result.message("fallback"))
    }

    /** As at sign-out, when RetrofitClient.cancelAll drops the calls still running. */
    @Test
    fun droppedCallBecomesNetworkError() = runBlocking {
        // The handler holds the request for 1000 ms, so the call is still running when cancelAll
        // comes.
        server.route("GET probe/slow") { _, _ -> Thread.sleep(1000); StubServer.ok(JsonObject(), null) }

        // Runs on IO so this coroutine can go on polling and cancel while the call waits.
        val call = async(Dispatchers.IO) { safeApiCall { client.createService(Probe::class.java).slow() } }
        // Polls every 20 ms, up to 5000 ms, until the server has seen the request, so cancelAll
        // hits a call in flight.
        withTimeout(5000) { while (server.find("GET", "probe/slow").isEmpty()) delay(20) }
        client.cancelAll()

        val result = call.await()
        assertTrue(result.toString(), result is ApiResult.NetworkError)
    }

    @Test
    fun unauthorizedAnswerEndsTheSession() = runBlocking {
        // A key the server does not know, swapped in after the service was built, so the next call
        // gets 401.
        local.setApiKey("key-expired")

        val result = safeApiCall { service.getPayTypes() }

        assertEquals(401, (result as ApiResult.ServerError).code)
        // The flag must turn true within 5000 ms; withTimeout fails the test otherwise.
        assertTrue(withTimeout(5000) { local.unauthorizedFlow.first { it } })
    }
}
