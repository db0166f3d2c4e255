/*
 * Syncs multi-code capture lists for a sub-form through CodeDao, reacting in syncForm only to view
 * type 10. syncAttachment forwards a code's new status and format to an UpdateTask.
 * updateSubmitStatus stores each code of a CodeList as its own MultiCodesEntity row. Notes,
 * pending counts and option lookups are not handled here.
 */
package app.imagecache

import app.data.CodeDao
import app.data.CodesCountCallable
import app.data.UpdateTask
import app.database.insert.InsertTask
import app.entity2.MultiCodesEntity
import codelist.CodeList
import app.consent.Logger2
import app.sync.FormFieldSyncer
import forms.ui.FormSummaryUi as FormValuePreviewUi
import app.vision.telemetry.s0_2
import java.util.UUID

class CodeStatusSync(private val codeDao: CodeDao) : FormFieldSyncer {

    override suspend fun syncForm(viewType: Int, subFormId: Long, captureId: String): Int {
        // Other view types return 0; for 10 the value s0_2.b gives for the CodesCountCallable is
        // cast to Int, so it must be an Int.
        if (viewType == 10) {
            return s0_2.b(codeDao.database, CodesCountCallable(codeDao, captureId, subFormId, 0)) as Int
        }
        return 0
    }

    override suspend fun syncAttachment(id: Long, code: String, status: String, format: String) {

        s0_2.b(codeDao.database, UpdateTask(codeDao, id, status, code, format, 0))
    }

    override suspend fun syncNote(id: Long, code: String, status: String, format: String) {
    }

    override suspend fun updateSubmitStatus(formValuePreviewUi: FormValuePreviewUi) {
        if (formValuePreviewUi !is CodeList) return
        formValuePreviewUi.let {

            // The sub-form and capture ids come from the list, while content, format and position
            // come from each code, and every row gets a fresh random UUID string.
            it.codes.forEach { data ->

                val codeEntity = MultiCodesEntity(
                    data.content,
                    data.format,
                    "",
                    it.subFormId,
                    it.captureId,
                    "",
                    data.latitude,
                    data.longitude,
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

                // One insert per code; an empty codes list inserts nothing.
                s0_2.b(codeDao.database, InsertTask(codeDao.database, codeDao.codesRemover, codeEntity))
            }
        }
    }

    override suspend fun countPending(): Any? = Logger2.empty<Any>()

    override suspend fun selectOptions(subFormId: Long): List<Any?> = emptyList()
}
