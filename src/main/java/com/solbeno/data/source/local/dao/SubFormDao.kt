package com.solbeno.data.source.local.dao

import form.entity.SubFormEntity

/** The SubForm table; app.forms.storage.SubFormDao implements it. */
interface SubFormDao {

    suspend fun findSubFormsByFormId(formId: Long): List<SubFormEntity>

    /** Keeps a sub-form already stored under the same id. */
    suspend fun insertSubForm(subForm: SubFormEntity)
}
