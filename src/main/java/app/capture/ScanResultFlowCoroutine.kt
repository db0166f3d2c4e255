/*
 * Sends each non-null form summary from the view model to a ScanResultCollector, suspending until
 * the flow ends or is cancelled.
 */
package app.capture

import kotlinx.coroutines.flow.filterNotNull

suspend fun observeScanResults(fragment: SubFormCaptureContainerFragment, controller: CaptureRepository) {
    fragment.getFormViewModel().form.filterNotNull().collect(ScanResultCollector(controller, fragment))
}
