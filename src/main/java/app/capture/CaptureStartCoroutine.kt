/*
 * Saves an attachment through the capture controller, then saves the sub-form capture.
 */
package app.capture

import attachments.Attached

suspend fun startCapture(fragment: SubFormCaptureContainerFragment, capture: Attached) {
    fragment.captureController?.saveAttachment(capture)
    fragment.saveSubFormCapture(false)
}
