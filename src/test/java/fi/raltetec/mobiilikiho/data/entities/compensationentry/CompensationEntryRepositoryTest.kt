/*
 * Checks the offline queue of CompensationEntryRepository against the server behind
 * SignedInBackend. While POST compensationpunches is down, saveOnline leaves the entry queued and
 * sendOfflineSuspended returns false. Afterwards a send returns true, the server holds the punch
 * with compensation id 1, and the queue is empty.
 */
package fi.raltetec.mobiilikiho.data.entities.compensationentry

import fi.raltetec.mobiilikiho.data.entities.compensation.model.Compensation
import fi.raltetec.mobiilikiho.data.entities.compensationentry.model.CompensationEntry
import fi.raltetec.mobiilikiho.data.entities.compensationentry.remote.CompensationEntryService
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.SignedInBackend
import fi.raltetec.mobiilikiho.ui.extensions.toISO8601
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * Compensations as CompensationEntryModule joins the repository: an entry made while the
 * stand-in fails waits in the queue and reaches it with its compensation when sent later.
 */
@RunWith(RobolectricTestRunner::class)
class CompensationEntryRepositoryTest {

    private lateinit var backend: SignedInBackend
    private lateinit var repository: CompensationEntryRepository

    @Before
    fun setUp() {
        backend = SignedInBackend()
        // The queue lives in the backend's database and requests go through its client, so both
        // sides are visible to the assertions.
        repository = CompensationEntryRepository(backend.db.compensationEntryDao(), backend.client.createService(CompensationEntryService::class.java))
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun entryWaitsWhileTheStandInFailsAndIsSentLater() = runBlocking {
        val entry = CompensationEntry(compensation = Compensation(id = 1, name = "Daily allowance"), amount = 1.0, time = Date().toISO8601(), userId = 1)
        // The POST fails only while this block runs; the send after the block is expected to
        // succeed.
        backend.down("POST compensationpunches") {
            runBlocking {
                repository.saveOnline(listOf(entry))
                // Waits, with a limit of 5000, until the failed POST has reached the server before
                // the queue is checked.
                backend.server.await("POST", "compensationpunches", 5000)
                // A resend inside the block also fails and keeps the entry queued.
                assertFalse(repository.sendOfflineSuspended())
            }
        }
        // Exactly one entry is waiting after both failures.
        assertEquals(1, repository.getQueuedCompensationEntryCount().first())

        assertTrue(repository.sendOfflineSuspended())
        // The stored row carries the compensation as a nested object with its id.
        assertEquals(1, backend.server.store().rows("compensationpunches").single().getAsJsonObject("compensation")["id"].asInt)
        assertEquals(0, repository.getQueuedCompensationEntryCount().first())
    }
}
