/*
 * Runs code-capture work on the IO dispatcher and reports results on two shared flows with no
 * replay. Stored captures go to the pending flow, and fetched local ids go to the result flow. The
 * view model also listens to the uploader: a timeout or retry triggers another fetch.
 */
package app.code.upload

import androidx.lifecycle.ViewModel
import app.consent.Logger2
import app.coroutines.CoroutineDispatchers
import app.payload.CodePayload
import app.store.FormFieldSyncer
import app.task.ViewModelScopes
import app.upload.PhotoStorage
import app.upload.PhotoSyncListener
import app.upload.S3UploadBase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class CodeViewModel(
    private val dispatcher: CoroutineDispatchers,
    internal val codeStore: FormFieldSyncer,
    internal val s3CodeUploader: PhotoStorage) : ViewModel(), PhotoSyncListener {
    /**
     * Carries pairs of a number and a capture id; resetCode always sends -1 as the number. With no
     * replay or buffer, a value emitted while nobody collects is dropped.
     */
    internal val pendingFlow = MutableSharedFlow<Pair<Int, String>>()
    private val resultFlow = MutableSharedFlow<Int>()
    fun getPendingFlow(): SharedFlow<Pair<Int, String>> {
        return pendingFlow
    }

    fun getResultFlow(): SharedFlow<Int> {
        return resultFlow
    }

    /** Clears what the scan flows hold, before a new scan result is handled. */
    fun reset() {
        pendingFlow.resetReplayCache()
        resultFlow.resetReplayCache()
    }

    override fun onCleared() {
        (s3CodeUploader as S3UploadBase).callback = null
    }

    fun launchUpload() {
        ViewModelScopes.scopeOf(this).launch(dispatcher.io) {
            try {
                // A stored value that is not an integer throws NumberFormatException. The catch
                // below then logs it, and nothing is emitted.
                val localId = codeStore.fetchCode().toInt()
                resultFlow.emit(localId)
            } catch (e: Exception) {
                Logger2.logError(e)
            }
        }
    }

    /** Stores the code capture on the IO dispatcher and reports it on the pending flow (resetCode); a failure is logged. */
    fun uploadCode(payload: CodePayload) {
        ViewModelScopes.scopeOf(this).launch(dispatcher.io) {
            try {
                resetCode(payload)
            } catch (e: Exception) {
                Logger2.logError(e)
            }
        }
    }

    override suspend fun onCodeRead(code: String) {
    }

    override suspend fun onCodeTimeout(remaining: Long, code: String) {
        // A timeout and a retry both re-run the same fetch; a read code triggers nothing.
        launchUpload()
    }

    override suspend fun onCodeRetry() {
        launchUpload()
    }
}
