/*
 * Syncs a note for the given ids, then runs submit; any Exception from either step is logged and
 * swallowed.
 */
package app.forms

import app.consent.Logger2

suspend fun FormViewModel2.safeSubmitAction(
    sectionId: String,
    formId: Long,
    fieldId: String,
    subFormId: String,
    submit: suspend () -> Unit
) {
  try {

    println()
    capturedRepository.noteSyncManager.syncNote(
        formId, sectionId, fieldId, subFormId)
    submit()
  } catch (e: Exception) {
    Logger2.logException(e)
  }
}
