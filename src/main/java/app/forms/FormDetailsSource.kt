package app.forms

import app.data.continuation.FormRepository
import app.flow.continuation.CapturedFormRepository
import forms.ui.AssignedFormUi

/** The form details the sub-form screens read through the captured-forms repository. */
val CapturedFormRepository.formDao: FormDetailsSource get() = FormDetailsSource(formUploader)

class FormDetailsSource(private val forms: FormRepository) {

    suspend fun getFormDetails(formId: Long): AssignedFormUi? =
        forms.getFormsByIds(arrayListOf(formId)).firstOrNull()
}
