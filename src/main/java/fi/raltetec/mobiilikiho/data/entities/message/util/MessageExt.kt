package fi.raltetec.mobiilikiho.data.entities.message.util

import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.message.model.Message
import fi.raltetec.mobiilikiho.data.entities.user.model.User

fun Message.getFiles(): List<File> = attachments.map { it.file }

/** Only the user who wrote a message may edit it. */
fun Message.isCreator(user: User?): Boolean = user != null && creator?.id == user.id

object MessageFileUtil {
    /** Where a message's files are kept on the device, for example "Message/ab12". */
    @JvmStatic
    fun getMessageFilePath(messageId: String) = "Message/$messageId"
}
