/*
 * Tests the singleton ActivityRepository with its local and remote data sources, using
 * SignedInBackend for the server and the database. setUp seeds two product events under task 7,
 * for materials 11 and 12. It destroys any earlier singletons so that getInstance builds new ones
 * on this test's database. load publishes its outcome in the activities LiveData, and await pumps
 * the main looper and polls that value until it shows the wanted status.
 */
package fi.raltetec.mobiilikiho.data.entities.old_worktask

import android.os.Looper
import com.google.gson.JsonParser
import fi.raltetec.kiholib.common.Resource
import fi.raltetec.kiholib.common.Status
import fi.raltetec.mobiilikiho.data.entities.old_worktask.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.old_worktask.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.SignedInBackend
import fi.raltetec.mobiilikiho.network.RestApi
import fi.raltetec.mobiilikiho.utils.AppExecutors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A task's material and activity events from the backend stand-in, kept for offline use. */
@RunWith(RobolectricTestRunner::class)
class ActivityRepositoryTest {
    private lateinit var backend: SignedInBackend
    private lateinit var repository: ActivityRepository

    @Before
    fun setUp() {
        backend = SignedInBackend()
        // The _parent field files each event under task 7 in the server's store.
        listOf(1 to 11, 2 to 12).forEach { (id, material) ->
            backend.server.store().put("tasks/activity", JsonParser.parseString(
                """{"_parent": "7", "type": "product", "dateTime": "2026-12-16T09:00:00",
                   "productEvent": {"id": $id, "amount": 2.0, "action": "USE", "product": {"id": $material, "name": "M$material"}}}"""
            ).asJsonObject)
        }
        // Both singletons are cleared first, or getInstance would return instances built on an
        // earlier test's database and client.
        ActivityRepository.destroy()
        LocalDataSource.destroy()
        repository = ActivityRepository.getInstance(
            LocalDataSource.getInstance(AppExecutors(), backend.db.taskActivityDao()),
            RemoteDataSource.getInstance(RestApi("key-matti", "device-1", "1"))
        )
    }

    @After
    fun tearDown() = backend.close()

    private fun await(status: Status): Resource<List<ActivityEvent>> {
        // Up to 500 tries 20 ms apart, about ten seconds, before it gives up.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = repository.activities.value
            // A value with any other status is skipped and polling goes on.
            if (value != null && value.status == status) return value
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun eventsOfTheChosenMaterialAreShownAndKeptWhenTheBackendIsDown() {
        // Material 11 keeps only event 1, while material 0 below gives both stored events.
        repository.load(7, 11)
        val loaded = await(Status.SUCCESS)
        assertEquals(listOf(1), loaded.data!!.map { it.productEvent.id })

        // While the activity log POST fails, load still returns the two events kept locally by the
        // earlier load, with status ERROR.
        backend.down("POST mobile.php/getActivityLog") {
            repository.load(7, 0)
            assertEquals(2, await(Status.ERROR).data!!.size)
        }
    }
}
