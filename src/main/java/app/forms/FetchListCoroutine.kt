/*
 * Fetches one form's sub-forms, emits them, then waits one second before returning.
 */
package app.forms

import kotlinx.coroutines.delay

suspend fun SynFormsViewModel2.fetchListCoroutine(
    formId: String
) {
    val result = repository.fetchSubForms(formId)
    flow.emit(result)
    delay(1000)
}
