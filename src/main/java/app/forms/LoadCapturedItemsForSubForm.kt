package app.forms

/**
 * Order matters: the sub-form is synced before its models are read, so the emitted list reflects
 * the sync.
 */
suspend fun loadCapturedItemsForSubForm(viewModel: FormViewModel, subFormId: String, formId: Long) {
  // 1) Sync the sub-form
  viewModel.capturedRepository.syncSubForm(formId, subFormId)

  // 2) Query the models of the sub-form
  val subForms = viewModel.capturedRepository.getSubFormModels(subFormId)

  // 3) Emit result for UI
  viewModel.capturedItems.emit(subForms)
}

/** The captured sub-forms of a capture, as the captured-list screens load them. */
class LoadCapturedItemsForSubForm(
    private val viewModel: FormViewModel,
    private val captureId: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = reloadCapturedItems(viewModel, captureId)
}
