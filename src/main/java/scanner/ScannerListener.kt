package scanner

import app.scanner.CodeListener
import com.solbeno.codescanner.models.Code

/** Receives the codes the scanner reads. */
interface ScannerListener : CodeListener {
    /** A code the scanner screen found goes on as a scanned QR code. */
    override fun onScanned(code: Code) = onQrCodeScanned(code)

    fun onCodeCaptured(scannedCode: Code): Boolean

    fun onCodeDetected(code: Code?): Boolean

    fun onQrCodeScanned(scannedCode: Code)
}
