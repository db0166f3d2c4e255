/*
 * Uploads rejected sub form records to S3 and then reports each finished upload to a rejection
 * api. Transfer callbacks from the base class are handed to task objects launched on the injected
 * scope, so they never block the caller. onSync reads RejectedSubForms rows with localStatus -88,
 * 2 or 1 and, one by one, either finishes a completed transfer or uploads or resumes the record.
 * finishUpload writes the completed state, reads the row back by transferId, picks one of two api
 * calls and records the outcome. All database access goes through RoomCoroutines read and write
 * with RejectedSubFormReader or update task objects.
 */
package app.valnozo

import android.os.CancellationSignal
import app.adapter2.DateFormatter
import app.consent.Logger2
import app.coroutines.RoomSQLiteQuery
import app.data.PhotoStatusTask
import app.data.RejectedSubFormDao
import form.entity.RejectedSubFormEntity
import app.data.RejectedSubFormReader
import app.data.RejectionIntUpdate
import app.data.RejectionTextUpdate
import app.database.insert.AccountDao
import app.intent.AppComponent
import app.network.ApiProvider
import android.text.TextUtils as TextChecks
import app.upload.Dispatchers2
import app.upload.S3UploadBase
import app.upload.c
import app.upload.uploadOrResume
import app.vision.telemetry.ErrorReporter
import app.vision.telemetry.RoomCoroutines
import app.vision.telemetry.await
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.solbeno.data.source.remote.models.form.rejected.SubFormReviewDTO
import com.solbeno.data.source.remote.models.form.rejected.SubFormReviewRqsDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.LocalDateTime

/**
 * Implementation of [S3UploadBase] that uploads rejected sub forms.
 */
