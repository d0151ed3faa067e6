/*
 * Tests ProductEntryRepository with the database and client of SignedInBackend. saveOnline sends
 * entries and keeps them in the queue. sendOfflineSuspended sends whatever is queued, returning
 * false while the server's POST fails and true once the queue goes through.
 * getQueuedProductEntryCountFlow reports how many entries are waiting. The tests read the request
 * body the server got, the rows it stored and the queue count, including an entry with a malformed
 * time written straight into the DAO.
 */
package fi.raltetec.mobiilikiho.data.entities.productentry

import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.data.entities.productentry.model.ProductEntry
import fi.raltetec.mobiilikiho.data.entities.productentry.remote.ProductEntryService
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
 * Products used as ProductEntryModule joins the repository: an entry reaches the stand-in
 * with its product, amount and accounting dimension, or waits in the queue while it fails.
 */
@RunWith(RobolectricTestRunner::class)
class ProductEntryRepositoryTest {

    private lateinit var backend: SignedInBackend
    private lateinit var repository: ProductEntryRepository

    @Before
    fun setUp() {
        backend = SignedInBackend()
        repository = ProductEntryRepository(backend.db.productEntryDao(), backend.client.createService(ProductEntryService::class.java))
    }

    @After
    fun tearDown() = backend.close()

    /**
     * The time defaults to now in ISO 8601 form; the last test passes its own malformed time
     * instead.
     */
    private fun entry(time: String = Date().toISO8601()) = ProductEntry(
        product = Product(id = 1, name = "Cable 3x2.5"), amount = 12.5, time = time, userId = 1,
        accountingDimension = AccountingDimension(id = 4, code = "100", name = "Sales")
    )

    @Test
    fun entryReachesTheStandInWithItsSelections() = runBlocking {
        repository.saveOnline(listOf(entry()))
        // await blocks for up to 5000 ms until the POST has arrived, so the body can be read only
        // after it was sent.
        val row = backend.server.await("POST", "productpunches", 5000).json().asJsonArray.single().asJsonObject

        assertEquals(1, row.getAsJsonObject("product")["id"].asInt)
        assertEquals(12.5, row["amount"].asDouble, 0.0)
        // The accounting dimension goes out under the key customerCostcentre.
        assertEquals("100", row.getAsJsonObject("customerCostcentre")["code"].asString)
        // Sending the queue afterwards succeeds and leaves nothing waiting.
        assertTrue(repository.sendOfflineSuspended())
        assertEquals(0, repository.getQueuedProductEntryCountFlow().first())
    }

    @Test
    fun entryWaitsWhileTheStandInFailsAndIsSentLater() = runBlocking {
        // down makes the POST fail only inside the block; runBlocking is used again because the
        // block is not a suspend lambda.
        backend.down("POST productpunches") {
            runBlocking {
                repository.saveOnline(listOf(entry()))
                backend.server.await("POST", "productpunches", 5000)
                assertFalse(repository.sendOfflineSuspended())
            }
        }
        // Outside the block, the failed entry is still queued.
        assertEquals(1, repository.getQueuedProductEntryCountFlow().first())

        // With the server answering again the queue is sent, and exactly one stored row shows the
        // failed attempt stored nothing.
        assertTrue(repository.sendOfflineSuspended())
        assertEquals(1, backend.server.store().rows("productpunches").size)
        assertEquals(0, repository.getQueuedProductEntryCountFlow().first())
    }

    @Test
    fun aQueuedEntrysDoubledTimeColonIsMendedBeforeSending() = runBlocking {
        // As an older version could leave it in the queue.
        backend.db.productEntryDao().saveProductEntries(listOf(entry("2026-12-17T10::30:00+02:00").apply {
            // inQueue marks the row for sendOfflineSuspended, and the other fields are set as a
            // queued row has them.
            productId = 1; inQueue = true; primaryKeyTimestamp = System.currentTimeMillis()
        }))

        assertTrue(repository.sendOfflineSuspended())
        // The doubled colon is reduced to one before sending, so 10::30 becomes 10:30.
        assertEquals("2026-12-17T10:30:00+02:00", backend.server.store().rows("productpunches").single()["time"].asString)
    }
}
