/*
 * Collects the detail list whenever the fragment's own lifecycle is at least STARTED.
 */
package app.forms.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun FormSubmissionDetailView.FormSubmissionDetailStarter() {
    repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        FormSubmissionDetailStateCollector()
    }
}
