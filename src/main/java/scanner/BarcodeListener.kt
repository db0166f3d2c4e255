package scanner

import app.scanner.CodeListener
import com.solbeno.codescanner.models.Code

/** A capture screen that takes scanned codes: a found code is handed on to [onCodeScanned]. */
interface BarcodeListener : CodeListener {
    fun submitCode(code: Code): Boolean

    fun onCodeScanned(scannedCode: Code)

    override fun onScanned(code: Code) = onCodeScanned(code)
}
