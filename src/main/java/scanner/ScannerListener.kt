package scanner

import com.solbeno.codescanner.models.Code

/** Receives the codes the scanner reads. */
interface ScannerListener {
    fun onCodeCaptured(scannedCode: Code): Boolean

    fun onCodeDetected(code: Code?): Boolean

    fun onQrCodeScanned(scannedCode: Code)
}
