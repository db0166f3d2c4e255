package com.solbeno.data.source.local.dao

import elviren.SubFormItemRecord
import preload.PreloadedDataEntity
import preload.SubFormEntityData

/** The Form, PreloadedData and SubFormData tables; app.forms.storage.FormDao implements it. */
interface FormDao {

    suspend fun findFormById(id: Long): SubFormItemRecord?

    /** Keeps a form already stored under the same id. */
    suspend fun insertForm(form: SubFormItemRecord)

    suspend fun insertPreloadedData(data: PreloadedDataEntity)

    suspend fun insertSubFormData(data: SubFormEntityData)

    suspend fun deleteFormByIds(ids: List<Long>)
}
