package fi.raltetec.mobiilikiho.utils

import androidx.fragment.app.FragmentActivity
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import java.util.UUID

/** Reads a QR code with the camera screen of the ZXing scanner. */
object KihoQRScanner {
    /** What a scan read: the code's text, or null when the scan was cancelled. */
    class ScanResult(val rawValue: String?)

    /** Opens the scanner; [onResult] gets the code once it is read, and nothing on cancel. */
    fun scanQRCode(activity: FragmentActivity, onResult: (ScanResult) -> Unit) {
        val key = "kiho_qr_scan_" + UUID.randomUUID()
        var launcher: androidx.activity.result.ActivityResultLauncher<ScanOptions>? = null
        launcher = activity.activityResultRegistry.register(key, ScanContract()) { result ->
            launcher?.unregister()
            result.contents?.let { onResult(ScanResult(it)) }
        }
        launcher.launch(
            ScanOptions()
                .setDesiredBarcodeFormats(ScanOptions.QR_CODE)
                .setBeepEnabled(false)
                .setOrientationLocked(false)
        )
    }
}
