package scan

import com.solbeno.codescanner.models.Code

/** The screen behind the scanner: whether a read code is already among its captures. */
interface ScanCallback {
    fun isDuplicateCode(scannedCode: Code): Boolean
}
