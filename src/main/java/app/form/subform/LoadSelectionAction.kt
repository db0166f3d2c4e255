package app.form.subform

import app.binding.ItemBinding
import attachments.AttachedPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSelectionAction(
    private val viewModel: SubFormFragment,
    private val view: ItemBinding
) {
    suspend fun run() {
        // A non-attachment or null capture becomes a null payload rather than an early return, so
        // BindTagAction still runs.
        val payload = viewModel.buildCapture() as? AttachedPayload
        withContext(Dispatchers.Main) {
            BindTagAction(view, payload, viewModel).run()
        }
    }
}