class RejectedFormUploader(
    accountDao: AccountDao,
    private val scope: CoroutineScope,
    val dao: RejectedSubFormDao,
    private val apiProvider: ApiProvider
) : S3UploadBase(accountDao) {

    override fun onProgressChanged(progress: Long, maxSize: Long, transferId: Int) {
        // The work runs in a new coroutine on scope, so this callback returns without waiting for
        // ProgressChangedTask.
        scope.launch { ProgressChangedTask(progress, maxSize, transferId, this@RejectedFormUploader).run() }
    }

    override fun onStateChanged(transferId: Int, transferState: TransferState?) {
        // A null state is dropped here because StateChangedTask is given a non-null TransferState.
        if (transferState == null){
            return
        }
        scope.launch { StateChangedTask(transferId, transferState, this@RejectedFormUploader).run() }
    }

    override fun onError(transferId: Int, error: Exception?) {
        // KeyRemoveTask always receives text: the stack trace when an exception exists, otherwise
        // a fixed message.
        val error2 = if(error != null){
            error.stackTraceToString()
        }else{
            "An error occurred but no exception was returned"
        }
        scope.launch { KeyRemoveTask(transferId, error2, this@RejectedFormUploader).run() }
    }

    override suspend fun onSync() {
        try {
            // Matches rows whose localStatus is -88, 2 or 1, newest updateDate first, so recently
            // changed forms are handled before older ones.
            val listSql = "SELECT * FROM RejectedSubForms WHERE localStatus = " +
                "-88 OR localStatus " +
                "= 2 OR localStatus = " +
                    "1 ORDER by updateDate DESC"
            // Zero bind arguments, since this query has no placeholders.
            val statement = RoomSQLiteQuery.acquire(0, listSql)
            val itemList = RoomCoroutines.read(dao.database,
                cancellationSignal = CancellationSignal(),
                block = RejectedSubFormReader(dao, statement, 2)) as Iterable<RejectedSubFormEntity>

            // Items are processed strictly in sequence with a one second pause before each, so
            // five rows take at least five seconds.
            itemList.forEach { item ->
                delay(1000)
                // The stored status is mapped through TransferState.getState; a COMPLETED transfer
                // skips uploading and goes straight to finishUpload.
                if (TransferState.getState(item.status) == TransferState.COMPLETED) {
                    // If transferId is not numeric, this return leaves onSync itself, not just
                    // this item, so later rows wait for the next sync.
                    finishUpload(item.transferId.toIntOrNull() ?: return)
                } else {
                    uploadOrResume(item)
                }
            }
        } catch (e: Exception) {
            // Any exception ends the whole pass and is only printed to standard output.
            System.out.print(e)
        }
    }


    override suspend fun onDelete(id: String) {
        try {
            // One placeholder bound to id, and LIMIT 1 yields at most one row.
            val statement = RoomSQLiteQuery.acquire(1,
                "SELECT * FROM RejectedSubForms WHERE photoId = ? LIMIT 1")
            statement.bindString(1, id)
            val match = RoomCoroutines.read(dao.database,
                cancellationSignal = CancellationSignal(),
                block = RejectedSubFormReader(dao, statement, 3)) as RejectedSubFormEntity?
            if (match != null) {
                // When no row matches the id, nothing is uploaded.
                uploadOrResume(match)
            }
        } catch (e: Exception) {
            Logger2.error(e)
        }
    }

    override suspend fun updateStatus(transferId: Int) {
        // The transfer id, as text, is the photo id under which the error is reported.
        val photoId = transferId.toString()
        ErrorReporter.report(
            dao, photoId,
            String.format("The file either does\u2019t exist or the current user does\u2019t possess the read permission on the image: %s",
                transferId
            )
        )
        // With no callback set, the ?. call skips the checkpoint notification.
        callback?.onCheckpoint()
    }

    /**
     * Stores the remote url and key of the upload for the given transfer.
     */
    override suspend fun saveUploadRecord(transferId: Int,
                                          s3Key: String, remoteUrl: String) {

        // The transfer id as text is the photo id key for the stored key and url.
        val photoId = transferId.toString()
        RoomCoroutines.write(dao.database,
            PhotoStatusTask(dao,
                photoId, remoteUrl, s3Key, 0))
    }

    /**
     * Finish the S3 uploading part and move to notify the api about the photos
     */
    suspend fun finishUpload(transferId: Int){
        var context = AppComponent.instance
        // Without an AppComponent instance no transfer utility can be obtained, so the method logs
        // and returns before any database write.
        if (context == null){
            Logger2.error(NullPointerException("Context is null"))
            return
        }
        Logger2.info("s3_x uploadFinish $transferId")
        val transferUtility =
            Dispatchers2.s3ClientProvider.getTransferUtility(context)

        transferUtility.c(transferId)
        val photoId = transferId.toString()
        val completed = TransferState.COMPLETED.name
        // The completed state name is written for this photo id before the row is read back and
        // before any api call.
        RoomCoroutines.write(dao.database,
            RejectionTextUpdate(dao,completed,photoId, 1))

        // Look up the uploaded record before notifying the api
        val query = "SELECT * FROM RejectedSubForms WHERE " +
            "transferId = ? LIMIT 1"
        val statement = RoomSQLiteQuery.acquire(1, query)
        // Bound as text because the query compares transferId with a string.
        statement.bindString(1, photoId)
        val selectedTransfer = RoomCoroutines.read(dao.database,
            cancellationSignal = CancellationSignal(),
            block = RejectedSubFormReader(dao, statement, 4)
        ) as RejectedSubFormEntity?
        if(selectedTransfer== null){
            // With no matching row the status stays written but no api call is made.
            return
        }
        val api = apiProvider.provideRejection()

        callback?.onCheckpoint()
        val updateDate = selectedTransfer.updateDate

        try {
            // TextUtils.isEmpty counts null as empty, so a missing rejectedPhotoURL selects
            // registerEmptyCapture with group, capture and rejection ids; otherwise
            // registerRecapture gets the shorter DTO.
            val call = if(TextChecks.isEmpty(selectedTransfer.rejectedPhotoURL)){
                api.registerEmptyCapture(
                    SubFormReviewRqsDTO(
                        selectedTransfer.rejectedPhotoURL,
                        selectedTransfer.groupCaptureId,
                        selectedTransfer.captureId,
                        selectedTransfer.rejectionId,
                        selectedTransfer.s3Key,
                        selectedTransfer.observation,
                        DateFormatter.format(updateDate),
                        selectedTransfer.latitude,
                        selectedTransfer.longitude
                    ), device
                )
            }else {
                api.registerRecapture(
                    SubFormReviewDTO(
                        selectedTransfer.rejectedPhotoURL,
                        selectedTransfer.s3Key,
                        selectedTransfer.observation,
                        DateFormatter.format(updateDate),
                        selectedTransfer.latitude,
                        selectedTransfer.longitude
                    ), device
                )
            }
            // await suspends until the call ends; a failed request throws into the catch below and
            // is only logged.
            val response = call.await()
            val result = response.body()
            // A null or blank body is reported with the current time, the body and the error body
            // text.
            if (result == null || result.isBlank()) {
                val errorText = "Invalid server response. ${LocalDateTime.now()}\n$result\n" +
                        "Error:  ${response.errorBody()?.string()}"

                ErrorReporter.report(dao, selectedTransfer.photoId, errorText)
            } else {
                // A non-blank body leads to an integer update of 0 for the photo id, then
                // onPhotoFailed with -1 on the callback if one is set.
                RoomCoroutines.write(dao.database,
                    RejectionIntUpdate(dao,0, selectedTransfer.photoId, 0))
                callback?.onPhotoFailed(-1, selectedTransfer.photoId)
            }
            System.gc()
        } catch (e: Exception) {
            Logger2.error(e)
        }

    }


}
