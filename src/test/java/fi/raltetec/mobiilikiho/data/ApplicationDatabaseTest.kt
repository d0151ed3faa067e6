/*
 * Checks under Robolectric that the Room database from ApplicationDatabase.getInstance stores and
 * reads back several kinds of rows, with their nested objects and with absent ones. These are user
 * assigns with their tasks, work time entries, customers and accounting dimensions for paged
 * lists, and devices with their details. Each test writes through the DAOs and reads back through
 * flows, paging sources or blocking queries. Blocking calls go through offMain.
 */
package fi.raltetec.mobiilikiho.data

import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.common.Contact
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.data.entities.customer.model.CustomerId
import fi.raltetec.mobiilikiho.data.entities.customer.model.Person
import fi.raltetec.mobiilikiho.data.entities.device.model.Device
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceDetails
import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.data.entities.product.model.ProductId
import fi.raltetec.mobiilikiho.data.entities.task.model.Assign
import fi.raltetec.mobiilikiho.data.entities.task.model.AssignProductLoad
import fi.raltetec.mobiilikiho.data.entities.task.model.Point
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.data.entities.task.model.Task
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPoint
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProduct
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Address
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Entry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

/**
 * The app's own database, as AppModule builds it, stores and reads back the rows the task, work
 * time, select sheet and device features rest on, nested objects included.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationDatabaseTest {

    /**
     * Fetched when each test instance is created, and destroyed by tearDown after each test.
     */
    private val db = ApplicationDatabase.getInstance(ApplicationProvider.getApplicationContext())

    @After
    fun tearDown() {
        // Room refuses to clear tables on the main thread, which the test runs on.
        thread { ApplicationDatabase.destroy() }.join()
    }

    @Test
    fun userAssignWithItsTaskComesBackThroughFlows() = runBlocking {
        // Every nested part of this task is checked after the read: contact, customer with
        // delivery address, one task point and one task product.
        val task = Task(
            id = 7,
            description = "Deliver pipes",
            orderedBy = Contact("Orderer", "040 123", "o@example.com"),
            customer = Customer(id = 3, name = "Pumps Ltd", deliveryAddress = Address("Main st 1", "Oulu", "90100")),
            taskPoints = mutableListOf(TaskPoint(id = 1, point = Point(address = "Main st 1", lat = 65.0, lon = 25.4))),
            taskProducts = mutableListOf(TaskProduct(id = 2, quantity = 1.0, quantityOrdered = 4.0, product = Product(id = 9, name = "Pipe")))
        )
        val assign = Assign(id = 11, state = State.STARTED, productLoads = mutableListOf(AssignProductLoad(ProductId(9), 2.0)))
        // The second row, with user assign id 6 and task 8, is a control. The started count of 1
        // shows that only the first row counts, and the lookup by task 8 must return only this
        // row.
        db.assignDao().insertAll(listOf(UserAssign(5, assign, task), UserAssign(6, Assign(id = 12), Task(id = 8))))

        // first() takes the flow's current value for user assign 5.
        val stored = db.assignDao().getUserAssignFlow(5).first()
        assertEquals(State.STARTED, stored.assign.state)
        assertEquals(2.0, stored.assign.productLoads.single().quantity, 0.0)
        assertEquals("040 123", stored.task.orderedBy?.phone)
        assertEquals("Oulu", stored.task.customer?.deliveryAddress?.city)
        assertEquals(65.0, stored.task.taskPoints.single().point?.lat)
        assertEquals("Pipe", stored.task.taskProducts.single().product.name)
        assertEquals(1, db.assignDao().getStartedCount().first())
        // getUserAssignsByTaskId blocks, so it runs off the main thread.
        assertEquals(listOf(6), offMain { db.assignDao().getUserAssignsByTaskId(8) }.map { it.id })
    }

    @Test
    fun workTimeEntriesQueueAndTheLastEntryFlowFollowTheUser() = runBlocking {
        val dao = db.workTimeEntryDao()
        val dimension = AccountingDimension(id = 4, code = "100", name = "Sales")
        dao.insert(Entry(id = 1, type = Entry.Type.LOGIN, timestamp = "2026-12-17T07:00:00+02:00", userId = 2, accountingDimension = dimension))
        // Has no remote id; insert returns the generated row id, which is kept for comparing with
        // the queue.
        val queued = Entry(type = Entry.Type.LOGOUT, timestamp = "2026-12-17T15:00:00+02:00", userId = 2, inQueue = true)
        queued.entryId = dao.insert(queued).toInt()
        // User 9's 16:00 entry is later than both of user 2's entries. The last entry for user 2
        // must still be the 15:00 LOGOUT.
        dao.insert(Entry(id = 3, type = Entry.Type.LOGIN, timestamp = "2026-12-17T16:00:00+02:00", userId = 9))

        val last = dao.getLastEntryFlow(2).first()!!
        assertEquals(Entry.Type.LOGOUT, last.type)
        // Only user 2's queued LOGOUT is in the queue; the entry with remote id 1 is not.
        assertEquals(listOf(queued.entryId), dao.getUserQueuedEntries(2).map { it.entryId })
        // Finds the entry by remote id 1 and reads its embedded dimension back.
        assertEquals("Sales", dao.getUserEntryByRemoteId(2, 1)?.accountingDimension?.name)
    }

    @Test
    fun selectSheetPagingFindsRowsBySearchAndCustomer() = runBlocking {
        db.customerDao().insertCustomers(listOf(
            Customer(id = 1, name = "Pumps Ltd", persons = listOf(Person(true, "Boss"))),
            Customer(id = 2, name = "Acme")
        ))
        // The lowercase "pump" finds "Pumps Ltd" but not "Acme".
        val customers = load(db.customerDao().getCustomerPagingSource("pump"))
        assertEquals(listOf("Pumps Ltd"), customers.map { it.name })
        assertEquals("Boss", customers.single().persons?.single()?.description)

        offMain {
            db.costCentreDao().insertAll(listOf(
                AccountingDimension(id = 1, name = "Own", customer = CustomerId(1, null, "Pumps Ltd", null, null, null)),
                AccountingDimension(id = 2, name = "Shared"),
                AccountingDimension(id = 3, name = "Other", customer = CustomerId(2, null, "Acme", null, null, null))
            ))
        }
        // Dimensions without a customer are shared by every customer.
        val dimensions = load(db.costCentreDao().getAccountingDimensionPagingSourceByCustomerId("%", 1))
        // "%" matches any name. For customer 1 the result holds its own dimension and the one
        // without a customer, but not Acme's.
        assertEquals(listOf("Own", "Shared"), dimensions.map { it.name })
        assertEquals("Pumps Ltd", dimensions.first().customer?.name)
    }

    @Test
    fun deviceDetailsAndMissingNestedObjectsReadBack() = runBlocking {
        offMain {
            val device = Device("dev-1", name = "Tag")
            // Details are a BleDeviceDetails subtype; the cast on the read fails unless that
            // subtype is kept.
            device.details = DeviceDetails.BleDeviceDetails(DeviceDetails.BLE, "AA:BB", "Beacon")
            db.deviceDao().insert(device)
            val details = db.deviceDao().get("dev-1").details as DeviceDetails.BleDeviceDetails
            assertEquals("AA:BB", details.mac)
        }
        offMain { db.costCentreDao().insert(AccountingDimension(id = 4, name = "Sales")) }
        val dimension = db.costCentreDao().getByIdFlow(4).first()
        // A dimension stored without nested objects reads back with each of them null.
        assertNull(dimension.customer)
        assertNull(dimension.project)
        assertTrue(dimension.worksite == null && dimension.costCenter == null)
    }

    /**
     * One refresh load with no key, a load size of 20 and no placeholders. The cast throws unless
     * the result is a Page.
     */
    private suspend fun <T : Any> load(source: PagingSource<Int, T>): List<T> =
        (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data

    /**
     * Blocking DAO calls throw on the main thread, which the test runs on.
     */
    private fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        // runCatching carries any exception, failed assertions included, back from the thread.
        // getOrThrow then rethrows it on the caller's thread, so a failure inside offMain still
        // fails the test.
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }
}
