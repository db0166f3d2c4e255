/*
 * Handles each form summary sent to it: saves it, refreshes the capture view on the main thread,
 * clears the controller, then shows the controls of a basic sub-form payload or the summary
 * otherwise.
 */
package app.capture

import app.parse.BasicSubFormPayload
import forms.ui.FormSummaryUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ScanResultCollector(
    val controller: CaptureRepository,
    val fragment: SubFormCaptureContainerFragment
) : FlowCollector<FormSummaryUi> {

    /** The collector's step under the name its continuation calls. */
    suspend fun collectResult(value: FormSummaryUi) = emit(value)

    override suspend fun emit(value: FormSummaryUi) {
        controller.save(value)
        // Runs after the save, so the refreshed view reads the newly saved value.
        withContext(Dispatchers.Main) { fragment.updateCaptureView(controller) }
        if (value is BasicSubFormPayload) {
            controller.clear()
            fragment.showControls(value.controls)
        } else {
            controller.clear()
            fragment.showSummary()
        }
    }
}
