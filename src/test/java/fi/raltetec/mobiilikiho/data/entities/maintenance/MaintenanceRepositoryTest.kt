/*
 * Tests MaintenanceRepository.saveWorkedService against the reset StubServer. An existing worked
 * service, once fetched and changed, goes out as a PUT to its own path, and one without an id is
 * posted under the asset and comes back with an id. The repository is built from a RetrofitClient
 * over a LocalDataSource that holds the API key, plus a WorkedServiceDataStore. The test checks
 * both the server's request log and its stored rows.
 */
package fi.raltetec.mobiilikiho.data.entities.maintenance

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService
import fi.raltetec.mobiilikiho.data.entities.maintenance.remote.MaintenanceService
import fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.user.local.UserDataStore
import fi.raltetec.mobiilikiho.data.entities.user.local.userDataStore
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.WorkedServiceDataStore
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.workedServiceDataStore
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An asset's worked services against the backend stand-in: an edited one is put in place,
 * a new one is posted under the asset.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceRepositoryTest {

    private val server = StubServer.shared()
    private lateinit var repository: MaintenanceRepository

    @Before
    fun setUp() {
        // The reset makes the row count at the end start from the one worked service that asset 1
        // already has.
        server.reset()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val local = LocalDataSource(UserDataStore.getInstance(context.userDataStore))
        // The key is written before the client is created, so its requests are signed in.
        runBlocking { local.setApiKey("key-matti") }
        repository = MaintenanceRepository(
            RetrofitClient(local, "device-1").createService(MaintenanceService::class.java),
            WorkedServiceDataStore(context.workedServiceDataStore, 1)
        )
    }

    @Test
    fun editedWorkedServiceIsPutAndNewOneIsPosted() = runBlocking {
        // Worked service 1 of asset 1 is loaded first so that the save below has an id and goes
        // out as an update.
        val stored = (repository.getWorkedService(1, 1) as ApiResult.Object).result
        // description is changed on the fetched object itself, and that object is what gets saved.
        stored.description = "Oil and filters changed"

        assertTrue(repository.saveWorkedService(1, stored) is ApiResult.Object)
        assertEquals("Oil and filters changed", server.store().find("vehicles/workedservices", "1", "1")["description"].asString)
        // Exactly one PUT at the item's own path shows it was updated in place, not posted as a
        // new one.
        assertEquals(1, server.find("PUT", "vehicles/1/workedservices/1").size)

        // With no id, the same saveWorkedService call posts a new item instead.
        val created = repository.saveWorkedService(1, WorkedService(name = "Brake check", mileage = 125000000))

        assertTrue(created.toString(), created is ApiResult.Object && created.result.id != null)
        // Two rows under asset 1, the edited one and the new one, show that the edit did not add a
        // row.
        assertEquals(2, server.store().query("vehicles/workedservices", "1", mapOf()).rows().size)
    }
}
