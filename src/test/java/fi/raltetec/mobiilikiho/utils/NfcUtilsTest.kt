/*
 * Checks under Robolectric that NfcUtils.parseNfcIntent turns an NDEF-discovered intent into a
 * tag. The intent carries the app's MIME record, a JSON body with tagId and type, followed by text
 * records, and the tag gets those fields and the records as key-value pairs. A message holding
 * only a URI record gives null, and so does an intent with no NDEF messages.
 */
package fi.raltetec.mobiilikiho.utils

import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import androidx.core.util.Pair
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's NFC tags as NfcReaderActivity reads them from the dispatched intent. */
@RunWith(RobolectricTestRunner::class)
class NfcUtilsTest {
    private fun intentOf(vararg records: NdefRecord) = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
        .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(NdefMessage(records)))

    @Test
    fun aTagOfTheAppGivesItsTypeAndRecords() {
        val intent = intentOf(
            NdefRecord.createMime(NfcUtils.MIME_TYPE, """{"tagId":"04A1B2C3","type":"vehicle"}""".toByteArray()),
            NdefRecord.createTextRecord("en", "arg_vehicle_id=2")
        )

        val tag = NfcUtils.parseNfcIntent(intent)!!

        assertEquals("04A1B2C3", tag.tagId)
        assertEquals("vehicle", tag.type)
        // The text record "arg_vehicle_id=2" comes back split at the equals sign into its key and
        // value.
        assertEquals(listOf(Pair("arg_vehicle_id", "2")), tag.records)
    }

    @Test
    fun aTagOfAnotherAppOrNoMessageGivesNothing() {
        assertNull(NfcUtils.parseNfcIntent(intentOf(NdefRecord.createUri("https://example.com"))))
        assertNull(NfcUtils.parseNfcIntent(Intent(NfcAdapter.ACTION_TAG_DISCOVERED)))
    }
}
