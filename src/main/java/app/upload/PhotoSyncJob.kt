/*
 * Links an S3 transfer id to a capture id and notifies observers. The pair is written through
 * PhotoRecordCalls, and then the owner's callback is asked to sync. Finally, the capture id of the
 * Photo row found for the transfer id is passed to onDelete.
 */
package app.upload

import android.os.CancellationSignal
import app.coroutines.RoomSQLiteQuery
import app.data.PhotoReadTask
import app.entity2.PhotoEntity
import app.vision.telemetry.PhotoRecordCalls
import app.vision.telemetry.RoomCoroutines
import kotlinx.coroutines.CoroutineScope

class PhotoSyncJob(
    private val owner: PhotoTransferListener,
    private val transferId: Int,
    private val captureId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * This method must be called from a suspending function
     * */
    suspend fun run() {
        PhotoRecordCalls.write(
            owner.photoDao,
            transferId.toString(),
            captureId
        )

        owner.callback?.onSync()

        // Nothing reaches onDelete when no row matches or the callback is null.
        fetchPhotoRecord()?.let {
            owner.callback?.onDelete(it.captureId)
        }
    }


    private suspend fun fetchPhotoRecord(): PhotoEntity? {
        val sql = "SELECT * FROM Photo WHERE transferId = ?"
        val statement = RoomSQLiteQuery.acquire(1, sql)
        // The transfer id is bound as text, the same form passed to the write above.
        statement.bindString(1, transferId.toString())

        val signal = CancellationSignal()
        val callable = PhotoReadTask(owner.photoDao, statement, 2)

        return RoomCoroutines.execute(
            owner.photoDao.database,
            signal,
            callable
        ) as PhotoEntity?
    }

}
