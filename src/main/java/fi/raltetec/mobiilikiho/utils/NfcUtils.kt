package fi.raltetec.mobiilikiho.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.FormatException
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import androidx.core.util.Pair
import fi.raltetec.mobiilikiho.data.entities.company.NfcTag
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import java.io.IOException

/**
 * Reads and writes the app's NFC tags. A tag holds one NDEF message: a MIME record [MIME_TYPE]
 * with the tag as JSON (tagId, type, user, autoUpdate, records), and it may hold more records as
 * text records "key=value"; the opened screen gets the records as intent extras.
 */
object NfcUtils {

    const val MIME_TYPE = "application/vnd.fi.raltetec.mobiilikiho"

    /** Filters for the foreground dispatch: the app's NDEF tags, and any other tag by its id. */
    @JvmStatic
    fun getNfcIntentFilters(): Array<IntentFilter> = arrayOf(
        IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED).apply { addDataType(MIME_TYPE) },
        IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
        IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
    )

    @JvmStatic
    fun getNfcTechListArray(context: Context): Array<Array<String>> =
        arrayOf(arrayOf(Ndef::class.java.name), arrayOf(NdefFormatable::class.java.name))

    /** The tag in an NDEF intent, or null when the intent holds no tag of the app. */
    @JvmStatic
    fun parseNfcIntent(intent: Intent): NfcTag? {
        val messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES) ?: return null
        val records = messages.filterIsInstance<NdefMessage>().flatMap { it.records.asList() }
        val json = records.firstOrNull { it.tnf == NdefRecord.TNF_MIME_MEDIA && String(it.type) == MIME_TYPE }
            ?: return null
        val tag = JsonParser.gson.fromJson(String(json.payload), NfcTag::class.java) ?: return null
        records.filter { it.tnf == NdefRecord.TNF_WELL_KNOWN && it.type.contentEquals(NdefRecord.RTD_TEXT) }
            .forEach { record ->
                // A text record's payload starts with a status byte and the language code.
                val payload = record.payload
                val text = String(payload, 1 + (payload[0].toInt() and 0x3F), payload.size - 1 - (payload[0].toInt() and 0x3F))
                val key = text.substringBefore('=', "")
                if (key.isNotEmpty()) tag.records.add(Pair(key, text.substringAfter('=')))
            }
        return tag
    }

    /** Writes [nfcTag] on [tag]; true when written. */
    @JvmStatic
    fun tryWriteNfcTag(context: Context, tag: Tag?, nfcTag: NfcTag): Boolean {
        if (tag == null) return false
        val message = NdefMessage(NdefRecord.createMime(MIME_TYPE, JsonParser.gson.toJson(nfcTag).toByteArray()))
        try {
            Ndef.get(tag)?.let { ndef ->
                return ndef.use {
                    it.connect()
                    if (!it.isWritable || it.maxSize < message.byteArrayLength) return false
                    it.writeNdefMessage(message)
                    true
                }
            }
            return NdefFormatable.get(tag)?.use {
                it.connect()
                it.format(message)
                true
            } ?: false
        } catch (e: IOException) {
            return false
        } catch (e: FormatException) {
            return false
        }
    }
}
