package app.form.subform

import android.net.Uri
import attachments.Attached
import attachments.AttachedPayload

/** Puts the picked files (already copied into the app's Attached folder) on the attachments list. */
class LoadUriAction(
    private val fragment: SubFormFragment,
    private val uris: List<Uri>,
    private val observation: String = ""
) {
    suspend fun run() {
        val payload = fragment.buildCapture() as? AttachedPayload ?: return
        val attached = uris.map { uri ->
            Attached(
                uri, observation, payload.subFormId, payload.captureId, payload.repeaterGroupId,
                payload.repeaterSubGroupId, payload.isRequired, payload.latitude, payload.longitude
            )
        }
        fragment.addCaptures(ArrayList(attached))
    }
}
