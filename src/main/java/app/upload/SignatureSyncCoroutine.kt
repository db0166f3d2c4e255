/*
 * Records a failed state for a signature transfer and informs the callback. The state is saved for
 * the transfer id and the callback refreshes. Then the Signature row with that transferId is
 * loaded and, if one exists, its capture id is passed to onUploadFailed.
 */
package app.upload

import android.os.CancellationSignal
import app.vision.telemetry.s0_2 as CoroutinesRoom
import app.coroutines.RoomSQLiteQuery
import app.data.SignatureLoader as PhotoLoader
import app.upload.TransferListener2 as ScopeLauncher
import app.vision.telemetry.ErrorReporter
import app.data.SignatureDao as UploadDao
import app.entity2.SignatureEntity
import kotlinx.coroutines.CoroutineScope

class SignatureSyncCoroutine(val uploader: ScopeLauncher, val transferId: Int, val state: String) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ErrorReporter.saveError(uploader.dao, transferId.toString(), state)
        uploader.callback?.refresh()

        val photoDao: UploadDao = uploader.dao
        val id = transferId.toString()
        val statement = RoomSQLiteQuery.o(1, "SELECT * FROM Signature WHERE transferId = ?")
        statement.bindString(1, id)
        val cancellationSignal = CancellationSignal()
        val obj = CoroutinesRoom.a(photoDao.database, cancellationSignal, PhotoLoader(photoDao, statement, 2))
        // With no matching row the work ends after the refresh, and no failure is reported.
        val signatureEntity = (obj as SignatureEntity?) ?: return
        uploader.callback?.onUploadFailed(signatureEntity.captureId)
    }
}
