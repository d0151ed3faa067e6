/*
 * Each test gets a fresh SignedInBackend, which signs the seed user in and opens the app database,
 * and a repository over four parts. Those are the work code DAO, a WorkingStatusService from the
 * signed-in client, a DataStore holding per-vehicle favourites and recents, and an IO scope.
 * tearDown closes the backend, clearing AppState and destroying the database before the next test.
 * Tests call the suspend write methods in order and then read the first value of the matching
 * flows.
 */
package fi.raltetec.mobiilikiho.data.entities.workingstatus

import fi.raltetec.mobiilikiho.data.entities.worktimeentry.SignedInBackend
import fi.raltetec.mobiilikiho.data.entities.workingstatus.local.WorkingStatusDataStore
import fi.raltetec.mobiilikiho.data.entities.workingstatus.local.workingStatusDataStore
import fi.raltetec.mobiilikiho.data.entities.workingstatus.remote.WorkingStatusService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The working statuses a vehicle's driver picks from: favourites and recent ones are kept per
 * vehicle, and the selectable ones are the favourites as the company's list names them.
 */
@RunWith(RobolectricTestRunner::class)
class WorkingStatusRepositoryTest {

    private lateinit var backend: SignedInBackend
    private lateinit var repository: WorkingStatusRepository

    @Before
    fun setUp() {
        backend = SignedInBackend()
        repository = WorkingStatusRepository(
            backend.db.workCodeDao(),
            backend.client.createService(WorkingStatusService::class.java),
            WorkingStatusDataStore(backend.context.workingStatusDataStore),
            CoroutineScope(Dispatchers.IO)
        )
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun selectableStatusesAreTheVehiclesFavourites() = runBlocking {
        // true adds the status id to the vehicle's favourites and false removes it; each vehicleId
        // keeps its own list.
        repository.favorWorkingStatusForVehicle(true, 2, vehicleId = 5)
        repository.favorWorkingStatusForVehicle(true, 4, vehicleId = 5)
        repository.favorWorkingStatusForVehicle(true, 1, vehicleId = 6)
        // Removing 4 leaves vehicle 5 with only status 2.
        repository.favorWorkingStatusForVehicle(false, 4, vehicleId = 5)

        // Favourite ids are turned into statuses from the company's list, so vehicle 5's one
        // favourite comes back by its name.
        assertEquals(listOf("Maintenance"), repository.getSelectableWorkingStatusesForVehicleFlow(5).first().map { it.name })
        assertEquals(listOf("Installation"), repository.getSelectableWorkingStatusesForVehicleFlow(6).first().map { it.name })
        // The full list is unaffected by favourites; the seed company has four statuses.
        assertEquals(4, repository.getAllWorkingStatuses().first().size)
    }

    @Test
    fun recentStatusesKeepTheLatestTenNewestFirst() = runBlocking {
        (1..12).forEach { repository.addToRecentForVehicle(7, it) }
        // Adding an id already in the list moves it to the front instead of adding it twice.
        repository.addToRecentForVehicle(7, 5)

        // After 1..12 the ten newest are 12 down to 3, so 1 and 2 are gone; re-adding 5 takes it
        // out from between 6 and 4 and puts it first, so the list stays at ten and 3 is still
        // last.
        assertEquals(listOf(5, 12, 11, 10, 9, 8, 7, 6, 4, 3), repository.getRecentIdsFlowForVehicle(7).first())
    }
}
