/*
 * Turns a scanned code into a payload for the current sub-form and saves it through the capture
 * controller.
 */
package app.capture

import android.net.Uri
import app.payload.CodePayload
import com.solbeno.codescanner.models.Code
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scanCode(fragment: SubFormCaptureContainerFragment, code: Code) {
    // With no sub-form in the UI state, the scan is dropped without any effect.
    val subForm = fragment.getFormViewModel().ui.value ?: return
    val args = fragment.getCaptureArgs()
    // Without capture args no payload is built; the extra fragments are removed on the main
    // dispatcher instead.
    if (args == null) {
        withContext(Dispatchers.Main) { fragment.removeExtraFragments() }
        return
    }
    // The payload has an empty URI and takes its position from the fragment's current latitude and
    // longitude.
    val payload = CodePayload(
        code.code, code.format.toString(), Uri.EMPTY,
        subForm.id, args.captureId,
        args.repeaterGroupId, args.repeaterSubGroupId,
        subForm.isMandatory, fragment.currentLatitude,
        fragment.currentLongitude, false, subForm.type
    )
    fragment.captureController?.save(payload)
    // Only sub-form type 16 also passes the code and format to the repeater list.
    if (subForm.type == 16) {
        fragment.dispatchRepeaterList(payload.code, payload.format)
    }
}
