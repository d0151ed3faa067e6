/*
 * Tests the drive repository and its paging source against the shared StubServer, which is reset
 * before each test so saves from one test do not carry into the next. setUp stores an API key and
 * a company in the user data store before building the RetrofitClient, so requests made through
 * that client are signed in. The remote data source built from that client is shared: the paging
 * test drives DrivePagingSource directly, and the other tests go through the repository. The
 * paging source writes the work state totals it receives into the MutableStateFlow it is given,
 * and the test reads them from that flow between loads.
 */
package fi.raltetec.mobiilikiho.data.entities.drive

import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import fi.raltetec.mobiilikiho.data.entities.company.model.Company
import fi.raltetec.mobiilikiho.data.entities.drive.model.DriveData
import fi.raltetec.mobiilikiho.data.entities.drive.module.DriveModule
import fi.raltetec.mobiilikiho.data.entities.drive.remote.DrivePagingSource
import fi.raltetec.mobiilikiho.data.entities.drive.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.user.local.UserDataStore
import fi.raltetec.mobiilikiho.data.entities.user.local.userDataStore
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.stubserver.StubServer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The drive log against the backend stand-in: the device's drives page by page with the
 * work state totals that offer the drive types, one drive, and a drive type that is saved.
 */
@RunWith(RobolectricTestRunner::class)
class DriveRepositoryTest {

    /**
     * The same shared server object serves every test here; the reset in setUp gives each test the
     * same stored data.
     */
    private val server = StubServer.shared()
    private lateinit var remote: RemoteDataSource
    private lateinit var repository: DriveRepository

    @Before
    fun setUp() {
        server.reset()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val local = LocalDataSource(UserDataStore.getInstance(context.userDataStore))
        // The key and company are written in a blocking call so they are stored before any request
        // goes through the client that is given this LocalDataSource.
        runBlocking {
            local.setApiKey("key-matti")
            local.setUserCompany(Company(id = 1))
        }
        remote = DriveModule.provideDriveRemoteDataSource(RetrofitClient(local, "device-1"))
        repository = DriveModule.provideDriveRepository(remote)
    }

    @Test
    fun drivesOfTheDeviceComePageByPageWithTheirTotals() = runBlocking {
        val data = MutableStateFlow(DriveData())
        // A page size of 2 over this device's three drives gives two pages: ids 3 and 2, then id
        // 1.
        val params = QueryParameters().apply { pageSize = 2; put("device", "356938035643809") }
        val source = DrivePagingSource(params, remote, data)

        // Refresh with a null key loads the first page; the nextKey it returns, 2, is the key the
        // Append below passes.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(3, 2), first.data.map { it.id })
        assertEquals(2, first.nextKey)
        // The totals are read from the shared flow, not from the page, because the paging source
        // publishes them while it loads.
        val installation = data.value.summaries.single { it.name == "Installation" }
        assertEquals("356938035643809", installation.device?.id)

        val second = source.load(PagingSource.LoadParams.Append(2, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(1), second.data.map { it.id })
        // A null nextKey marks the last page, so the Paging library stops appending.
        assertNull(second.nextKey)
        assertEquals(18400, data.value.summaries.single { it.name == "Installation" }.distance)
        assertEquals(45, data.value.summaries.single { it.name == "Installation" }.duration)
    }

    @Test
    fun queryOfTheLogIsSentAsGiven() = runBlocking {
        // Only user and start are set; the asserts below expect device and end to be left out of
        // the request, and pageSize 30 to be sent even though it is not set here.
        val query = DriveRepository.DriveQueryParameters().apply { userId = "2"; start = "2026-12-16" }

        val result = repository.getDriveDataFlow(query).first()

        assertEquals(listOf(4), (result as ApiResult.PagedObject).result!!.drives.map { it.id })
        // The last GET to drives is the one just made by getDriveDataFlow.
        val sent = server.find("GET", "drives").last().query()
        assertTrue(sent, sent.contains("user=2") && sent.contains("start=2026-12-16") && sent.contains("pageSize=30"))
        assertTrue(sent, !sent.contains("device") && !sent.contains("end="))
    }

    @Test
    fun driveTypeIsSavedToTheBackend() = runBlocking {
        // Drive 2 is fetched first so the copy below keeps its other fields; the last assert
        // checks that one of them survives the update.
        val drive = (remote.getDrive(2) as ApiResult.Object).result
        // A null query loads the first page, and its summaries give a work state id and name that
        // the server knows.
        val type = (repository.getDriveDataFlow(null).first() as ApiResult.PagedObject).result!!
            .summaries.first { it.name == "Installation" }

        val saved = repository.updateDrive(drive.copy(workingStatuses = listOf(
            fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus(id = type.id, name = type.name))))

        assertTrue(saved.toString(), saved is ApiResult.Object)
        // The stored record is read, not the response; the server keeps the statuses under
        // workStates.
        val stored = server.store().find("drives", "2").getAsJsonArray("workStates")
        assertEquals(type.id, stored[0].asJsonObject["id"].asInt)
        assertEquals("Mannerheimintie 10, Helsinki", server.store().find("drives", "2")["startAddress"].asString)
    }

    @Test
    fun missingDriveIsAnError() = runBlocking {
        // Id 99 is absent from the server's store, and the lookup gives an ApiResult.Error value
        // instead of throwing.
        val result = remote.getDrive(99)

        assertTrue(result.toString(), result is ApiResult.Error)
    }
}
