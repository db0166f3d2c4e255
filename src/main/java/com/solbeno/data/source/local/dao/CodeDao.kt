package com.solbeno.data.source.local.dao

import app.entity2.CodesEntity
import app.entity2.MultiCodesEntity

/** The Codes and MultiCodes tables (scanned codes of a sub-form); app.data.CodesDao implements it. */
interface CodeDao {

    suspend fun getCodes(subFormId: Long, captureId: String, repeaterSubGroupId: String): CodesEntity?

    /** The codes of a multi-code sub-form. */
    suspend fun getFieldPhotos(subFormId: Long, captureId: String, repeaterSubGroupId: String): List<MultiCodesEntity>

    suspend fun getMultiCodes(subFormId: Long, captureId: String, repeaterSubGroupId: String): List<MultiCodesEntity> =
        getFieldPhotos(subFormId, captureId, repeaterSubGroupId)
}
