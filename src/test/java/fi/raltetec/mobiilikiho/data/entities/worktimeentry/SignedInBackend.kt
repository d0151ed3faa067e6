package fi.raltetec.mobiilikiho.data.entities.worktimeentry

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.company.model.Company
import fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.user.local.UserDataStore
import fi.raltetec.mobiilikiho.data.entities.user.local.userDataStore
import fi.raltetec.mobiilikiho.data.entities.user.model.User
import fi.raltetec.mobiilikiho.data.entities.user.model.UserAccess
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import fi.raltetec.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread

/**
 * The seed user Matti (id 1, company 1) signed in against the backend stand-in, with the app's
 * database: what the work time repositories read from AppState and the stored session.
 */
class SignedInBackend {
    val server: StubServer = StubServer.shared().apply { reset() }
    val context: Context = ApplicationProvider.getApplicationContext()
    val db: ApplicationDatabase = ApplicationDatabase.getInstance(context)
    val client: RetrofitClient

    init {
        val userStore = LocalDataSource(UserDataStore.getInstance(context.userDataStore))
        runBlocking {
            userStore.setApiKey("key-matti")
            userStore.setUserCompany(Company(id = 1))
        }
        AppState.user = User(1, "Matti Meikäläinen", "Matti", "Meikäläinen", "matti", null, null, null, "fi",
            UserAccess.USER, true, "2026-12-16T08:00:00", emptyList(), "1001")
        AppState.company = Company(id = 1)
        client = RetrofitClient(userStore, "device-1")
    }

    /** Runs [block] with the route answering 503, as when the backend can't take the entries. */
    fun <T> down(route: String, block: () -> T): T {
        val handler = server.handler(route)
        server.route(route) { _, _ -> StubServer.error(503, "Down") }
        try {
            return block()
        } finally {
            server.route(route, handler)
        }
    }

    fun close() {
        AppState.user = null
        AppState.company = null
        // Room refuses to clear tables on the main thread, which the tests run on.
        thread { ApplicationDatabase.destroy() }.join()
    }
}
