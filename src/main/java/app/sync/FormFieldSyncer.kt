package app.sync

import forms.ui.FormSummaryUi

/**
 * One store of captured field values (basic controls, photos, signatures, codes, points …) as the
 * sub-form repository drives it: [syncForm] hands on the values of one captured sub-form,
 * [updateSubmitStatus] records the outcome of a form's submission.
 */
interface FormFieldSyncer {

    suspend fun syncForm(type: Int, subFormId: Long, captureId: String)

    suspend fun updateSubmitStatus(form: FormSummaryUi)
}
