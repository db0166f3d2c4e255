/*
 * Syncs single scanned codes of a sub-form through CodeDao. syncForm handles view types 4 and 5 by
 * deleting the local file of the matching code before passing the ids to a CodesCountCallable.
 * updateSubmitStatus stores a CodePayload as one CodesEntity row, and countPending builds a count
 * query on the Codes table. The attachment and note hooks are empty.
 */
package app.imagecache

import V0.H_2
import android.net.Uri
import app.data.CodeDao
import app.data.CodesCountCallable
import app.data.QueryTask
import app.entity2.CodesEntity
import app.payload.CodePayload
import app.database.insert.InsertTask
import app.store.FormFieldSyncer
import app.util.Utils2
import forms.ui.FormSummaryUi as FormValuePreviewUi
import app.vision.telemetry.s0_2
import java.util.UUID

class CodeSync(private val codeDao: CodeDao) : FormFieldSyncer {

    override suspend fun syncForm(viewType: Int, subFormId: Long, captureId: String): Int {

        // Both 4 and 5 take this path; any other view type returns 0 and leaves files and rows
        // alone.
        if (viewType != 4 && viewType != 5) return 0

        // When getCodes yields null there is no file to remove, and the flow goes straight to the
        // count callable.
        codeDao.getCodes(subFormId, captureId, "")?.let {

            // localUrl is parsed as a Uri and turned into a File; the result of delete is ignored,
            // so a missing file does not stop the sync.
            val contentUri = Utils2.toFile(Uri.parse(it.localUrl))

            contentUri.delete()
        }

        // The cast to Int requires the callable's result to be an Int.
        return s0_2.b(codeDao.database, CodesCountCallable(codeDao, captureId, subFormId, 2)) as Int
    }

    override suspend fun syncAttachment(id: Long, code: String, status: String, format: String) {
    }

    override suspend fun syncNote(id: Long, code: String, status: String, format: String) {
    }

    override suspend fun updateSubmitStatus(formValuePreviewUi: FormValuePreviewUi) {

        if (formValuePreviewUi !is CodePayload) return

        val multiCodeEntity = with(formValuePreviewUi) {
            // Unlike CodeStatusSync, the payload's own uri, timestamp, address and subtitle are
            // kept, and a fresh random UUID string goes into every new row.
            CodesEntity(
                code,
                format,
                uri.toString(),
                timestamp,
                address,
                subtitle,
                latitude,
                longitude,
                UUID.randomUUID().toString(),
                "",
                "",
                "",
                0L,
                0L,
                0,
                "",
                ""
            )
        }

        s0_2.b(codeDao.database, InsertTask(codeDao.database, codeDao.codesFetcher, multiCodeEntity))
    }

    override suspend fun countPending(): Any? {
        val roomSQLiteQuery = H_2.o(1, "SELECT COUNT(*) FROM Codes WHERE subFormId = ? AND status != 'COMPLETED'")
        // counts the codes kept under subFormId -666 that are not COMPLETED yet
        val signal = Utils2.startCancellableLong(roomSQLiteQuery, -666L, 1)
        return s0_2.a(codeDao.database, signal, QueryTask(codeDao, roomSQLiteQuery, 4))
    }

    override suspend fun selectOptions(subFormId: Long): List<Any?> = emptyList()
}
