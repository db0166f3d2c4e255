package com.solbeno.data.source.local.dao

import com.solbeno.domain.models.forms.FormStatus
import elviren.CapturedFormEntity
import java.time.LocalDateTime

/**
 * The CapturedForm table as the repositories use it; app.data.CapturedFormDao implements it.
 */
interface CapturedFormDao {

    /** Forms of an activity (activityId > 0) with either the first or the second status. */
    suspend fun findActiveByStatuses(firstStatus: FormStatus, secondStatus: FormStatus): List<CapturedFormEntity>

    /** Forms outside any activity (activityId = 0) with either the first or the second status. */
    suspend fun findInactiveByStatuses(firstStatus: FormStatus, secondStatus: FormStatus): List<CapturedFormEntity>

    suspend fun findByActivityId(activityId: Long): CapturedFormEntity?

    suspend fun findByCaptureId(captureId: String): CapturedFormEntity?

    /** Stores a capture, replacing the row with the same form and capture id. */
    suspend fun insert(entity: CapturedFormEntity)

    /** Sets the number of captured sub-forms and the date of the change. */
    suspend fun addCaptured(quantityCaptured: Int, lastUpdateDate: LocalDateTime, formId: Long, captureId: String)

    /** Sets the number of captured sub-forms. */
    suspend fun updateCapture(quantityCaptured: Int, formId: Long, captureId: String)

    /** Returns the number of rows changed, 0 when no capture matches. */
    suspend fun updateStatus(status: FormStatus, formId: Long, captureId: String): Int

    suspend fun updateStatusByCaptureId(status: FormStatus, captureId: String): Int

    /** Removes the capture once it is sent. */
    suspend fun syncSubForm(captureId: String): Int

    /** Removes every capture. */
    suspend fun syncCaptured(): Int
}
