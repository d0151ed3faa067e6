/*
 * Tests FormRepository through a FormService built by signedInClient on the shared StubServer,
 * reading the first value that the getForms flow emits. A null task id lists every form and sends
 * embedList=true, a task id sends only taskId, and an inactive account turns the emitted value
 * into an error with no data.
 */
package fi.raltetec.mobiilikiho.data.entities.form

import fi.raltetec.kiholib.common.Status
import fi.raltetec.mobiilikiho.data.entities.form.remote.FormService
import fi.raltetec.mobiilikiho.network.retrofit.signedInClient
import fi.raltetec.stubserver.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The forms list as FormsViewModel loads it: all forms, a task's forms, and a failed load. */
@RunWith(RobolectricTestRunner::class)
class FormRepositoryTest {
    private val server = StubServer.shared()
    private lateinit var repository: FormRepository

    @Before
    fun setUp() {
        repository = FormRepository(signedInClient(server).createService(FormService::class.java))
    }

    @Test
    fun withoutATaskAllFormsAreListed() = runBlocking {
        val forms = repository.getForms(null).first()

        assertEquals(Status.SUCCESS, forms.status)
        // assertEquals on lists compares order as well as content, so the forms must arrive in
        // this order.
        assertEquals(listOf("Safety check", "Site report", "Task inspection"), forms.data!!.map { it.name })
        // substringAfter keeps everything after embedList=, so this also checks that the flag is
        // the last query parameter.
        assertEquals("true", server.find("GET", "forms").last().query.substringAfter("embedList="))
    }

    @Test
    fun aTaskListsOnlyItsForms() = runBlocking {
        val forms = repository.getForms(1).first()

        assertEquals(listOf(3), forms.data!!.map { it.formId })
        // The whole query string is compared, so nothing but taskId may be sent when a task id is
        // given.
        assertEquals("taskId=1", server.find("GET", "forms").last().query)
    }

    @Test
    fun aFailedLoadGivesAnErrorWithoutData() = runBlocking {
        // Marking the account inactive on the server makes the signed-in request fail.
        server.account("key-matti")!!.addProperty("active", false)

        val forms = repository.getForms(null).first()

        assertEquals(Status.ERROR, forms.status)
        assertNull(forms.data)
    }
}
