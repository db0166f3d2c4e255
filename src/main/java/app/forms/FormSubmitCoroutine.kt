/*
 * Syncs the form's attachment, then runs the given action only if that sync succeeded; a failure
 * in either step is logged, not rethrown.
 */
package app.forms

import app.consent.Logger2

suspend fun FormViewModel2.formSubmitCoroutine(
    formId: String,
    timestamp: Long,
    token: String,
    verb: String,
    action: suspend () -> Unit
) {
    try {
        capturedRepository.attachmentSyncManager.syncAttachment(timestamp, formId, token, verb)
    } catch (e: Exception) {
        Logger2.logException(e)
        return
    }

    try {
        action()
    } catch (e: Exception) {
        Logger2.logException(e)
    }
}
