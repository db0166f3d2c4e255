package app.imagecache

import app.data.CodeDao
import app.data.CodesCountCallable
import app.data.UpdateTask
import app.entity2.MultiCodesEntity
import app.task.DispatchCallable
import codelist.CodeList
import forms.ui.FormValuePreviewUi
import results.Defaults
import sync.FormFieldSyncer
import app.vision.telemetry.s0_2
import java.util.UUID

class CodeStatusSync(private val codeDao: CodeDao) : FormFieldSyncer {

    override suspend fun deleteOld(viewType: Int, subFormId: Long, captureId: String): Int {
        // Only viewType 10 deletes stored code-list rows; every other view type returns 0.
        if (viewType == 10) {
            return s0_2.b(codeDao.database, CodesCountCallable(codeDao, captureId, subFormId, 2))
        }
        return 0
    }

    /**
     * Passes kind 0 to UpdateTask, where PhotoSync passes 1 for the same call.
     */
    override suspend fun setCodeStatus(id: Long, code: String, status: String, format: String) {

        s0_2.b(codeDao.database, UpdateTask(codeDao, id, status, code, format, 0))
    }

    override suspend fun setPhotoStatus(id: Long, code: String, status: String, format: String) {
    }

    override suspend fun insertValues(formValuePreviewUi: FormValuePreviewUi) {
        // Only CodeList payloads are stored; anything else returns without writing.
        if (formValuePreviewUi !is CodeList) return
        formValuePreviewUi.let {

            // One insert per code and a fresh UUID each, so an empty list writes nothing and
            // duplicate codes become separate rows.
            it.codes.forEach { data ->

                val codeEntity = MultiCodesEntity(
                    data.code,
                    data.format,
                    data.url.toString(),
                    data.timeStamp,
                    data.address,
                    data.batteryStatus,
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

                s0_2.b(codeDao.database,
                        DispatchCallable(task = 20, dao = codeDao, data = codeEntity))
            }
        }
    }

    override suspend fun countPending(): Any? = Defaults.emptyResult()

    override suspend fun selectOptions(subFormId: Long): List<Any?> = emptyList()
}
