/*
 * Handles upload-listener callbacks for photo transfers to S3. It records progress, state and
 * errors in the photo database through RoomCoroutines tasks and then notifies an optional
 * callback. Each listener callback launches its work on the injected scope, so the listener
 * returns at once and the writes run asynchronously. When a transfer reaches COMPLETED,
 * finishUpload loads the stored transfer row, sends its details as a command and posts a localized
 * notification with the verdict. On acceptance it also marks the row completed and deletes the
 * transfer record. onSync, onRetry and onDelete pass stored uploads to the inherited
 * uploadOrResume.
 */
package app.sync.state

import android.annotation.SuppressLint
import app.R
import app.adapter2.DateFormatter
import app.command.CommandSender
import app.consent.Logger2 as NLog
import app.database.insert.AccountDao
import app.data.WriteTask
import app.intent.AppComponent
import app.notification.LocationStore
import app.notification.NotificationHelper
import app.upload.S3
import app.upload.S3UploadBase
import app.vision.telemetry.EvidenceUpdater
import app.vision.telemetry.RoomCoroutines
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import photodb.PhotoDao
import photodb.StatusUpdateTask
import photodb.TransferUpdateTask

class PhotoUploader(
    dao: AccountDao,
    private val scope: CoroutineScope,
    private val dao2: PhotoDao,
    private val commandSender: CommandSender,
    private val notifier: LocationStore,
) : S3UploadBase(dao) {

    /**
     * Runs for every progress report and persists the byte counts and percent, keyed by the
     * transfer id as a string.
     */
    override fun onProgressChanged(bytesCurrent: Long, bytesTotal: Long, id: Int) {
        scope.launch {
            // Integer percent, truncated: 512 of 2048 bytes gives 25. A zero bytesTotal gives 0.
            val progress = if (bytesTotal == 0L) 0 else (bytesCurrent * 100 / bytesTotal).toInt()

            NLog.log("s3_x onProgressChanged id: $id progress: $progress size: $bytesCurrent "+
                    " " +
                    "$bytesTotal")

            // WriteTask(dao, bytesCurrent, bytesTotal, progress, transferId, kind)
            RoomCoroutines.execute(dao2.db, WriteTask(
                dao2,
                bytesCurrent,
                bytesTotal,
                progress,
                id.toString(),
                5
            ))

            // Large transfers notify the listener only once per 20 % of progress
            when ((bytesTotal / 1000.0) >= 1024) {
                // The true branch applies when bytesTotal is at least 1,024,000 bytes; for
                // example, 2,048,000 bytes gives 2048.0, which is not below 1024.
                true -> {
                    // The callback fires only when the truncated percent is 19, 39, 59, 79 or 99,
                    // and it fires again on every report that lands on one of those values.
                    if (progress % 20 == 19)
                        callback?.onChanged()
                }
                false -> {
                    // Transfers below the threshold notify on every progress report.
                    callback?.onChanged()
                }
            }
        }
    }

    override fun onStateChanged(id: Int, state: TransferState?) {
        // A null state is ignored, and nothing is launched.
        if (state == null) return

        scope.launch {
            NLog.log("s3_x onStateChanged $id  - $state")

            when (state) {
                // Completion goes to finishUpload instead of a status write, and finishUpload
                // writes COMPLETED itself only when the result is 0.
                TransferState.COMPLETED -> {
                    finishUpload(id)
                }
                else -> {
                    // StatusUpdateTask(dao, status, transferId, variant)
                    RoomCoroutines.execute(dao2.db, StatusUpdateTask(
                        dao2,
                        state.name,
                        id.toString(),
                        1
                    ))
                }
            }
        }
    }

    /**
     * Logs on the calling thread, then stores the exception's stack trace, or a fixed message when
     * ex is null, as the error for that transfer id.
     */
    override fun onError(id: Int, ex: Exception?) {
        NLog.error("s3_x onError $id", null)

        val errorMessage = ex?.stackTraceToString()
            ?: "An error occurred but no exception was returned"

        scope.launch {
            EvidenceUpdater.markError(dao2, id.toString(), errorMessage)
            callback?.onChanged()
        }
    }

    /**
     * Uploads run one after another, each preceded by a 700 ms pause, because forEach here
     * suspends on delay for each item.
     */
    suspend override fun onSync() {
        val calneVex = dao2.getUploadList()

        calneVex.forEach {
            delay(700)
            uploadOrResume(this, it)
        }
    }

    suspend override fun onRetry(photoId: String) {
        // A missing upload row is reported as an exception rather than thrown.
        dao2.getUpload(photoId)?.let {
            uploadOrResume(this, it)
        } ?: NLog.report(Exception("Photo id to upload ? $photoId"))
    }

    suspend override fun onDelete(photoId: String) {
        dao2.getUpload(photoId)?.let {
            uploadOrResume(this, it)
        } ?: NLog.report(Exception("Photo id to upload ? $photoId"))
    }

    @SuppressLint("StringFormatMatches")
    suspend override fun updateStatus(id: Int) {
        EvidenceUpdater.markError(
            dao2, id.toString(), String.format(
                "The file either does’t exist or the current user does’t possess the read permission on the image: %s",
                id
            )
        )
        callback?.onChanged()
    }

    /**
     * Links the transfer id to id2 and the file key through a TransferUpdateTask.
     */
    suspend override fun saveUploadRecord(id: Int, id2: String, fileKey: String) {
        RoomCoroutines.execute(dao2.db, TransferUpdateTask(
            dao2,
            id.toString(), fileKey, id2, 1
        ))
    }

    // Reports a finished transfer to the server and notifies the user of the verdict
    suspend fun finishUpload(id: Int) {
        // Without the application context no transfer utility can be obtained, so the method
        // reports the problem and stops.
        val context = AppComponent.instance

        if (context == null) {
            NLog.report(NullPointerException("Context is null"))
            return
        }

        val utility = S3.getTransferUtility(context)
        // If there is no stored row for the id, the method ends without reporting.
        val dbTransfer = dao2.getUploadTransferById(id.toString()) ?: return
        // createAt is parsed again from its string form, so LocalDateTime.parse needs that string
        // to be in ISO local date-time form.
        val time = DateFormatter.format(LocalDateTime.parse(dbTransfer.createAt.toString()))

        // capture date, s3 key, latitude, longitude, observation
        val result = commandSender.sendCommand(
            "IMGAZ",
            arrayOf(time, dbTransfer.s3Key, dbTransfer.latitude,
            dbTransfer.longitude, dbTransfer.observation)
        )

        val helper = notifier as NotificationHelper

        // Any result other than 0, 1 or 2 yields the literal text unknown.
        val message = when (result) {
            0 -> helper.getLocalizedString(R.string.image_accepted_msg)
            1 -> helper.getLocalizedString(R.string.image_adjudicated_undetermined)
            2 -> helper.getLocalizedString(R.string.image_rejected_msg)
            else -> "unknown"
        }

        val notification = helper.buildNotification(
            helper.getLocalizedString(R.string.photo_verification),
            message, R.drawable.as_logo, null, "EvidenceChanges"
        )

        // If buildNotification returns null, nothing is posted, but the result handling below
        // still runs.
        if (notification != null)
            helper.postNotification(666, notification)

        // Only result 0 marks the row completed, deletes the transfer record and reports the
        // upload; results 1 and 2 leave both the row and the record in place.
        if (result == 0) {
            RoomCoroutines.execute(dao2.db, StatusUpdateTask(
                dao2,
                TransferState.COMPLETED.name,
                id.toString(),
                0
            ))
            utility.deleteTransferRecord(id)
            callback?.onUploaded(-1, dbTransfer.photoId)
        }

        try {
            System.gc()
        } catch (ex: Exception) {
            NLog.report(ex)
        }
    }
}
