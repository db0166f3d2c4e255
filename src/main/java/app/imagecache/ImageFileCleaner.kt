/*
 * Implements FormFieldSyncer for photo records kept through PhotoDao. syncForm deletes a stored
 * photo's local file and then runs an InsertTask on the DAO's database. updateSubmitStatus saves a
 * PhotoPayload as a new PhotoEntity, and the other hooks do nothing or return fixed results.
 */
package app.imagecache

import android.net.Uri
import app.consent.Logger2
import app.data.PhotoDao
import app.entity2.PhotoEntity
import app.util.Utils2
import app.vision.telemetry.RoomCoroutines
import forms.ui.FormSummaryUi
import app.sync.FormFieldSyncer
import photo.PhotoPayload
import tasks.InsertTask
import java.util.UUID

class ImageFileCleaner(val dao: PhotoDao) : FormFieldSyncer {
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
        // Only photo fields are handled by this cleaner.
        if (fieldType != 2) {
            // Any other field type is ignored and reports 0 without touching files or the
            // database.
            return 0
        }
        val photoEntity = dao.queryPhoto(
            subFormId,
            captureId,
            ""
        )
        // A null entity or a blank localURL skips Uri.parse and the delete. The delete's result is
        // not checked, so a file that is already gone does not stop the database step.
        if (photoEntity != null && !photoEntity.localURL.isBlank()) {
            val uri = Uri.parse(photoEntity.localURL)
            Utils2.toFile(uri).delete()
        }
        // This task runs even when no photo was found, and its Int becomes syncForm's result.
        return RoomCoroutines.execute(dao.database, InsertTask(5, subFormId, dao, captureId))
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
        if (formSummaryUi is PhotoPayload) {
            val imagePayload = formSummaryUi
            // A fresh random UUID string is used on every call, so two calls with the same payload
            // give entities with different ids.
            dao.insert(
                PhotoEntity(
                    imagePayload.uri.toString(),
                    imagePayload.description,
                    imagePayload.timestamp,
                    imagePayload.address,
                    imagePayload.subtitle,
                    imagePayload.latitude,
                    imagePayload.longitude,
                    UUID.randomUUID().toString(),
                    "", "", 0L, 0L, 0, "", ""
                )
            )
        }
    }
}
