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

    /** Takes one value (a code, an attached file's uri) off the captured sub-form's rows. */
    suspend fun syncAttachment(subFormId: Long, captureId: String, value: String, repeaterSubGroupId: String)
}
