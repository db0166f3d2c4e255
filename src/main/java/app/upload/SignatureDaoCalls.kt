package app.upload

import android.os.CancellationSignal
import app.coroutines.RoomSQLiteQuery
import app.data.SignatureDao
import app.data.SignatureLoader
import app.data.SignatureStatusUpdate
import app.data.SignatureTransferUpdate
import app.entity2.SignatureEntity
import app.vision.telemetry.RoomCoroutines

/** Stores the state of a signature's upload under its transfer id. */
suspend fun SignatureDao.updateStatus(status: String, transferId: String) {
    RoomCoroutines.execute(database, SignatureTransferUpdate(this, status, transferId, 0))
}

/** Stores a final state (COMPLETED) of a signature's upload and marks it 100 % done. */
suspend fun SignatureDao.updateTransfer(status: String, transferId: String) {
    RoomCoroutines.execute(database, SignatureTransferUpdate(this, status, transferId, 1))
}

/** Stores the transfer id and S3 key of the signature [uuid]'s upload. */
suspend fun SignatureDao.updateSignatureStatus(uuid: String, transferId: String, status: String) {
    RoomCoroutines.execute(database, SignatureStatusUpdate(this, transferId, status, uuid, 0))
}

/** The Signature rows of one capture. */
@Suppress("UNCHECKED_CAST")
suspend fun SignatureDao.getFailedItems(captureId: String): List<SignatureEntity> {
    val query = RoomSQLiteQuery.acquire(1, "SELECT * FROM Signature WHERE captureId = ?")
    query.bindString(1, captureId)
    return RoomCoroutines.query(database, CancellationSignal(), SignatureLoader(this, query, 1)) as List<SignatureEntity>
}

/** The Signature row of an upload, by its transfer id. */
suspend fun SignatureDao.getSignatureById(transferId: String): SignatureEntity? {
    val query = RoomSQLiteQuery.acquire(1, "SELECT * FROM Signature WHERE transferId = ?")
    query.bindString(1, transferId)
    return RoomCoroutines.query(database, CancellationSignal(), SignatureLoader(this, query, 0)) as SignatureEntity?
}
