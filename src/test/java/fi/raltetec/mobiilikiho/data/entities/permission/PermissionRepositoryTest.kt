/*
 * Tests PermissionRepository.syncPermissions against the shared StubServer, with the app
 * database's permission DAO and a SharedPreferences file. The user comes from AppState.user: the
 * sync returns false while it is null and true once it is set, and the server's request count
 * shows when permissions were actually fetched. tearDown clears AppState and destroys the
 * database, so the next test starts with no user and no stored permissions.
 */
package fi.raltetec.mobiilikiho.data.entities.permission

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.permission.remote.PermissionService
import fi.raltetec.mobiilikiho.data.entities.user.model.User
import fi.raltetec.mobiilikiho.network.retrofit.signedInClient
import fi.raltetec.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

/**
 * The signed-in user's permissions, which the home screen's cards and the drawer are
 * filtered by: fetched from the stand-in, stored, and fetched again only when forced or when
 * another user signs in.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionRepositoryTest {

    private val server = StubServer.shared()
    private lateinit var repository: PermissionRepository

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val service = signedInClient(server).createService(PermissionService::class.java)
        repository = PermissionRepository(service, ApplicationDatabase.getInstance(context).permissionDao(),
            context.getSharedPreferences("test", Context.MODE_PRIVATE))
    }

    @After
    fun tearDown() {
        AppState.reset()
        // The destroy runs on its own thread and is joined, so it has finished before the next
        // test starts.
        thread { ApplicationDatabase.destroy() }.join()
    }

    @Test
    fun syncStoresTheUsersPermissionsOncePerUser() = runBlocking {
        // With no user in AppState, the sync reports false.
        assertFalse("nobody signed in", repository.syncPermissions(false))

        // Only the id is set on this User, and that id gives the users/1/permissions path counted
        // below.
        AppState.user = Gson().fromJson("{\"id\": 1}", User::class.java)
        assertTrue(repository.syncPermissions(false))
        assertNotNull(repository.getPermission("LIVEMAP"))
        assertNull(repository.getPermission("NO_SUCH_PERMISSION"))
        // A second sync for the same user returns true without a new request; the count below
        // stays at one.
        assertTrue(repository.syncPermissions(false))
        assertEquals("not fetched again for the same user", 1, server.find("GET", "users/1/permissions").size)

        // Passing true forces a new fetch, even for the same user.
        assertTrue(repository.syncPermissions(true))
        assertEquals(2, server.find("GET", "users/1/permissions").size)
    }
}
