/*
 * Robolectric tests of NFC reading. Intents shaped like the system's tag-discovery and
 * NDEF-discovery broadcasts are shown to `NfcReaderActivity`. The test then checks which activity
 * it starts, or the toast it raises, for each tag.
 */
package fi.raltetec.mobiilikiho.ui.nfc

import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.activities.InventoryActivity
import fi.raltetec.mobiilikiho.ui.activities.NfcReaderActivity
import fi.raltetec.mobiilikiho.ui.activities.WorkTimeEntryActivity
import fi.raltetec.mobiilikiho.utils.NfcUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** NFC tags read while the app runs. */
@RunWith(RobolectricTestRunner::class)
class NfcTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    /**
     * The intent is built as the system sends it on a tag discovery and aimed at the reader; the
     * mock tag carries only its ID, with no technologies or extras.
     */
    private fun scanned(id: ByteArray): Intent =
        Intent(NfcAdapter.ACTION_TAG_DISCOVERED).setClass(run.app, NfcReaderActivity::class.java)
            .putExtra(NfcAdapter.EXTRA_TAG, Tag.createMockTag(id, intArrayOf(), arrayOf<Bundle>(), 0L))

    @Test
    fun aScannedTagOpensWhatItsTypeAndRecordsNameAndAnUnknownTagIsReported() {
        run.signIn()
        // Takes ints so that IDs can be written as hex literals above 0x7F; for example 0xA1
        // becomes the byte -95.
        fun scan(vararg id: Int) = run.show(NfcReaderActivity::class.java, scanned(ByteArray(id.size) { id[it].toByte() }))

        scan(0x04, 0xA1, 0xB2, 0xC3)
        val inventory = run.await { run.started(InventoryActivity::class.java) }
        // The ID is passed as uppercase hex of the bytes in order, so 04 A1 B2 C3 gives
        // "04A1B2C3".
        assertEquals("04A1B2C3", inventory.getStringExtra("arg_nfc_tag_id"))
        scan(0x04, 0xD4, 0xE5, 0xF6)
        run.await { run.started(WorkTimeEntryActivity::class.java) }
        // An ID that matches nothing shows "Unknown tag", and the reader finishes itself.
        val unknown = scan(0x04, 0x00, 0x00, 0x01)
        run.await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Unknown tag" } }
        assertTrue(unknown.isFinishing)

        // The app's own tag, with a record naming the vehicle, opens that vehicle's card.
        val message = NdefMessage(
            NdefRecord.createMime(NfcUtils.MIME_TYPE, "{\"tagId\":\"04A1B2C3\",\"type\":\"vehicle\"}".toByteArray()),
            NdefRecord.createTextRecord("en", "arg_vehicle_id=3"))
        // This intent carries only the NDEF messages and no tag extra, so the screen opened
        // depends on the records alone.
        run.show(NfcReaderActivity::class.java, Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setClass(run.app, NfcReaderActivity::class.java)
            .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(message)))

        val card = run.open(InventoryActivity::class.java)
        // The title "Excavator" is awaited because the card loads the vehicle named by
        // `arg_vehicle_id=3` from the server.
        run.await { card.supportActionBar?.title?.takeIf { it == "Excavator" } }
    }
}
