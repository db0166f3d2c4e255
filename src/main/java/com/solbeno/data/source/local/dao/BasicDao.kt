package com.solbeno.data.source.local.dao

import app.entity2.BasicEntity

/** The Basic table (text answers of a sub-form); app.data.BasicDao implements it. */
interface BasicDao {

    /** The first answer by `order` for the control id, or null. */
    suspend fun getBasicsOrdered(subFormId: Long, id: String, captureId: String, repeaterSubGroupId: String): BasicEntity?

    suspend fun getBasics(subFormId: Long, captureId: String, repeaterSubGroupId: String): List<BasicEntity>

    suspend fun insert(entity: BasicEntity)
}
