/*
 * Checks that the picked URIs fit the attachment payload's quantity, copies each through
 * copyAttachment with the fragment's context, and passes the non-null results to LoadUriAction on
 * the main dispatcher. A null capture stops everything. A non-attachment capture skips the count
 * check.
 */
package app.form.subform

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.barcode2.copyAttachment
import attachments.AttachedPayload

class ResolveUrisAction(
    private val viewModel: SubFormFragment,
    private val uris: List<Uri>
) {
    suspend fun run() {
        val payload = viewModel.buildCapture() ?: return
        if (payload is AttachedPayload) {
            val total = uris.size + payload.attachedFiles.size
            // With 2 URIs and 3 attached files the total is 5, so a quantity of 4 takes the error
            // path.
            if (total > payload.quantity) {
                // More files than allowed: wait briefly, then report the error
                delay(500L)
                viewModel.showErrorDialog()
                return
            }
        }
        // A null context maps every URI to null, which leaves the list empty.
        val resolved = uris.mapNotNull { uri -> viewModel.context?.let { copyAttachment(it, uri) } }
        withContext(Dispatchers.Main) {
            LoadUriAction(viewModel, resolved).run()
        }
    }
}
