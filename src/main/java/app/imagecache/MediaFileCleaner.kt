/*
 * Implements FormFieldSyncer for signature records kept through SignatureDao. The syncForm path
 * mirrors the photo cleaner: it deletes the stored signature's local file, then returns the result
 * of an InsertTask run on the DAO's database. updateSubmitStatus turns a SignaturePayload into a
 * new SignatureEntity.
 */
package app.imagecache

import android.net.Uri
import app.consent.Logger2
import app.data.SignatureDao
import app.entity2.SignatureEntity
import app.signature.SignaturePayload
import app.util.Utils2
import app.vision.telemetry.RoomCoroutines
import forms.ui.FormSummaryUi
import app.sync.FormFieldSyncer
import tasks.InsertTask
import java.util.UUID

class MediaFileCleaner(val dao: SignatureDao) : FormFieldSyncer {
    override suspend fun countPending(): List<String> {
        return Logger2.empty()
    }

    override suspend fun selectOptions(captureId: Long): List<String> {
        return emptyList()
    }

    override suspend fun syncForm(
        fieldType: Int,
        subFormId: Long,
        captureId: String
    ): Int {
        // Only signature fields are handled by this cleaner.
        if (fieldType != 3) {
            // Field types other than 3 return 0 at once, so no lookup or deletion happens for
            // them.
            return 0
        }
        val signatureEntity = dao.getSignature(
            subFormId,
            captureId,
            ""
        )
        // Every record that is found has its localURL parsed and its file deleted. There is no
        // blank check here, unlike the photo path, and the delete's outcome is ignored.
        if (signatureEntity != null) {
            val uri = Uri.parse(signatureEntity.localURL)
            Utils2.toFile(uri).delete()
        }
        // The task's Int is returned whether or not a record or file existed.
        return RoomCoroutines.execute(dao.database, InsertTask(7, subFormId, dao, captureId))
    }

    override suspend fun syncAttachment(
        captureId: Long,
        propertyName: String,
        repeaterSortNo: String,
        repeaterId: String
    ) {
    }

    override suspend fun syncNote(
        captureId: Long,
        propertyName: String,
        repeaterSortNo: String,
        repeaterId: String
    ) {
    }

    override suspend fun updateSubmitStatus(formSummaryUi: FormSummaryUi) {
        if (formSummaryUi is SignaturePayload) {
            val signaturePayload = formSummaryUi
            // The description slot is always an empty string, since the payload's signature Uri is
            // stored in the first field instead. Each entity gets its own random UUID.
            dao.insert(
                SignatureEntity(
                    signaturePayload.signature.toString(),
                    "",
                    signaturePayload.timestamp,
                    signaturePayload.address,
                    signaturePayload.subtitle,
                    signaturePayload.latitude,
                    signaturePayload.longitude,
                    UUID.randomUUID().toString(),
                    "", "", 0L, 0L, 0, "", ""
                )
            )
        }
    }
}
