package com.solbeno.data.source.local.dao

import app.entity2.PhotoEntity

/** The Photo table (the photo of a sub-form); app.data.PhotoDao implements it. */
interface PhotoDao {

    suspend fun queryPhoto(subFormId: Long, captureId: String, repeaterSubGroupId: String): PhotoEntity?

    suspend fun insert(entity: PhotoEntity)
}
