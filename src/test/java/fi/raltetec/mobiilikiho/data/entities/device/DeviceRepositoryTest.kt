/*
 * Checks DeviceRepository against the shared StubServer. setUp resets the server, stores an API
 * key, sets the company and builds the repository from a RetrofitClient and the app database
 * through DeviceModule and DeviceSingletonModule. One test fetches device 356938035643809,
 * requires feature 2, then starts and stops its engine heater, reading the server's stored device
 * after each call. The other expects no device and a failed start for an unknown id. tearDown
 * clears the company and destroys the database.
 */
package fi.raltetec.mobiilikiho.data.entities.device

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.company.model.Company
import fi.raltetec.mobiilikiho.data.entities.device.model.EngineHeater
import fi.raltetec.mobiilikiho.data.entities.device.module.DeviceModule
import fi.raltetec.mobiilikiho.data.entities.device.module.DeviceSingletonModule
import fi.raltetec.mobiilikiho.data.entities.device.util.hasFeature
import fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.user.local.UserDataStore
import fi.raltetec.mobiilikiho.data.entities.user.local.userDataStore
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.utils.AppExecutors
import fi.raltetec.stubserver.StubServer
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
import kotlin.concurrent.thread

/**
 * The engine heater of an asset's device against the backend stand-in: the card offers it
 * for a device with the feature, and a start with its run time and a stop reach the device.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceRepositoryTest {

    /**
     * One server for all tests, so setUp resets it to drop changes an earlier test made.
     */
    private val server = StubServer.shared()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var repository: DeviceRepository

    @Before
    fun setUp() {
        server.reset()
        val local = LocalDataSource(UserDataStore.getInstance(context.userDataStore))
        // setApiKey suspends, so it is run blocking before the client is built.
        runBlocking { local.setApiKey("key-matti") }
        // Company id 1 must match the "1" under which the server's device is looked up.
        AppState.company = Company(id = 1)
        repository = DeviceModule.provideDeviceRepository(
            DeviceSingletonModule.provideDeviceRemoteDataSource(RetrofitClient(local, "device-1")),
            DeviceSingletonModule.provideDeviceLocalDataSource(AppExecutors(), ApplicationDatabase.getInstance(context))
        )
    }

    @After
    fun tearDown() {
        AppState.company = null
        thread { ApplicationDatabase.destroy() }.join()
    }

    @Test
    fun engineHeaterStartsForItsRunTimeAndStops() = runBlocking {
        // The !! makes the test fail at once if the server has no such device.
        val device = repository.getDevice("356938035643809")!!
        assertTrue(device.hasFeature(2))

        // Anything that is not an ApiResult.Error counts as a started heater.
        assertFalse(repository.startEngineHeater(device.id, EngineHeater.Duration.MINUTES_30) is ApiResult.Error)
        // A lambda, so each call reads the server's store again after the latest action.
        val heater = { server.store().find("companies/devices", "1", device.id).getAsJsonObject("engineHeater") }
        assertTrue(heater()["running"].asBoolean)
        // MINUTES_30 reaches the server as a duration of 30.
        assertEquals(30.0, heater()["duration"].asDouble, 0.0)

        assertFalse(repository.stopEngineHeater(device.id) is ApiResult.Error)
        assertFalse(heater()["running"].asBoolean)
    }

    @Test
    fun unknownDeviceIsNeitherOnTheServerNorStored() = runBlocking {
        // For the unknown id "000", getDevice gives null and a heater start gives an Error.
        assertNull(repository.getDevice("000"))
        assertTrue(repository.startEngineHeater("000", EngineHeater.Duration.MINUTES_10) is ApiResult.Error)
    }
}
