/*
 * Syncs photo attachments of a sub-form through MultiPhotoDao. For view types 7 and 9, syncForm
 * loads the MultiPhoto rows of a capture and sub-form, deletes each row's local file, then runs an
 * InsertTask with the ids. syncNote forwards a photo's new status and format to an UpdateTask.
 * updateSubmitStatus stores each attached file as a MultiPhotoEntity row tagged with the payload's
 * view type.
 */
package app.imagecache

import V0.H_2
import android.net.Uri
import app.data.MultiPhotoDao
import app.data.PhotoQueryTask
import app.data.UpdateTask
import app.entity2.MultiPhotoEntity
import attachments.AttachedPayload
import app.consent.Logger2
import app.sync.FormFieldSyncer
import app.util.Utils2
import attachments.Attached
import forms.ui.FormSummaryUi as FormValuePreviewUi
import tasks.InsertTask
import app.vision.telemetry.s0_2
import java.util.UUID

class PhotoSync(private val multiPhotoDao: MultiPhotoDao) : FormFieldSyncer {

    override suspend fun syncForm(viewType: Int, subFormId: Long, captureId: String): Int {

        // Other view types return 0 before any query is built.
        if (viewType != 7 && viewType != 9) return 0

        // Two placeholders: captureId is bound at index 1 and subFormId at index 2 through
        // startCancellableLong.
        val roomSQLiteQuery = H_2.o(
            2,
            "SELECT * FROM MultiPhoto WHERE captureId = ? AND subFormId =?"
        )
        roomSQLiteQuery.v(1, captureId)
        val signal = Utils2.startCancellableLong(roomSQLiteQuery, subFormId, 2)

        // The result is cast to an Iterable of MultiPhotoEntity, so the task must return rows of
        // that type.
        val multiPhotoList: Iterable<MultiPhotoEntity> = s0_2.a(
            multiPhotoDao.database,
            signal,
            PhotoQueryTask(multiPhotoDao, roomSQLiteQuery, 1)
        ) as Iterable<MultiPhotoEntity>

        // remove the stored files before deleting the rows
        multiPhotoList.map {
            // A failed delete is ignored, so a missing file does not stop the loop over the
            // remaining rows.
            val contentUri = Utils2.toFile(Uri.parse(it.localURL))
            contentUri.delete()
        }

        return s0_2.b(multiPhotoDao.database, InsertTask(4, subFormId, multiPhotoDao, captureId))
    }

    override suspend fun syncAttachment(id: Long, code: String, status: String, format: String) {
    }

    override suspend fun syncNote(id: Long, code: String, status: String, format: String) {

        // Unlike CodeStatusSync, status updates arrive here through syncNote, while syncAttachment
        // is left empty.
        val multiPhoto = UpdateTask(multiPhotoDao, id, status, code, format, 1)

        s0_2.b(multiPhotoDao.database, multiPhoto)
    }

    override suspend fun updateSubmitStatus(formValuePreviewUi: FormValuePreviewUi) {

        if (formValuePreviewUi !is AttachedPayload) return
        formValuePreviewUi.let {

            (it.attachedFiles as List<Attached>).forEach { data ->

                val multiPhotoEntity = MultiPhotoEntity(
                    data.uri.toString(),
                    data.observation,
                    data.timestamp,
                    data.address,
                    data.subtitle,
                    data.latitude,
                    data.longitude,
                    UUID.randomUUID().toString(),
                    "",
                    "",
                    0L,
                    0L,
                    0,
                    "",
                    "",
                    formValuePreviewUi.viewType
                )

                // Each attached file gets its own row with a fresh random UUID string, and every
                // row carries the payload's viewType.
                multiPhotoDao.insert(multiPhotoEntity)
            }
        }

    }

    override suspend fun countPending(): Any? = Logger2.empty<Any>()

    override suspend fun selectOptions(subFormId: Long): List<Any?> = emptyList()
}
