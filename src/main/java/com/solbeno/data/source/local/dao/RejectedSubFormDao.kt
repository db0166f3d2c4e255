package com.solbeno.data.source.local.dao

import form.entity.RejectedSubFormEntity

/** The RejectedSubForms table; app.data.RejectedSubFormDao implements it. */
interface RejectedSubFormDao {

    /** Newest first. */
    suspend fun getRejectedSubForms(): List<RejectedSubFormEntity>

    suspend fun insert(entity: RejectedSubFormEntity)
}
