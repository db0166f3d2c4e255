package scanner

import app.scanner.CodeListener
import com.solbeno.codescanner.models.Code

/** A screen fed by the code scanner: what it does with a read code and whether scanning is on. */
interface ScanCallback : CodeListener {
    fun shouldUpload(scannedCode: Code): Boolean
    fun onCodeScanned(scannedCode: Code)
    fun isScanEnabled(): Boolean
    fun isCodeIgnored(code: Code): Boolean

    /** A code the scanner screen found goes on to [onCodeScanned]. */
    override fun onScanned(code: Code) = onCodeScanned(code)
}
