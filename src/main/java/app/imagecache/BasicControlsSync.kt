/*
 * Keeps the basic form controls of a sub-form in step with the database through BasicDao, acting
 * only for view type 1. updateSubmitStatus turns each control of a BasicSubFormPayload into a row,
 * and selectOptions reads back the mandatory controls of a sub-form. The attachment and note hooks
 * do nothing here.
 */
package app.imagecache

import V0.H_2
import app.data.BasicDao
import app.data.BasicLoader
import app.entity2.BasicEntity as BasicControlEntity
import app.parse.BasicControl
import app.parse.BasicSubFormPayload
import app.consent.Logger2
import app.sync.FormFieldSyncer
import app.util.Utils2
import forms.ui.FormSummaryUi as FormValuePreviewUi
import tasks.InsertTask
import app.vision.telemetry.s0_2

class BasicControlsSync(private val basicDao: BasicDao) : FormFieldSyncer {

    /**
     * Any view type other than 1 returns 0 without touching the database; for 1, the value s0_2.b
     * gives for an InsertTask built from the sub-form and capture ids is returned as is.
     */
    override suspend fun syncForm(viewType: Int, subFormId: Long, captureId: String): Int {
        if (viewType == 1) {
            return s0_2.b(basicDao.database, InsertTask(1, subFormId, basicDao, captureId))
        }
        return 0
    }

    override suspend fun syncAttachment(id: Long, code: String, status: String, format: String) {
    }

    override suspend fun syncNote(id: Long, code: String, status: String, format: String) {
    }

    override suspend fun updateSubmitStatus(formValuePreviewUi: FormValuePreviewUi) {

        // Payloads of any other FormSummaryUi type are ignored, so only BasicSubFormPayload
        // controls are written.
        if (formValuePreviewUi !is BasicSubFormPayload) return

        (formValuePreviewUi.controls as List<BasicControl>).forEach {

            // Latitude and longitude come from the payload, not the control, so every control of
            // one submit gets the same position; the other fields are copied from the control.
            val basicControlEntity = it.run {
                // BasicEntity(id, response, subFormId, captureId, subGroupId, latitude, longitude, order, type)
                BasicControlEntity(
                    id,
                    response,
                    subFormId,
                    captureId,
                    repeaterSubGroupId,
                    formValuePreviewUi.latitude,
                    formValuePreviewUi.longitude,
                    order,
                    type,
                )
            }

            // One insert per control; an empty controls list writes nothing.
            basicDao.insert(basicControlEntity)
        }
    }

    override suspend fun countPending(): Any? = Logger2.empty<Any>()

    override suspend fun selectOptions(subFormId: Long): List<Any?> {
        // The single placeholder is bound to subFormId at index 1 below, and only rows flagged
        // mandatory match.
        val sql = "SELECT * FROM BasicControls WHERE subFormId = ? AND isMandatory = 1"
        val roomSQLiteQuery = H_2.o(1, sql)

        val signal = Utils2.startCancellableLong(roomSQLiteQuery, subFormId, 1)

        return s0_2.a(basicDao.database, signal, BasicLoader(basicDao, roomSQLiteQuery, 2)) as List<Any?>
    }
}
