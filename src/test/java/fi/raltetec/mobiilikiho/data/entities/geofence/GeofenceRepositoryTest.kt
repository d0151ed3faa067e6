/*
 * Tests GeofenceRepository against the shared StubServer for the realtime area poll, and against
 * GeofenceStatusDataStore for the recent and favorite status id lists. setUp empties both lists
 * before building the repository, so each list test starts from empty. The poll test reads only
 * the first emission of the polling flow, and the list tests read the repository's flows after
 * their writes.
 */
package fi.raltetec.mobiilikiho.data.entities.geofence

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import fi.raltetec.mobiilikiho.data.entities.geofence.model.GeofenceRealtime
import fi.raltetec.mobiilikiho.data.entities.geofence.remote.GeofenceService
import fi.raltetec.mobiilikiho.data.entities.worksite.local.GeofenceStatusDataStore
import fi.raltetec.mobiilikiho.data.entities.worksite.local.geofenceStatusDataStore
import fi.raltetec.mobiilikiho.network.retrofit.signedInClient
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.stubserver.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The areas of area-based work management against the stand-in, and the remembered statuses. */
@RunWith(RobolectricTestRunner::class)
class GeofenceRepositoryTest {
    private val server = StubServer.shared()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var repository: GeofenceRepository

    @Before
    fun setUp() = runBlocking {
        val store = GeofenceStatusDataStore(context.geofenceStatusDataStore)
        store.setRecentIds(emptyList())
        store.setFavorites(emptyList())
        repository = GeofenceRepository(signedInClient(server).createService(GeofenceService::class.java), store)
    }

    @Test
    fun theFirstPollAsksForEveryArea() = runBlocking {
        // The first emission comes from the first poll, which the last assert shows is sent
        // without a timeAfter parameter.
        val result = repository.pollGeofencesFlow(context).first()

        @Suppress("UNCHECKED_CAST")
        val areas = (result as ApiResult.NonPaged<GeofenceRealtime>).result
        assertEquals(listOf(1, 2), areas.map { it.id })
        assertEquals("In progress", areas[1].status?.name)
        assertFalse(server.find("GET", "geofences/realtime").last().query.contains("timeAfter"))
    }

    @Test
    fun recentStatusesPutTheLatestFirstAndKeepTen() = runBlocking {
        (1..11).forEach { repository.addGeofenceStatusToRecent("s$it") }
        // After s1 to s11 the list holds s11 down to s2, with s1 dropped to keep ten; re-adding s5
        // moves it to the front instead of adding a copy, so the size stays ten.
        repository.addGeofenceStatusToRecent("s5")

        val recent = repository.recentGeofenceStatuses.first()
        assertEquals(10, recent.size)
        assertEquals(listOf("s5", "s11", "s10", "s9", "s8", "s7", "s6", "s4", "s3", "s2"), recent)
    }

    @Test
    fun favoritesAreAddedOnceAndRemoved() = runBlocking {
        repository.favorGeofenceStatus(true, "s1")
        // The repeated add of s1 and its single removal together are expected to leave only s2.
        repository.favorGeofenceStatus(true, "s1")
        repository.favorGeofenceStatus(true, "s2")
        repository.favorGeofenceStatus(false, "s1")

        assertEquals(listOf("s2"), repository.favoriteGeofenceStatusIdsFlow.first())
    }
}
