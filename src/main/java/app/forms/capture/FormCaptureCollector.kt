/*
 * Builds one captured sub-form UI per input entity, in input order. For each entity it looks up
 * the captured record using the capture and repeater sub-group ids from the form arguments,
 * records both into the remote source, and then asks the source for the UI.
 */
package app.forms.capture

import app.form.ui.CapturedSubFormUi
import form.entity.SubFormEntity
import forms.ui.FormArguments

/**
 * 针对给定的每个子表单，逐个执行一次 `findSubForm` + 本地状态回写，
 * 再由 [SubFormRemoteSource.buildCapturedUi] 装配出 [CapturedSubFormUi]。
 */
class FormCaptureCollector(
    private val inputs: List<SubFormEntity>,
    private val repository: SubFormRepository,
    private val initialContext: FormArguments,
) {
    suspend fun collect(): List<CapturedSubFormUi> {
        val context = initialContext

        return inputs.mapIndexedTo(ArrayList(inputs.size)) { _, subForm ->
                val captured = repository.capturedSubFormDao.findSubForm(
                    subFormId = subForm.id,
                    captureId = context.captureId,
                    repeaterSubGroupId = context.repeaterSubGroupId,
                )
                repository.remoteSource.recordSubForm(
                    subForm = subForm,
                    captured = captured,
                    captureId = context.captureId,
                    repeaterSubGroupId = context.repeaterSubGroupId,
                )
                // This runs only after recordSubForm for the same entity, with no arguments
                // passed. Empty inputs give an empty list.
                repository.remoteSource.buildCapturedUi()
        }
    }
}
