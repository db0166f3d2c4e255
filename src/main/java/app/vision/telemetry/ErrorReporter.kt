package app.vision.telemetry

import app.data.CodeDao
import app.data.PhotoDao
import app.data.RejectedSubFormDao
import app.data.SignatureDao
import app.data.SignatureStatusUpdate
import app.data.PhotoDeleteTask
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import java.util.concurrent.Callable

/**
 * Writes an upload's failure back to its row: the error message and the FAILED state.
 */
object ErrorReporter {
    suspend fun recordFailure(dao: PhotoDao, transferId: String, message: String) {
        RoomCoroutines.execute(dao.database, PhotoDeleteTask(dao, message, TransferState.FAILED.name, transferId, 1))
    }

    /** The same for a code's upload: its Codes row gets the message and the FAILED state. */
    suspend fun saveError(dao: CodeDao, transferId: String, message: String) {
        RoomCoroutines.execute(dao.database, Callable {
            val statement = dao.codesLooker.acquire()
            statement.bindString(1, message)
            statement.bindString(2, TransferState.FAILED.name)
            statement.bindString(3, transferId)
            try {
                dao.database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    dao.database.setTransactionSuccessful()
                } finally {
                    dao.database.endTransaction()
                }
            } finally {
                dao.codesLooker.release(statement)
            }
        })
    }

    /** The same for a rejected photo's re-upload, found by its photo id. */
    suspend fun report(dao: RejectedSubFormDao, photoId: String, message: String) =
        updateRejected(dao, "UPDATE RejectedSubForms SET errorMessage = ?, status = ? WHERE photoId = ?", message, photoId)

    /** A failed rejected photo's transfer: the message and the FAILED state, and its transfer key is cleared. */
    suspend fun removeKey(dao: RejectedSubFormDao, transferId: String, message: String) =
        updateRejected(dao, "UPDATE RejectedSubForms SET errorMessage = ?, status = ?, transferId = '' WHERE transferId = ?", message, transferId)

    private suspend fun updateRejected(dao: RejectedSubFormDao, sql: String, message: String, key: String) {
        RoomCoroutines.execute(dao.database, Callable {
            val statement = dao.database.compileStatement(sql)
            statement.bindString(1, message)
            statement.bindString(2, TransferState.FAILED.name)
            statement.bindString(3, key)
            statement.executeUpdateDelete()
        })
    }

    /** The same for a signature's upload. */
    suspend fun saveError(dao: SignatureDao, transferId: String, message: String) {
        RoomCoroutines.execute(dao.database, SignatureStatusUpdate(dao, message, TransferState.FAILED.name, transferId, 1))
    }
}
