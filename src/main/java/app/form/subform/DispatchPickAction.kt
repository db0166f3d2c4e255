/*
 * Builds a capture and, for an attachment payload only, picks an action by maxCount. While the
 * attached file count differs from quantity, modes 7 and 11 reload the capture container's form
 * status and mode 9 launches the picker. At equal counts the error dialog shows. Other maxCount
 * values do nothing.
 */
package app.form.subform

import androidx.activity.result.ActivityResultLauncher
import app.capture.SubFormCaptureContainerFragment
import attachments.AttachedPayload

class DispatchPickAction(
    private val viewModel: SubFormFragment,
    private val launcher: ActivityResultLauncher<String>
) {
    suspend fun run() {
        val payload = viewModel.buildCapture() ?: return
        if (payload !is AttachedPayload) return

        when (viewModel.maxCount) {
            // With 2 files and quantity 3 the status reloads. With 3 and 3 the error dialog shows.
            7 -> if (payload.attachedFiles.size != payload.quantity) {
                (viewModel.subFormState as SubFormCaptureContainerFragment?)?.reloadFormStatus()
            } else {
                viewModel.showErrorDialog()
            }
            9 -> if (payload.attachedFiles.size != payload.quantity) {
                launcher.launch("image/*")
            } else {
                viewModel.showErrorDialog()
            }
            11 -> if (payload.attachedFiles.size != payload.quantity) {
                (viewModel.subFormState as SubFormCaptureContainerFragment?)?.reloadFormStatus()
            } else {
                viewModel.showErrorDialog()
            }
        }
    }
}
