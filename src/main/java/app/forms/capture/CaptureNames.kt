package app.forms.capture

import app.forms.storage.FormControlDao
import app.forms.storage.SubFormDao
import com.solbeno.domain.models.forms.FormStatus
import coroutine2.AppDatabase
import form.controls.BasicControlsEntity
import elviren.CapturedFormEntity
import elviren.CapturedSubFormEntity
import elviren.SubFormItemRecord
import form.entity.SubFormEntity
import forms.ui.FormArguments
import subform.review.SubFormItem

// The names the sub-form code reads, on the rows and arguments that hold them under others.

/** The form of the arguments. */
val FormArguments.id: Long get() = formId

/** The repeater sub-group the capture is filed under. */
val FormArguments.userId: String get() = repeaterSubGroupId

val CapturedSubFormEntity.typeId: Int get() = type
val CapturedSubFormEntity.dateModified get() = updateDated

/** The number of sub-forms captured so far. */
val CapturedFormEntity.numSubForms: Int get() = quantityCaptured
val CapturedFormEntity.totalFormValues: Int get() = total

val SubFormItemRecord.formName: String get() = name

val SubFormEntity.formName: String get() = name
val SubFormEntity.position: Int get() = order
val SubFormEntity.typeId: Int get() = type

suspend fun SubFormDao.findById(id: Long): SubFormEntity? = getSubFormById(id)

suspend fun SubFormDao.countSubForms(formId: Long): Int = findSubFormsByFormId(formId).size

/** The form's sub-forms whose name holds the query, ignoring case. */
suspend fun SubFormDao.searchByName(formId: Long, query: String): List<SubFormEntity> =
    findSubFormsByFormId(formId).filter { it.name.contains(query, ignoreCase = true) }

/** A captured sub-form is known by its sub-form's id. */
val CapturedSubFormEntity.id: Long get() = subFormId

/** Runs a loader or resolver of the repository in one database transaction. */
class TransactionRunner(private val database: AppDatabase) {

    suspend fun run(resolver: FormStatusResolver): FormStatus = database.withTransaction { resolver.resolve() }

    suspend fun run(loader: CapturedListLoader): List<SubFormItem> = database.withTransaction { loader.load() }
}

/** The controls of a sub-form, from the form's control table. */
val SubFormRepository.formSyncer: FormControls get() = FormControls(appDatabase.roomDatabase.getFormControlDao())

class FormControls(private val dao: FormControlDao) {

    suspend fun loadControls(subFormId: Long): List<BasicControlsEntity> = dao.findBasicControlsBySubForm(subFormId)
}
