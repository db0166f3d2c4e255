/*
 * Casts the summary to an attachment payload and toggles the item container by whether its file
 * list is empty. It then submits those files to the adapter and refreshes the form.
 */
package app.form.subform

import attachments.AttachedPayload
import forms.ui.FormSummaryUi

class UpdateSelectionState(
    private val summary: FormSummaryUi,
    private val viewModel: SubFormFragment
) {
    suspend fun run() {
        val payload = summary as AttachedPayload
        viewModel.runWithBinding(
            SelectionBinder(
                0,
                payload.attachedFiles.isEmpty()
            )
        )
        viewModel.adapter?.submitList(payload.attachedFiles)
        viewModel.refreshForm()
    }
}
