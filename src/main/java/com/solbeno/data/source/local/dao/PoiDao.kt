package com.solbeno.data.source.local.dao

import app.entity2.PoiEntity

/** The Poi table (map points of a sub-form); app.data.PoiDao implements it. */
interface PoiDao {

    suspend fun queryPoi(subFormId: Long, captureId: String, repeaterSubGroupId: String): PoiEntity?

    suspend fun insert(entity: PoiEntity)
}
