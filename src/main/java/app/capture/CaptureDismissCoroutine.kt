/*
 * Dismisses the capture for a code payload, then saves the sub-form capture.
 */
package app.capture

import app.payload.CodePayload

suspend fun dismissCapture(fragment: SubFormCaptureContainerFragment, payload: CodePayload) {
    fragment.captureController?.dismiss(payload)
    fragment.saveSubFormCapture(false)
}
