/*
 * Stores an attachment summary as the payload tag on the item's root view, then runs
 * UpdateSelectionState with it on the main dispatcher; any other summary, including null, does
 * nothing.
 */
package app.form.subform

import app.binding.ItemBinding
import attachments.AttachedPayload
import forms.ui.FormSummaryUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BindTagAction(
    private val binding: ItemBinding,
    private val summary: FormSummaryUi?,
    private val viewModel: SubFormFragment
) {
    suspend fun run() {
        if (summary is AttachedPayload) {
            binding.root.setTag(R.id.payload, summary)
            withContext(Dispatchers.Main) {
                UpdateSelectionState(summary, viewModel).run()
            }
        }
    }
}
