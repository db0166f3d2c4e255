/*
 * Reacts to one scanned code: reports it to the listener, beeps, stops further analysis, then
 * after a pause closes the scanner screen.
 */
package app.scanner

import android.media.ToneGenerator
import com.solbeno.codescanner.models.Code
import kotlinx.coroutines.delay

class ScanFeedbackAction(
    private val listener: CodeListener,
    private val code: Code,
    private val scannerFragment: ScannerFragment
) {
    suspend fun run() {
        listener.onScanned(code)
        scannerFragment.toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, 100)
        scannerFragment.codeScanner.setAnalysisEnabled(false)
        // Suspends for 600 ms without blocking the thread before leaving the screen.
        delay(600)
        scannerFragment.parentFragmentManager.popBackStack()
    }
}
