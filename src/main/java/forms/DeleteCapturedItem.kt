package forms

import app.forms.FormViewModel
import app.forms.reloadCapturedItems
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes one captured sub-form of the capture with its stored values (through the repository's field
 * syncers) and takes it off the parent's count, then shows the capture's list again.
 */
class DeleteCapturedItem(
    private val viewModel: FormViewModel,
    private val captureId: String,
    private val subFormId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.capturedRepository.syncSubForm(subFormId, captureId)
        reloadCapturedItems(viewModel, captureId)
    }
}
