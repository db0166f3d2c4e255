package com.solbeno.data.source.local.dao

import com.solbeno.domain.models.forms.subforms.SubFormStatus
import elviren.CapturedSubFormEntity
import java.time.LocalDateTime

/**
 * The CapturedSubForm table as the repositories use it; app.data.CapturedSubFormDao implements it.
 */
interface CapturedSubFormDao {

    suspend fun findBySubFormId(subFormId: Long, captureId: String, repeaterSubGroupId: String): CapturedSubFormEntity?

    /** The sub-form of a capture under its repeater sub-group; the same query as findBySubFormId. */
    suspend fun findSubForm(subFormId: Long, captureId: String, repeaterSubGroupId: String): CapturedSubFormEntity? =
        findBySubFormId(subFormId, captureId, repeaterSubGroupId)

    suspend fun findByCaptureId(captureId: String): List<CapturedSubFormEntity>

    /** The sub-form of a capture under its repeater sub-group, as the form sync reads it. */
    suspend fun getSubForm(subFormId: Long, captureId: String, repeaterSubGroupId: String): CapturedSubFormEntity? =
        findBySubFormId(subFormId, captureId, repeaterSubGroupId)

    /** The sub-form of a capture unless it has [status]. */
    suspend fun findSubForm(subFormId: Long, captureId: String, status: SubFormStatus): CapturedSubFormEntity? =
        findByCaptureId(captureId).firstOrNull { it.subFormId == subFormId && it.status != status }

    /** The sub-forms of a capture that do not have [status]. */
    suspend fun findByCaptureId(captureId: String, status: SubFormStatus): List<CapturedSubFormEntity> =
        findByCaptureId(captureId).filter { it.status != status }

    /** How many sub-forms of a capture are still to be sent. */
    suspend fun countPending(captureId: String): Int =
        findByCaptureId(captureId, SubFormStatus.SENT).size

    suspend fun findAll(): List<CapturedSubFormEntity>

    /** Stores a sub-form, replacing the row with the same sub-form, capture and sub-group. */
    suspend fun insert(entity: CapturedSubFormEntity)

    /** Sets the update date, position and status of a captured sub-form. */
    suspend fun updateCapturedValue(
        updateDated: LocalDateTime,
        latitude: Double,
        longitude: Double,
        status: SubFormStatus,
        subFormId: Long,
        captureId: String
    )

    suspend fun updateStatus(status: SubFormStatus, subFormId: Long, captureId: String)

    /** Removes the sub-forms of a capture once it is sent. */
    suspend fun syncSubForm(captureId: String): Int

    /** Removes one sub-form of a capture once it is sent. */
    suspend fun syncSubForm(subFormId: Long, captureId: String): Int

    /** Removes every captured sub-form. */
    suspend fun syncCaptured(): Int
}
