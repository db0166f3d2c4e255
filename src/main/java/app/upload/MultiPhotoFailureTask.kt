package app.upload

import android.os.CancellationSignal
import app.coroutines.SqlQuery
import app.data.PhotoQueryTask
import app.data.PhotoUpdateTask2
import app.entity2.MultiPhotoEntity
import app.vision.telemetry.RoomCoroutines
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

/**
 * Marks the MultiPhoto row FAILED and then tells the callback which capture failed. The row is
 * read back after the update, using the transfer id, to get its captureId.
 */
suspend fun TransferSyncService.multiPhotoFailure(id: Int, transferId: String) {
    val idStr = id.toString()

    RoomCoroutines.execute(dao.database, PhotoUpdateTask2(dao, transferId, TransferState.FAILED.name, idStr, 1))
    callback?.onTransferChanged()

    val query = SqlQuery.create(1, "SELECT * FROM MultiPhoto WHERE transferId = ?")
    query.bindString(1, idStr)
    val signal = CancellationSignal()
    val task = PhotoQueryTask(dao, query, 3)
    val data = RoomCoroutines.query(dao.database, signal, task) as MultiPhotoEntity?

    if (data == null) {
        // If there is no matching row, onPhotoFailed is not called.
        return
    }
    callback?.onPhotoFailed(data.captureId)
}
