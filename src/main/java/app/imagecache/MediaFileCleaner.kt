package app.imagecache

import android.net.Uri
import app.consent.Logger2
import app.data.SignatureDao
import app.entity2.SignatureEntity
import app.signature.SignaturePayload
import app.task.DispatchCallable
import app.util.Utils2
import app.vision.telemetry.RoomCoroutines
import forms.ui.FormSummaryUi
import telvonex.FormFieldSyncer
import roomtask.InsertTask
import java.util.UUID

/**
 * Cleans up files and rows for signature fields (field type 3).
 */
class MediaFileCleaner(val dao: SignatureDao) : FormFieldSyncer {
    override suspend fun pendingFiles(): List<String> {
        return Logger2.empty()
    }

    override suspend fun relatedFiles(captureId: Long): List<String> {
        return emptyList()
    }

    override suspend fun cleanUp(
        fieldType: Int,
        subFormId: Long,
        captureId: String
    ): Int {
        // Only signature fields are handled by this cleaner.
        if (fieldType != 3) {
            return 0
        }
        val signatureEntity = dao.getSignature(
            subFormId,
            captureId,
            ""
        )
        // Only a missing row is checked; a blank localURL still goes through parse and delete.
        if (signatureEntity != null) {
            val uri = Uri.parse(signatureEntity.localURL)
            Utils2.toFile(uri).delete()
        }
        // The row is deleted even if deleting the file failed, because the delete result is
        // ignored.
        return RoomCoroutines.execute(dao.db, InsertTask(7, subFormId, dao, captureId))
    }

    override suspend fun notifyUpdated(
        captureId: Long,
        propertyName: String?,
        repeaterSortNo: String?,
        repeaterId: String?
    ) {
    }

    override suspend fun notifyRemoved(
        captureId: Long,
        propertyName: String?,
        repeaterSortNo: String?,
        repeaterId: String?
    ) {
    }

    override suspend fun onFormSummary(formSummaryUi: FormSummaryUi?) {
        if (formSummaryUi is SignaturePayload) {
            val signaturePayload = formSummaryUi
            // The signature Uri is stored as its string form, and each save gets a new random
            // UUID.
            RoomCoroutines.execute(
                dao.db,
                DispatchCallable(
                    28,
                    dao,
                    SignatureEntity(
                        localURL = signaturePayload.signature.toString(),
                        timestamp = signaturePayload.timestamp,
                        address = signaturePayload.address,
                        subtitle = signaturePayload.subtitle,
                        latitude = signaturePayload.latitude,
                        longitude = signaturePayload.longitude,
                        uid = UUID.randomUUID().toString()
                    )
                )
            )
        }
    }
}
