/*
 * Deletes a stored key for an upload id, then notifies the manager's callback if one is set.
 */
package app.valnozo

import app.vision.telemetry.ErrorReporter

class KeyRemoveTask(
    private val id: Int,
    private val key: String,
    private val manager: RejectedFormUploader,
) {
    suspend fun run() {
        ErrorReporter.removeKey(manager.dao, id.toString(), key)
        manager.callback?.notifyChanged()
    }
}
