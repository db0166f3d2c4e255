package app.upload

import android.os.CancellationSignal
import app.consent.Logger2
import app.coroutines.RoomSQLiteQuery
import app.data.MultiPhotoDao
import app.data.PhotoQueryTask
import app.data.PhotoUpdateTask2
import app.data.TransferUpdateTask
import app.database.insert.AccountDao
import app.entity2.MultiPhotoEntity
import app.intent.AppComponent
import app.util.Utils2
import app.vision.telemetry.ByteWriterUtils
import app.vision.telemetry.RoomCoroutines
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A S3 photo upload service listener implementation for Multi-Photo entities
 *
 * This implementation class hooks into the lifecycle of TransferUtility
 * upload processes and propagates the corresponding state via the database
 * to the observers of the underlying data record entities
 *
 */
class TransferSyncService(
    accountDao: AccountDao,
    val dao: MultiPhotoDao,
    private val scope: CoroutineScope
) : S3UploadBase(accountDao) {


    /**
     * Handle running a job task for onProgressChanged tracking callbacks from AWS S3 client library
     */
    override fun onProgressChanged(bytesCurrent: Long, bytesTotal: Long, id: Int) {
        // Each callback launches its own coroutine, so the progress writes for one transfer are
        // not guaranteed to run in the order they arrived.
        scope.launch {
            reportProgress(bytesCurrent, bytesTotal, id)
        }
    }

    /**
     * Handle running a job task for onStateChanged tracking callbacks from AWS S3 client library
     */
    override fun onStateChanged(id: Int, newState: TransferState?) {
        // A null state carries nothing to record, so neither the log entry nor the database write
        // happens.
        if (newState == null) {
            return
        }

        scope.launch {
            Logger2.info("s3_x onStateChanged $id  - $newState")
            // COMPLETED takes the finishing path, which also checks the capture's other records;
            // every other state is only written to the record.
            if (newState === TransferState.COMPLETED) {
                finishMultiPhotoTransfer(id)
            } else {
                RoomCoroutines.execute(
                    dao.database,
                    TransferUpdateTask(dao, newState.name, id.toString(), 0)
                )
            }
        }
    }

    /**
     * Resume the upload of each unfinished MultiPhoto record of a capture and report the
     * completed ones to the callback
     *  @param dir the capture id shared by the MultiPhoto records
     */
    override suspend fun onPhotoSaved(dir: String) {
        val sql = "SELECT * FROM MultiPhoto WHERE captureId = ?"
        val statement = RoomSQLiteQuery.acquire(1, sql)
        statement.bindString(1, dir)
        val signal = CancellationSignal()
        val callable = PhotoQueryTask(dao, statement, 2)
        // The query is bound to this capture id only, so records of other captures are never
        // resumed here.
        val photos = RoomCoroutines.execute(dao.database, signal, callable) as List<MultiPhotoEntity>
        var first = photos.iterator()
        // When the capture has no MultiPhoto records, nothing is uploaded and the callback is not
        // called.
        if (!first.hasNext()) {
            return
        }
        var element = first.next()

        // The first record waits one second before its upload starts, and each later record waits
        // another second after the one before it.
        delay(1000)
        do {
            // Records already marked COMPLETED are only reported to the callback, so their upload
            // is never started again.
            if (TransferState.getState(element.status) === TransferState.COMPLETED) {
                callback?.onCompleted(element.subFormId, element.captureId)
            } else {
                uploadOrResume(element)
            }
            if (!first.hasNext()) {
                break
            }
            element = first.next()

            delay(1000)
        } while (true)
    }

    /**
     * Propagate the error message to the observers of the associated database record
     * */
    override fun onError(id: Int, ex: Exception?) {
        Logger2.warn("s3_x onError $id  $ex")
        val message: String?
        if (ex != null) {
            // The whole stack trace is stored as the message, so observers of the record can see
            // where the failure came from.
            message = ByteWriterUtils.stackTraceString(ex)
        } else {
            message = "An error occurred but no exception was returned"
        }

        scope.launch {
            multiPhotoFailure(id, message)
        }
    }

    /**
     * Request a sync of the observers
     * @param id  the identifier of the job to update
     */
    override suspend fun updateStatus(id: Int) {
        callback?.onSync()
    }

    /**
     * This method must be called from a suspending function
     * */
    override suspend fun saveUploadRecord(id: Int, imageURL: String, captureId: String) {
        RoomCoroutines.execute(
            dao.database,
            PhotoUpdateTask2(dao, id.toString(), captureId, imageURL, 0)
        )
    }

    /**
     * Called from onStateChanged when the transfer has completed. Marks the record as completed
     * and, once no MultiPhoto of the same capture and sub form is left unfinished, reports the
     * capture as completed to the callback
     * */
    private suspend fun finishMultiPhotoTransfer(id: Int) {
        val context = AppComponent.context
        // Without a context the transfer utility cannot be obtained, so the record is left in its
        // earlier state and the callback is not called.
        if (context == null) {
            Logger2.error(NullPointerException("Context is null"))
            return
        }

        val utility = Dispatchers2.s3ClientProvider.getTransferUtility(context)
        utility!!.c(id)

        RoomCoroutines.execute(
            dao.database,
            TransferUpdateTask(dao, TransferState.COMPLETED.name, id.toString(), 1)
        )


        var sql = "SELECT * FROM MultiPhoto WHERE transferId = ?"
        var statement = RoomSQLiteQuery.acquire(1, sql)
        statement.bindString(1, id.toString())

        var callable = PhotoQueryTask(dao, statement, 3)
        // If no MultiPhoto holds this transfer id, the method stops here and the capture is not
        // checked for completion.
        var transfer = RoomCoroutines.execute(dao.database, CancellationSignal(), callable) as MultiPhotoEntity? ?: return


        var dir = transfer.captureId
        val sub = transfer.subFormId

        // This counts the records of the same capture and sub form whose status is not COMPLETED;
        // zero means the whole group has finished.
        sql = "SELECT COUNT(*) FROM MultiPhoto WHERE captureId = ? "
        sql += "AND subFormId =? AND status != ?"
        statement = RoomSQLiteQuery.acquire(3, sql)
        statement.bindString(1, dir)
        statement.bindLong(sub, 2)

        val signal = Utils2.startCancellable(statement, 3, TransferState.COMPLETED.name)
        callable = PhotoQueryTask(dao, statement, 4)
        val count = RoomCoroutines.execute(dao.database, signal, callable) as Int

        // Observers are synced in every case, while onCompleted is called only once the count
        // reaches zero.
        callback?.onSync()

        Logger2.info("s3_x Finish MultiPhoto ? $count  ")
        // The record for this transfer was marked COMPLETED above, so it is already left out of
        // the count.
        if (count == 0) {
            callback?.onCompleted(sub, dir)
        }

        // Forcibly trigger the Garbage Collector
        try {
            System.gc()
        } catch (ex: Exception) {
            Logger2.error(ex)
        }

    }

}
