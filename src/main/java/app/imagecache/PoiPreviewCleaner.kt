/*
 * Implements FormFieldSyncer for POI records kept through PoiDao. syncForm reads a record's
 * preview image path with a raw two-parameter query and deletes that file. It then returns the
 * result of an InsertTask run on the DAO's database. updateSubmitStatus stores a PoiPayload as a
 * PoiEntity.
 */
package app.imagecache

import android.net.Uri
import app.consent.Logger2
import app.coroutines.SqlQuery
import app.data.PoiDao
import app.data.PoiReadTask
import app.entity2.PoiEntity
import app.util.Utils2
import app.vision.telemetry.RoomCoroutines
import forms.ui.FormSummaryUi
import app.sync.FormFieldSyncer
import poi.model.PoiPayload
import tasks.InsertTask

class PoiPreviewCleaner(val dao: PoiDao) : FormFieldSyncer {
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
        // Only POI fields are handled by this cleaner.
        if (fieldType != 6) {
            // Only field type 6 goes on; every other type returns 0.
            return 0
        }
        // The argument 2 matches the two ? placeholders. LIMIT 1 means only the first matching
        // row's preview is read.
        val query = SqlQuery.acquire(
            2,
            "SELECT imgPreviewURL FROM Poi WHERE captureId = ? AND subFormId =? LIMIT 1"
        )
        // Index 1 binds captureId. subFormId and index 2 are handed to
        // Utils2.startCancellableLong, and its result is used as the query's cancellation signal.
        query.bindString(1, captureId)
        val cancellationSignal = Utils2.startCancellableLong(query, subFormId, 2)
        // The read result is cast to String?, so a missing row or a null column yields null and
        // skips the delete.
        val imgPath =
            RoomCoroutines.query(
                dao.database,
                cancellationSignal,
                PoiReadTask(dao, query, 1)
            ) as String?
        if (imgPath != null) {
            val imageURI: Uri = Uri.parse(imgPath)
            Utils2.toFile(imageURI).delete()
        }
        // This task runs whether or not a preview file was found.
        return RoomCoroutines.execute(dao.database, InsertTask(6, subFormId, dao, captureId))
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
        if (formSummaryUi is PoiPayload) {
            val poiPayload = formSummaryUi
            // Unlike the photo and signature entities, no UUID is generated. Only the seven
            // payload values are passed.
            dao.insert(
                PoiEntity(
                    poiPayload.observations,
                    poiPayload.imgPreviewURL,
                    poiPayload.timestamp,
                    poiPayload.address,
                    poiPayload.subtitle,
                    poiPayload.latitude,
                    poiPayload.longitude
                )
            )
        }
    }
}
