/*
 * Each test builds a UserRepository over the app's DataStore-backed LocalDataSource and a
 * RemoteDataSource whose six services come from a client made by signedInClient against the shared
 * StubServer. The test then checks three things: the ApiResult the repository returns, what the
 * store holds afterwards and what the server recorded. setUp wipes the stored user and rebuilds
 * the RemoteDataSource singleton, so every test starts signed out with services from its own
 * client. Request checks use last() or counts, because the server's request log is shared and only
 * reset inside signedInClient.
 */
package fi.raltetec.mobiilikiho.data.entities.user

import fi.raltetec.mobiilikiho.data.entities.auth.model.AuthMethod
import fi.raltetec.mobiilikiho.data.entities.auth.remote.AuthService
import fi.raltetec.mobiilikiho.data.entities.company.remote.CompanyService
import fi.raltetec.mobiilikiho.data.entities.device.remote.DeviceService
import fi.raltetec.mobiilikiho.data.entities.fcm.remote.FCMTokenService
import fi.raltetec.mobiilikiho.data.entities.mobilesettings.remote.MobileSettingsService
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.user.local.UserDataStore
import fi.raltetec.mobiilikiho.data.entities.user.local.userDataStore
import fi.raltetec.mobiilikiho.data.entities.user.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.user.remote.UserService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import fi.raltetec.mobiilikiho.network.retrofit.signedInClient
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.stubserver.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-in, password reset, settings load and sign-out as the sign-in screen runs them,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {

    /**
     * One StubServer for every test; signedInClient resets it to seed data on each setUp.
     */
    private val server = StubServer.shared()
    /**
     * The same store the repository writes to, read back directly to check the saved session.
     */
    private lateinit var local: LocalDataSource
    private lateinit var repository: UserRepository

    @Before
    fun setUp() {
        val client: RetrofitClient = signedInClient(server)
        local = LocalDataSource(UserDataStore.getInstance(ApplicationProvider.getApplicationContext<Context>().userDataStore))
        // Wipes the stored key, user and company so that no session is stored before each test's
        // own sign-in.
        runBlocking { local.clearUserData() }
        // Dropping the singleton first makes getInstance below build it from this test's services
        // instead of handing back one built for an earlier client.
        RemoteDataSource.destroy()
        // "device-1" is the same device id the client was built with.
        repository = UserRepository(local, RemoteDataSource.getInstance(
            client.createService(AuthService::class.java), client.createService(UserService::class.java),
            client.createService(CompanyService::class.java), client.createService(FCMTokenService::class.java),
            client.createService(MobileSettingsService::class.java), client.createService(DeviceService::class.java)
        ), "device-1")
    }

    @After
    fun tearDown() = RemoteDataSource.destroy()

    @Test
    fun signInStoresTheSessionAndLoadsSettings() = runBlocking {
        // The seed user matti with password secret1 must succeed; the key "key-matti" asserted
        // below is what the login answer stored.
        assertTrue(repository.signIn(AuthMethod.Username("matti", "secret1")) is ApiResult.Success)
        // getUserData gives a triple of key, user and company, destructured in that order.
        val (apiKey, user, company) = local.getUserData()
        assertEquals("key-matti", apiKey)
        assertEquals(1, user?.id)
        assertEquals(1, company?.id)
        // A Username method is sent in the login JSON under "username".
        assertTrue(server.find("POST", "auth/login").last().body.contains("\"username\":\"matti\""))

        // Needs the session stored by signIn; the loaded settings are published on settingsFlow,
        // whose current value first() reads.
        assertTrue(repository.loadMobileSettings() is ApiResult.Success)
        assertEquals(listOf("WORKTIME", "WORKTASKS", "VEHICLES"), repository.settingsFlow.first()?.modules)
    }

    @Test
    fun personNumberSignsInAndAWrongPasswordBringsTheServersError() = runBlocking {
        // A PersonNumber method signs in through the same login route.
        assertTrue(repository.signIn(AuthMethod.PersonNumber("1001", "secret1")) is ApiResult.Success)
        // It is sent under "personNumber" instead of "username".
        assertTrue(server.find("POST", "auth/login").last().body.contains("\"personNumber\":\"1001\""))

        // A second sign-in on the same repository, with a password the server rejects.
        val wrong = repository.signIn(AuthMethod.Username("matti", "wrong"))
        assertTrue(wrong is ApiResult.Error)
        // message() hands back the server's error text as it came.
        assertEquals("Invalid user name or password", (wrong as ApiResult.Error).message())
        // A failed sign-in leaves no earlier session behind.
        assertNull(local.getUserData().first)
    }

    @Test
    fun resetPasswordReachesTheServerForAKnownUserOnly() = runBlocking {
        // resetPassword answers through a flow; first() gives whether the server accepted the
        // request, and for a known user the server keeps one row in _passwordresets.
        assertTrue(repository.resetPassword("matti").first())
        assertEquals(1, server.store().rows("_passwordresets").size)
        // An unknown user name gives false.
        assertFalse(repository.resetPassword("nobody").first())
    }

    @Test
    fun signOutEndsTheSessionAndClearsTheStoredUser() = runBlocking {
        // The result is not checked; the assertions below only hold if this sign-in stored a
        // session.
        repository.signIn(AuthMethod.Username("matti", "secret1"))

        repository.signOut()

        // Sign-out sends exactly one logout request.
        assertEquals(1, server.find("POST", "auth/logout").size)
        // The server no longer knows the key, so the session ended on its side too.
        assertNull(server.account("key-matti"))
        val (apiKey, user, company) = local.getUserData()
        assertNull(apiKey)
        assertNull(user)
        assertNull(company)
    }
}
