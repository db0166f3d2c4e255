package scanner

import com.solbeno.codescanner.models.Code

/** A screen fed by the code scanner: what it does with a read code and whether scanning is on. */
interface ScanCallback {
    fun shouldUpload(scannedCode: Code): Boolean
    fun onCodeScanned(scannedCode: Code)
    fun isScanEnabled(): Boolean
    fun isCodeIgnored(code: Code): Boolean
}
