package app.upload

import android.os.CancellationSignal
import app.coroutines.SqlQuery
import app.data.CodeDao
import app.data.CodesDeleteCallable
import app.data.QueryTask
import app.data.WriteTask
import app.entity2.CodesEntity
import app.vision.telemetry.RoomCoroutines

/** Stores the state of a code's upload under its transfer id. */
suspend fun CodeDao.updateStatus(status: String, transferId: String) {
    RoomCoroutines.execute(database, CodesDeleteCallable(this, status, transferId, 0))
}

/** Stores a code upload's progress; a lower percentage than the stored one changes nothing. */
suspend fun CodeDao.updateProgress(current: Long, total: Long, progress: Int, id: String) {
    RoomCoroutines.execute(database, WriteTask(this, current, total, progress, id, 0))
}

/** The Codes row of an upload, by its transfer id. */
suspend fun CodeDao.getCodeRecordByTransferId(transferId: String): CodesEntity? {
    val query = SqlQuery.create(1, "SELECT * FROM Codes WHERE transferId = ?")
    query.bindString(1, transferId)
    return RoomCoroutines.query(database, CancellationSignal(), QueryTask(this, query, 3)) as CodesEntity?
}
