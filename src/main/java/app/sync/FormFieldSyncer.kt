package app.sync

import forms.ui.FormSummaryUi

/**
 * One store of captured field values (basic controls, photos, signatures, codes, points …) as the
 * sub-form repository drives it: [updateSubmitStatus] stores the values of a saved capture in the
 * store's table when the payload is of its type, [syncForm] deletes a captured sub-form's rows (and
 * files) when the type is the store's and gives how many went.
 */
interface FormFieldSyncer {

    suspend fun syncForm(type: Int, subFormId: Long, captureId: String): Int

    /** Takes one code off the captured sub-form's rows. */
    suspend fun syncAttachment(subFormId: Long, captureId: String, value: String, repeaterSubGroupId: String)

    /** Takes one attached file (its uri) off the captured sub-form's rows. */
    suspend fun syncNote(subFormId: Long, captureId: String, value: String, repeaterSubGroupId: String)

    suspend fun updateSubmitStatus(form: FormSummaryUi)

    /** The store's values still to upload (a count, or a list), or an empty list. */
    suspend fun countPending(): Any?

    /** The store's definition rows of the sub-form, or an empty list. */
    suspend fun selectOptions(subFormId: Long): List<Any?>
}
