/*
 * Receives S3 transfer events and moves their work into coroutines on the given scope, so database
 * and callback calls run as suspend code. Progress and error events go to separate coroutine
 * blocks. A completed state finishes the transfer, and any other state has its name stored. The
 * SignatureDao holds the status of each transfer, and the inherited callback hears about
 * refreshes, completions and failures.
 */
package app.upload

import app.consent.Logger2
import app.data.SignatureDao
import app.database.insert.AccountDao
import app.intent.AppComponent
import app.vision.telemetry.ByteWriterUtils
import app.vision.telemetry.ErrorReporter
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TransferListener2(
    accountDao: AccountDao,
    val dao: SignatureDao,
    private val scope: CoroutineScope,
) : S3UploadBase(accountDao) {

    override fun onProgressChanged(bytesCurrent: Long, bytesTotal: Long, id: Int) {
        scope.launch(block = ProgressUpdateCoroutine(bytesCurrent, bytesTotal, id, this@TransferListener2))
    }

    override fun onStateChanged(id: Int, state: TransferState?) {
        // A null state is dropped, so nothing is logged or stored.
        state ?: return
        scope.launch {
            Logger2.log("s3_x onStateChanged $id  - $state")
            if (state == TransferState.COMPLETED) {
                cancelTransfer(id)
            } else {
                dao.updateStatus(state.name, id.toString())
            }
        }
    }

    override suspend fun onPhotoFailed(photoName: String) {
        dao.getFailedItems(photoName).forEach {
            // Items already stored as COMPLETED are reported as completed instead of being
            // uploaded again.
            if (TransferState.getState(it.status) == TransferState.COMPLETED) {
                callback?.onUploadCompleted(it.subFormId, it.captureId)
            } else {
                // Each pending item waits one second before its upload, so three pending items
                // take at least three seconds in turn.
                delay(1_000)
                uploadOrResume(it)
            }
        }
    }

    override fun onError(id: Int, exception: Exception?) {
        Logger2.logError("s3_x onError $id", null)

        // With no exception, a fixed message is stored instead of a stack trace.
        val message = exception?.let {
            ByteWriterUtils.getStackTrace(exception = exception)
        } ?: "An error occurred but no exception was returned"

        scope.launch(block = SignatureSyncCoroutine(this@TransferListener2, id, message))
    }

    override suspend fun updateStatus(id: Int) {
        val msg = "The file either does’t exist or the current user does’t possess the " +
                "read permission on the image: %s"
        // The %s is filled with the transfer id, so id 7 produces a message ending "on the image:
        // 7".
        ErrorReporter.saveError(dao, id.toString(), String.format(msg, id))
        callback?.refresh()
    }

    override suspend fun saveUploadRecord(id: Int, uuid: String, status: String) {
        dao.updateSignatureStatus(
            uuid = uuid,
            transferId = id.toString(),
            status = status
        )
    }

    private suspend fun cancelTransfer(id: Int) {
        // Runs only when AppComponent.current is set; otherwise a NullPointerException is logged
        // and nothing is stored.
        AppComponent.current?.also {
            S3ClientHolder.provider.getTransferUtility(it).c(id)
            dao.updateTransfer(TransferState.COMPLETED.name, id.toString())
            // With no signature record for the id, the function returns after marking the transfer
            // completed, so the log line and the gc call are skipped.
            dao.getSignatureById(id.toString())?.also {
                callback?.onUploadCompleted(it.subFormId, it.captureId)
            } ?: return

            Logger2.log("s3_x Finish Signature ?   ")
            try {
                System.gc()
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }
            ?: Logger2.logException(exception = NullPointerException("Context is null"))
    }

}
