package app.upload

import android.os.CancellationSignal
import app.command.CommandSender
import app.consent.Logger2
import app.coroutines.SqlQuery
import app.data.CodeDao
import app.data.CodesCountCallable
import app.data.CodesDeleteCallable
import app.data.CodesUpdateCallable
import app.data.QueryTask
import app.data.WriteTask
import app.database.insert.AccountDao
import app.entity2.CodesEntity
import app.intent.AppComponent
import app.notification.LocationStore
import app.notification.NotificationHelper
import app.util.Utils2
import app.vision.telemetry.ByteWriterUtils
import app.vision.telemetry.ErrorReporter
import app.vision.telemetry.RoomCoroutines
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reacts to S3 transfer callbacks by keeping the Codes table in step and notifying the UI.
 * Database work is launched on the given scope because these callbacks are not suspend functions.
 */
class S3TransferListener(
    accountDao: AccountDao,
    val dao: CodeDao,
    private val notifier: LocationStore,
    private val commands: CommandSender,
    private val scope: CoroutineScope
) : S3UploadBase(accountDao) {

    override fun onStateChanged(id: Int, state: TransferState?) {
        // A null state carries nothing to act on, so it is dropped before any coroutine is
        // launched.
        if (state == null) return
        scope.launch {
            // Only COMPLETED triggers cleanup. Other states are ignored here, and failures arrive
            // through onError instead.
            if (state == TransferState.COMPLETED) {
                finishUpload(id)
            }
        }
    }

    override fun onProgressChanged(current: Long, total: Long, id: Int) {
        scope.launch {
            // Integer percent, truncated; a zero total gives 0. The row stores the bytes and the
            // percent, unless it already holds a higher one.
            val progress = if (total == 0L) 0 else (current * 100 / total).toInt()
            RoomCoroutines.execute(dao.database, WriteTask(dao, current, total, progress, id.toString(), 0))
            callback?.onTransferChanged()
        }
    }

    override suspend fun onComplete(exception: String) {
        val query = SqlQuery.create(1, "SELECT * FROM Codes WHERE captureId = ?")
        query.bindString(1, exception)
        val signal = CancellationSignal()
        val task = QueryTask(dao, query, 2)
        // Codes already marked COMPLETED only notify the callback. Any other status is retried
        // through uploadOrResume, one second apart.
        val data = RoomCoroutines.query(dao.database, signal, task) as List<CodesEntity>
        for (code in data) {
            if (TransferState.getState(code.status) == TransferState.COMPLETED) {
                callback?.onCodeUploaded(code.subFormId, code.captureId)
            } else {
                delay(1000L)
                uploadOrResume(code)
            }
        }
    }

    override suspend fun onCleanup() {
        val query = SqlQuery.create(1, "SELECT * FROM Codes WHERE subFormId = ? AND status != 'COMPLETED'")
        // Pending rows for subFormId -666 are re-submitted. The 'COMPLETED' literal must match
        // TransferState.COMPLETED.name, which is the value finishUpload writes.
        val signal = Utils2.startCancellableLong(query, -666L, 1)
        val task = QueryTask(dao, query, 1)
        val data = RoomCoroutines.query(dao.database, signal, task) as List<CodesEntity>
        for (code in data) {
            delay(1000L)
            uploadOrResume(code)
        }
    }

    suspend fun finishUpload(id: Int) {
        val context = AppComponent.instance ?: run {
            Logger2.logException(NullPointerException("Context is null"))
            return
        }

        val tu = Dispatchers2.getTransferUtility(context)
        tu.c(id)

        val idStr = id.toString()

        // The status is written before the row is read back, so the COUNT below no longer counts
        // this transfer as pending.
        RoomCoroutines.execute(dao.database, CodesDeleteCallable(dao, TransferState.COMPLETED.name, idStr, 1))

        val query = SqlQuery.create(1, "SELECT * FROM Codes WHERE transferId = ?")
        query.bindString(1, idStr)
        val signal = CancellationSignal()
        val task = QueryTask(dao, query, 3)
        val data = RoomCoroutines.query(dao.database, signal, task) as CodesEntity?

        if (data == null) {
            // If no row matches the transfer id, there is nothing to report and the steps below
            // are skipped.
            return
        }

        val exception = data.captureId

        Logger2.log("s3_x-fin uploadFinish ? $exception   --- $id")

        val subFormId = data.subFormId
        callback?.onCodeUploaded(subFormId, exception)
        // Only rows with subFormId -666 send the LCBR command and post a notification. Other rows
        // stop after the callback.
        if (subFormId == -666L) {
            val query = SqlQuery.create(1, "SELECT COUNT(*) FROM Codes WHERE subFormId = ? AND status != 'COMPLETED'")
            val signal2 = Utils2.startCancellableLong(query, subFormId, 1)
            val task2 = QueryTask(dao, query, 4)
            val result = RoomCoroutines.query(dao.database, signal2, task2) as Number
            val stillPendingUploads = result.toInt()

            val metadata = arrayOf<Any>(data.format, data.codeValue, data.latitude, data.longitude, data.s3Key)
            // The command must return a Number. A non-zero code is treated as failure and posts
            // the first notification.
            val errorCode = commands.sendCommand("LCBR", metadata)

            if (!((errorCode as Number).toInt() == 0)) {
                val helper = notifier as NotificationHelper
                val notification = helper.buildNotification(
                    helper.getLocalizedString(2131886640),
                    helper.getLocalizedString(2131886634),
                    2131230988,
                    null,
                    "EvidenceChanges"
                )

                if (notification != null) {
                    // Both outcomes post with id 666, so a later notification replaces an earlier
                    // one instead of stacking.
                    helper.postNotification(666, notification)
                }
            } else {
                RoomCoroutines.execute(dao.database, CodesCountCallable(dao, data.photoId, subFormId, 1))

                // The success notification appears only when this upload was the last
                // non-COMPLETED row for the sub-form.
                if (stillPendingUploads == 0) {
                    val helper = notifier as NotificationHelper
                    val notification = helper.buildNotification(
                        helper.getLocalizedString(2131886641),
                        helper.getLocalizedString(2131886636),
                        2131231141,
                        null,
                        "EvidenceChanges"
                    )

                    if (notification != null) {
                        helper.postNotification(666, notification)
                    }
                }
            }
        }
        try {
            System.gc()
        } catch (t: Exception) {
            Logger2.logException(t)
        }
    }

    override suspend fun updateStatus(bucketId: Int) {
        val idStr = bucketId.toString()
        // The message is stored against the transfer id, which lets the UI show it for that row.
        val msg = String.format("The file either does\u2019t exist or the current user does\u2019t possess the read permission on the image: %s", bucketId)
        ErrorReporter.saveError(dao, idStr, msg)

        callback?.onTransferChanged()
    }

    override suspend fun saveUploadRecord(bucketId: Int, url: String, exception: String) {
        val idStr = bucketId.toString()
        RoomCoroutines.execute(dao.database, CodesUpdateCallable(dao, idStr, exception, url, 0))
    }

    override fun onError(id: Int, ex: Exception?) {
        Logger2.logError("s3_x onError $id", null)
        // Without an exception, a fixed message is stored, so the row still records that the
        // transfer failed.
        val message = if (ex != null) ByteWriterUtils.toStackTrace(ex) else "An error occurred but no exception was returned"
        scope.launch {
            ErrorReporter.saveError(dao, id.toString(), message)
            callback?.onTransferChanged()
        }
    }
}
