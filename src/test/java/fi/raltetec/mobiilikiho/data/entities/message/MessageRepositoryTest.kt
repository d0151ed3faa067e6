/*
 * Tests MessageRepository over a MessageService built by signedInClient on the shared StubServer.
 * createMessage sends a TargetedMessage, which is a message wrapped with its targets; the test
 * checks the request body and where the server stored the message. The second test runs create,
 * update and delete in that order on one message, because update and delete need the id that
 * create returns.
 */
package fi.raltetec.mobiilikiho.data.entities.message

import fi.raltetec.mobiilikiho.data.entities.message.model.Message
import fi.raltetec.mobiilikiho.data.entities.message.model.MessageCategory
import fi.raltetec.mobiilikiho.data.entities.message.model.MessageTarget
import fi.raltetec.mobiilikiho.data.entities.message.model.MessageTargetType
import fi.raltetec.mobiilikiho.data.entities.message.model.TargetedMessage
import fi.raltetec.mobiilikiho.data.entities.message.remote.MessageService
import fi.raltetec.mobiilikiho.network.retrofit.signedInClient
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Messages of an area as GeofenceMessageDialogViewModel sends, edits and deletes them. */
@RunWith(RobolectricTestRunner::class)
class MessageRepositoryTest {
    private val server = StubServer.shared()
    private lateinit var repository: MessageRepository

    @Before
    fun setUp() {
        repository = MessageRepository(signedInClient(server).createService(MessageService::class.java))
    }

    @Test
    fun aMessageIsSentToItsAreaInItsCategory() = runBlocking {
        val message = Message(text = "Fence is down", category = MessageCategory(2, "Danger"))
        // MessageTargetType.Geofence goes out as the string GEOFENCE, as the body check below
        // shows.
        val result = repository.createMessage(TargetedMessage(message, listOf(MessageTarget("1", MessageTargetType.Geofence))))

        val created = (result as ApiResult.Object).result
        // The id and the creator are filled in by the server; the message built here sets neither.
        assertTrue(created.id.isNotEmpty())
        assertEquals(1, created.creator?.id)
        // The body is read from the request log, so these asserts see the JSON as it was sent,
        // with the message nested under message and the targets as an array.
        val sent = server.find("POST", "messages").last().json().asJsonObject
        assertEquals(2, sent.getAsJsonObject("message").getAsJsonObject("category").get("id").asInt)
        assertEquals("GEOFENCE", sent.getAsJsonArray("targets")[0].asJsonObject.get("type").asString)
        // A geofence target also places the message in that area's workManagement messages list.
        val areaMessages = server.store().find("geofences", "1").getAsJsonObject("workManagement").getAsJsonArray("messages")
        assertEquals("Fence is down", areaMessages[0].asJsonObject.get("text").asString)
    }

    @Test
    fun anEditedMessageIsPatchedAndADeletedOneIsGone() = runBlocking {
        // An empty target list is accepted when creating.
        val created = (repository.createMessage(TargetedMessage(Message(text = "Draft"), emptyList())) as ApiResult.Object).result
        created.text = "Final"

        val updated = repository.updateMessage(created)
        // Delete runs after update on the same id, and it is expected to return ApiResult.Empty.
        val deleted = repository.deleteMessage(created.id)

        assertEquals("Final", (updated as ApiResult.Object).result.text)
        assertEquals(ApiResult.Empty, deleted)
        // The store's find gives null once the message is removed.
        assertEquals(null, server.store().find("messages", created.id))
    }
}
