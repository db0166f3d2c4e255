/*
 * Replaces the URI of the loaded photo summary and saves it back; any other summary, or no
 * controller, saves nothing.
 */
package app.capture

import android.net.Uri
import photo.PhotoPayload
import photo.copy

suspend fun updateCaptureUri(fragment: SubFormCaptureContainerFragment, desc: String, uri: Uri) {
    val summary = fragment.captureController?.loadSummary()
    if (summary is PhotoPayload) {
        fragment.captureController?.save(
            summary.copy(
                uri,
                if (desc.isBlank()) summary.description else desc
            )
        )
    }
}
