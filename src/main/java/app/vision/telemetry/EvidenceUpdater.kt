package app.vision.telemetry

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import photodb.PhotoDao
import photodb.TransferUpdateTask

/** Writes a photo evidence upload's failure back to its row: the error message and the FAILED state. */
object EvidenceUpdater {
    suspend fun markError(dao: PhotoDao, transferId: String, message: String) {
        RoomCoroutines.execute(dao.db, TransferUpdateTask(dao, message, TransferState.FAILED.name, transferId, 0))
    }
}
