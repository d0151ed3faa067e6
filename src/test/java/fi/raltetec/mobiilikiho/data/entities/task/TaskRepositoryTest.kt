/*
 * Tests TaskRepository.createNewTask against SignedInBackend, plus the task extension functions
 * the create screens use. newTask builds a task with a description, the signed-in user as its
 * assign and one product. The create test then finds the stored task on the server, along with its
 * user assigns and products, through their links to the task id. The last two tests need no
 * server: they check what addTaskProduct returns and how getDefaultEmail chooses between the
 * orderer's and the customer's address.
 */
package fi.raltetec.mobiilikiho.data.entities.task

import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.common.Contact
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.data.entities.task.extensions.addTaskProduct
import fi.raltetec.mobiilikiho.data.entities.task.extensions.addUserAssign
import fi.raltetec.mobiilikiho.data.entities.task.extensions.getDefaultEmail
import fi.raltetec.mobiilikiho.data.entities.task.model.Task
import fi.raltetec.mobiilikiho.data.entities.task.remote.TaskService
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProduct
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.SignedInBackend
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Creating a task against the backend stand-in, and the task rules the create screens rest on. */
@RunWith(RobolectricTestRunner::class)
class TaskRepositoryTest {
    private lateinit var backend: SignedInBackend
    private lateinit var repository: TaskRepository

    @Before
    fun setUp() {
        backend = SignedInBackend()
        repository = TaskRepository(backend.client.createService(TaskService::class.java))
    }

    @After
    fun tearDown() = backend.close()

    /**
     * AppState.user must be set before this runs, or the !! throws.
     */
    private fun newTask() = Task().apply {
        description = "Replace the pole"
        addUserAssign(AppState.user!!)
        // A second add of the same user keeps one assign.
        addUserAssign(AppState.user!!)
        // Product 1 at quantity 2 is the product the later test adds to again.
        addTaskProduct(TaskProduct(quantityOrdered = 2.0, product = Product(id = 1)))
    }

    @Test
    fun createdTaskIsStoredAndAssignedToItsPerformer() = runBlocking {
        val result = repository.createNewTask(newTask())

        assertTrue(result is ApiResult.Object)
        val stored = backend.server.store().rows("tasks").last()
        assertEquals("Replace the pole", stored.get("description").asString)
        // The stored state is ASSIGNED, matching a task created with a user assign.
        assertEquals("ASSIGNED", stored.get("state").asString)
        // Assigns are matched to the task by comparing the JSON id elements with equals.
        val assigns = backend.server.store().rows("userassigns").filter { it.getAsJsonObject("task").get("id") == stored.get("id") }
        // There is one assign, even though newTask adds the same user twice.
        assertEquals(1, assigns.size)
        assertEquals(1, assigns[0].getAsJsonObject("user").get("id").asInt)
        // Products are stored as children of the task through _parent, and the ids are compared as
        // strings.
        assertEquals(1, backend.server.store().rows("tasks/products").count { it.get("_parent").asString == stored.get("id").asString })
    }

    @Test
    fun createFailsWhenTheBackendIsDown() = runBlocking {
        // down makes the POST to tasks fail inside the block, and the block's value is returned
        // from it.
        val result = backend.down("POST tasks") { runBlocking { repository.createNewTask(newTask()) } }
        assertTrue(result is ApiResult.Error)
    }

    @Test
    fun taskProductOfAnAddedProductOnlyTakesTheNewOrderedQuantity() {
        val task = newTask()
        // Adding product 1 again returns true and replaces its ordered quantity 2 with 5, keeping
        // a single entry.
        assertTrue(task.addTaskProduct(TaskProduct(quantityOrdered = 5.0, product = Product(id = 1))))
        assertEquals(listOf(5.0), task.taskProducts.map { it.quantityOrdered })
        // A product not yet on the task returns false but is still added, so the list grows to
        // two.
        assertFalse(task.addTaskProduct(TaskProduct(quantityOrdered = 1.0, product = Product(id = 2))))
        assertEquals(2, task.taskProducts.size)
    }

    @Test
    fun defaultEmailIsTheOrderersThenTheCustomers() {
        val task = Task().apply { customer = Customer(email = "customer@example.com") }
        // With only a customer email set, that email is the default.
        assertEquals("customer@example.com", task.getDefaultEmail())
        task.orderedBy = Contact(email = "orderer@example.com")
        // Once the orderer has an email, it is chosen over the customer's.
        assertEquals("orderer@example.com", task.getDefaultEmail())
    }
}
