package com.solbeno.data.source.local.dao

import app.activity.store.ActivityFormEntity
import form.controls.BasicControlsEntity
import preload.SubFormEntityData

/** The BasicControls, ActivityForm and SubFormData reads; app.forms.storage.FormControlDao implements it. */
interface FormControlDao {

    suspend fun findActivityForm(formId: Long, activityId: Long): ActivityFormEntity?

    suspend fun findBasicControlForSubForm(subFormId: Long): BasicControlsEntity?

    suspend fun findBasicControlsBySubForm(subFormId: Long): List<BasicControlsEntity>

    suspend fun findSubFormData(profileId: Long, subFormId: Long, type: Int, order: Int): SubFormEntityData?

    suspend fun insertControls(controls: List<BasicControlsEntity>)
}
