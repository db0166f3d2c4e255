package app.upload

import android.os.CancellationSignal
import app.data.PhotoDao
import app.data.PhotoDeleteTask
import app.data.PhotoReadTask
import app.data.PhotoUpdateTask
import app.entity2.PhotoEntity
import app.vision.telemetry.RoomCoroutines
import V0.H_2

/** The Photo rows of one capture. */
@Suppress("UNCHECKED_CAST")
suspend fun PhotoDao.findByCaptureId(captureId: String): List<PhotoEntity> {
    val statement = H_2.o(1, "SELECT * FROM Photo WHERE captureId = ?")
    statement.v(1, captureId)
    return RoomCoroutines.query(database, CancellationSignal(), PhotoReadTask(this, statement, 1)) as List<PhotoEntity>
}

/** The Photo row of an upload, by its transfer id. */
suspend fun PhotoDao.findByTransferId(transferId: String): PhotoEntity? {
    val statement = H_2.o(1, "SELECT * FROM Photo WHERE transferId = ?")
    statement.v(1, transferId)
    return RoomCoroutines.query(database, CancellationSignal(), PhotoReadTask(this, statement, 0)) as PhotoEntity?
}

/** Stores the transfer id and S3 key of a photo's upload. */
suspend fun PhotoDao.updateTransfer(transferId: String, s3Key: String, photoId: String) {
    RoomCoroutines.execute(database, PhotoDeleteTask(this, transferId, s3Key, photoId, 0))
}

/** Stores a final state (COMPLETED) of an upload and marks it 100 % done. */
suspend fun PhotoDao.updateStateByTransferId(state: String, transferId: String) {
    RoomCoroutines.execute(database, PhotoUpdateTask(this, state, transferId, 1))
}
