package app.capture

import android.net.Uri
import app.payload.CodePayload
import attachments.Attached

/** What a capture screen asks its container to do (FormViewModel2.events; the container handles them while started). */
sealed class FormUiEvent {
    /** An attachment to save with the sub-form. */
    class PhotoSave(val capture: Attached) : FormUiEvent()

    /** A code taken off the screen's list. */
    class Dismiss(val payload: CodePayload) : FormUiEvent()

    /** A photo's new image and its description. */
    class UriCapture(val description: String, val uri: Uri) : FormUiEvent()
}
