package com.solbeno.data.source.local.dao

import app.entity2.MultiPhotoEntity

/** The MultiPhoto table (the photos of a multi-photo sub-form); app.data.MultiPhotoDao implements it. */
interface MultiPhotoDao {

    suspend fun queryMultiPhotos(subFormId: Long, captureId: String, repeaterSubGroupId: String): List<MultiPhotoEntity>

    suspend fun insert(entity: MultiPhotoEntity)
}
