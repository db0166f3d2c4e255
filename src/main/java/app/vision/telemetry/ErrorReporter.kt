package app.vision.telemetry

import app.data.PhotoDao
import app.data.PhotoDeleteTask
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

/**
 * Writes an upload's failure back to its row: the error message and the FAILED state.
 */
object ErrorReporter {
    suspend fun recordFailure(dao: PhotoDao, transferId: String, message: String) {
        RoomCoroutines.execute(dao.database, PhotoDeleteTask(dao, message, TransferState.FAILED.name, transferId, 1))
    }
}
