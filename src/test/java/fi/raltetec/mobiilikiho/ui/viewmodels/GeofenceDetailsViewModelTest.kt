/*
 * Tests GeofenceDetailsViewModel against the shared stub server through a signed-in client, a
 * GeofenceRepository over the status DataStore, and an AppFileManager. setUp empties the recent
 * status ids first, so the recents check sees only this test's choice. The test loads area 1,
 * gives the loaded area back to the view model, and sets the "Done" status. It then checks the
 * save response, the server's stored area and the recent ids.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import fi.raltetec.mobiilikiho.data.entities.file.remote.FileService
import fi.raltetec.mobiilikiho.data.entities.geofence.GeofenceRepository
import fi.raltetec.mobiilikiho.data.entities.geofence.model.Geofence
import fi.raltetec.mobiilikiho.data.entities.geofence.remote.GeofenceService
import fi.raltetec.mobiilikiho.data.entities.worksite.local.GeofenceStatusDataStore
import fi.raltetec.mobiilikiho.data.entities.worksite.local.geofenceStatusDataStore
import fi.raltetec.mobiilikiho.network.retrofit.signedInClient
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.utils.AppFileManager
import fi.raltetec.stubserver.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The area details as GeofenceDetailsFragment uses them: the area and a change of its status. */
@RunWith(RobolectricTestRunner::class)
class GeofenceDetailsViewModelTest {
    private val server = StubServer.shared()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var store: GeofenceStatusDataStore
    private lateinit var viewModel: GeofenceDetailsViewModel

    @Before
    fun setUp() {
        val client = signedInClient(server)
        store = GeofenceStatusDataStore(context.geofenceStatusDataStore)
        // The DataStore is built on the application context and can keep earlier ids, so it is
        // reset before each test.
        runBlocking { store.setRecentIds(emptyList()) }
        viewModel = GeofenceDetailsViewModel(
            GeofenceRepository(client.createService(GeofenceService::class.java), store),
            AppFileManager(context, client.createService(FileService::class.java), Dispatchers.IO)
        )
    }

    /** Observes the LiveData and runs the main looper until it holds a value that [done] accepts. */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it != null }): T? {
        // The empty observer keeps the LiveData active so it gets values; it is never removed.
        observeForever {}
        // Polls up to 600 times with 25 ms sleeps, about 15 seconds. On timeout it returns
        // whatever value is there, possibly null, and the caller's cast or !! then fails.
        repeat(600) {
            // Idling the main looper delivers the LiveData updates posted to it.
            ShadowLooper.idleMainLooper()
            if (done(value)) return value
            Thread.sleep(25)
        }
        return value
    }

    @Test
    fun aChosenStatusIsSavedToTheAreaAndRemembered() {
        viewModel.loadGeofence(1)
        // The loaded area is set on the view model before a status is chosen; the test relies on
        // that order.
        viewModel.geofence = (viewModel.geofenceFetchResponseLive.await() as ApiResult.Object<Geofence>).result
        val statuses = viewModel.geofenceStatusesLive.await()!!.second!!

        // Assigning status is the only action: no save call follows, yet a save response is
        // awaited next.
        viewModel.status = statuses.first { it.name == "Done" }

        val saved = viewModel.geofenceSaveResponseLive.await()
        assertEquals("Done", (saved as ApiResult.Object).result.workManagement?.status?.name)
        assertEquals("s3", server.store().find("geofences", "1")
            .getAsJsonObject("workManagement").getAsJsonObject("status").get("id").asString)
        // Because setUp emptied the recents, the list holds exactly the chosen id, "s3".
        assertEquals(listOf("s3"), runBlocking { store.getRecentFlow().first() })
    }
}
