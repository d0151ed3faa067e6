/*
 * Each test gets a fresh SignedInBackend and rebuilds both data source singletons over that
 * backend's DAO and client. saveOnlineWorkTimeEntry posts to punches/combo, and when the post
 * fails the entry stays in the database queue. sendOfflineSuspended later posts the queued entries
 * and reports whether it got through. The queue is read straight from the DAO for user 1, and the
 * posts from the server's request log, so each test checks both sides. Every test body runs on
 * Dispatchers.IO.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentry

import fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Entry
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.remote.WorkTimeEntryService
import fi.raltetec.mobiilikiho.ui.extensions.toISO8601
import kotlinx.coroutines.Dispatchers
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
 * Work time entries as WorkTimeEntryModule joins the repository: a punch goes to the
 * stand-in at once, one made while the stand-in fails waits in the queue, and the queue is sent
 * later, first in first, as OfflineWorkTimeEntriesWorker sends it. Run off the main thread, as the
 * view model and the worker call it.
 */
@RunWith(RobolectricTestRunner::class)
class WorkTimeEntryRepositoryTest {

    private lateinit var backend: SignedInBackend
    private lateinit var repository: WorkTimeEntryRepository

    @Before
    fun setUp() {
        backend = SignedInBackend()
        // destroy before getInstance, so the instances below use this test's DAO and client rather
        // than ones left by an earlier test.
        LocalDataSource.destroy()
        RemoteDataSource.destroy()
        repository = WorkTimeEntryRepository(
            LocalDataSource.getInstance(backend.db.workTimeEntryDao()),
            RemoteDataSource.getInstance(backend.client.createService(WorkTimeEntryService::class.java))
        )
    }

    @After
    fun tearDown() = backend.close()

    /**
     * An entry for user 1, stamped now, with pay type id 1, the id the first test expects in the
     * posted wagecode.
     */
    private fun entry(type: Entry.Type, description: String? = null) = Entry(
        type = type, description = description, userId = 1, realTimestamp = Date().toISO8601(),
        payType = PayType(1, "Normal work", "100", null, PayType.Type.WORK, true, true, false, 0, 0)
    )

    /**
     * Every recorded POST body to punches/combo as a JSON object, in the order sent.
     */
    private fun posted() = backend.server.find("POST", "punches/combo").map { it.json().asJsonObject }

    /**
     * Types of the entries the database still holds as queued for user 1.
     */
    private suspend fun queued() = backend.db.workTimeEntryDao().getUserQueuedEntries(1).map { it.type }

    @Test
    fun clockInThenOutReachTheStandInWithThePayType() = runBlocking(Dispatchers.IO) {
        // A successful post hands back the saved entry; below, it is out of the queue and has an
        // id above zero.
        val clockIn = repository.saveOnlineWorkTimeEntry(entry(Entry.Type.LOGIN))!!
        repository.saveOnlineWorkTimeEntry(entry(Entry.Type.LOGOUT, "Done"))

        assertFalse(clockIn.inQueue)
        assertTrue(clockIn.id > 0)
        // Each post carries the new entry under newPunch.
        assertEquals(listOf("LOGIN", "LOGOUT"), posted().map { it.getAsJsonObject("newPunch")["type"].asString })
        assertEquals(1, posted().first().getAsJsonObject("newPunch").getAsJsonObject("wagecode")["id"].asInt)
        // The description travels with the previous entry's update, not with the new entry.
        assertEquals("Done", posted().last().getAsJsonObject("prevPunch")["description"].asString)
        // Both posts went through, so nothing was queued.
        assertEquals(emptyList<Entry.Type>(), queued())
    }

    @Test
    fun entriesMadeWhileTheStandInFailsWaitAndAreSentInOrderLater() = runBlocking(Dispatchers.IO) {
        // down answers 503 on this route while its block runs and puts the previous handler back
        // afterwards, even if the block throws.
        backend.down("POST punches/combo") {
            // down's block is not a suspend function, so the suspend calls need their own
            // runBlocking.
            runBlocking(Dispatchers.IO) {
                // Fixed timestamps four hours apart make the send order checkable below.
                repository.saveOnlineWorkTimeEntry(entry(Entry.Type.LOGIN).apply { timestamp = "2026-12-17T07:00:00+02:00" })
                repository.saveOnlineWorkTimeEntry(entry(Entry.Type.BREAK).apply { timestamp = "2026-12-17T11:00:00+02:00" })
                assertEquals(2, repository.getQueuedWorkTimeEntryCount().first())
                // While the route still fails the send reports false, and the count stays at 2, so
                // a failed send keeps every entry queued.
                assertFalse(repository.sendOfflineSuspended())
                assertEquals(2, repository.getQueuedWorkTimeEntryCount().first())
            }
        }
        // The route answers normally again here, so the same queue now goes through.
        assertTrue(repository.sendOfflineSuspended())

        // First in, first sent.
        assertEquals(listOf("LOGIN", "BREAK"), backend.server.store().rows("punches").map { it["type"].asString })
        assertEquals(emptyList<Entry.Type>(), queued())
    }

    @Test
    fun queuedEntriesOlderThanTheClearingLimitLeaveTheQueue() = runBlocking(Dispatchers.IO) {
        // 6 × 24 × 3600 × 1000 = 518,400,000 ms, six days before now.
        val old = entry(Entry.Type.LOGIN).apply { realTimestamp = Date(System.currentTimeMillis() - 6L * 24 * 3600 * 1000).toISO8601() }
        backend.down("POST punches/combo") {
            runBlocking(Dispatchers.IO) {
                repository.saveOnlineWorkTimeEntry(old)
                repository.saveOnlineWorkTimeEntry(entry(Entry.Type.BREAK))
                // The send fails while the route is down, so the newer entry has to stay queued.
                assertFalse(repository.sendOfflineSuspended())
            }
        }
        // AppSettings.CLEAR_ENTRY_QUEUE (five days) drops the old entry, the newer one waits.
        assertEquals(listOf(Entry.Type.BREAK), queued())
    }
}
