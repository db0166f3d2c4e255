package app.forms

import androidx.lifecycle.ViewModel
import app.capture.SyncRunJob
import app.coroutines.CoroutineDispatchers
import app.device.DeviceRepository
import app.flow.continuation.CapturedFormRepository
import app.form.ui.SubFormUi
import app.forms.capture.SubFormRepository
import app.forms.draft.SubFormDraft
import app.forms.loader.CatalogRepository
import forms.ui.FormSummaryUi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FormViewModel2(
    val dispatcher: CoroutineDispatchers,
    val formRepository: CapturedFormRepository,
    val payloadFactory: CatalogRepository,
    val capturedRepository: SubFormRepository,
    val deviceRepository: DeviceRepository
) : ViewModel() {

    /**
     * Null until a load succeeds; only the loading extension writes it.
     */
    val mutableForm = MutableStateFlow<FormSummaryUi?>(null)
    val form: StateFlow<FormSummaryUi?> = mutableForm

    val mutableUi = MutableStateFlow<SubFormUi?>(null)
    val ui: StateFlow<SubFormUi?> = mutableUi

    /**
     * No replay and no buffer, so an emit made with no collector active is dropped and emit waits
     * for slow collectors.
     */
    val submitEvents = MutableSharedFlow<Int>()

    /** The capture screens' requests to the container (app.capture.observeLifecycle handles them). */
    val events = MutableSharedFlow<app.capture.FormUiEvent>()

    /** The document scan of the open sub-form: how many pages it has (EventCollector kind 6 reads it). */
    val scanState = MutableStateFlow<ScanState?>(null)

    data class ScanState(val count: Int)


    // Syncs the draft and then the form changes before running the callback.
    suspend fun submit(form: SubFormDraft, ui: FormSummaryUi, onSuccess: SyncRunJob) {
        // Draft first, then changes; onSuccess runs only if both return without throwing, and
        // exceptions propagate to the caller.
        capturedRepository.syncSubFormDraft(form)
        capturedRepository.syncFormChanges(ui)
        onSuccess()
    }
}
