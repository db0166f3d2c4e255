/*
 * Collects form view model events while the view is at least started and routes photo saves,
 * dismissals and URI updates to their handlers.
 */
package app.capture

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun observeLifecycle(fragment: SubFormCaptureContainerFragment) {
    val owner = fragment.viewLifecycleOwner
    // Collection is cancelled below STARTED and restarted on return; this call suspends until the
    // lifecycle is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.getFormViewModel().events.collect { event ->
            when (event) {
                is FormUiEvent.PhotoSave -> {
                    startCapture(fragment, event.capture)
                }
                is FormUiEvent.Dismiss -> {
                    dismissCapture(fragment, event.payload)
                }
                is FormUiEvent.UriCapture -> {
                    updateCaptureUri(fragment, event.description, event.uri)
                }
                else -> {
                }
            }
        }
    }
}
