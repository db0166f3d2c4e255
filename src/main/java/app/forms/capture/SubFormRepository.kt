/*
 * Keeps locally captured forms and their sub-forms in step with sync state and with sub-form
 * definitions. Eight FormFieldSyncer instances are called in one fixed order for each captured
 * sub-form, keyed by typeId, subFormId and captureId, and only then are the DAO sync flags set.
 * The parent form's numSubForms counter goes down as sub-forms are synced and up as new drafts are
 * saved. saveSubForms and searchSubForms pair each definition with its captured row through
 * remoteSource.merge and then call remoteSource.buildUi, which takes no arguments, so those two
 * calls must stay in that order.
 */
package app.forms.capture

import app.data.CapturedFormDao
import app.data.CapturedSubFormDao
import elviren.CapturedFormEntity
import elviren.CapturedSubFormEntity as CapturedSubForm
import app.database2.ActivityDao
import app.form.ui.CapturedSubFormUi
import app.format2.CapturedSubFormFactory
import app.forms.draft.SubFormDraft
import app.forms.storage.FormDao
import app.forms.storage.SubFormDao
import app.sync.FormFieldSyncer
import app.consent.Logger2.logException
import com.solbeno.domain.models.forms.FormStatus
import coroutine2.AppDatabase
import forms.ui.FormArguments
import forms.ui.FormSummaryUi

class SubFormRepository(
    val remoteSource: CapturedSubFormFactory,
    private val activityDao: ActivityDao,
    val capturedFormDao: CapturedFormDao,
    val capturedSubFormDao: CapturedSubFormDao,
    private val formDao: FormDao,
    val subFormDao: SubFormDao,
    val appDatabase: AppDatabase,
    private val subTelvoNexManager: FormFieldSyncer,
    private val answerSyncManager: FormFieldSyncer,
    private val photoSyncManager: FormFieldSyncer,
    private val signatureSyncManager: FormFieldSyncer,
    private val locationsSyncManager: FormFieldSyncer,
    val noteSyncManager: FormFieldSyncer,
    val attachmentSyncManager: FormFieldSyncer,
    private val telvoNexManager: FormFieldSyncer
) {

    /**
     * A new TransactionRunner is built on every read of this property, each one wrapping the same
     * appDatabase.
     */
    val transactionRunner: TransactionRunner get() = TransactionRunner(appDatabase)

    /**
     * There is no try/catch here, so an exception from any syncer stops the loop and skips both
     * syncCaptured calls below.
     */
    suspend fun syncCapturedSubForms() {

        /** Sync the values of all captured subforms */
        val forms = capturedSubFormDao.findAll()

        for (form2 in forms) {

            this.subTelvoNexManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

            this.answerSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

            this.photoSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

            this.signatureSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

            this.locationsSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

            this.noteSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

            this.attachmentSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

            this.telvoNexManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)
        }

        // Both tables are marked synced only after every syncer call for every row has returned.
        capturedFormDao.syncCaptured()

        capturedSubFormDao.syncCaptured()
    }

    suspend fun syncSubForm(
        remoteSubFormId: Long,
        captureId: String
    ) {
        try {

            val form = this.capturedSubFormDao.findSubForm(remoteSubFormId, captureId, "")

            // When no row is found, no syncer runs, but the sync flag and the parent counter below
            // are still updated.
            form?.let { form2 ->

                this.subTelvoNexManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

                this.answerSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

                this.photoSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

                this.signatureSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

                this.locationsSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

                this.noteSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

                this.attachmentSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

                this.telvoNexManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)
            }

            capturedSubFormDao.syncSubForm(remoteSubFormId, captureId)

            val parentForm = this.capturedFormDao.findByCaptureId(captureId)

            parentForm?.let { form2 ->

                val currentCount = form2.numSubForms - 1

                if (currentCount <= 0) {

                    capturedFormDao.syncSubForm(captureId)

                } else {

                    capturedFormDao.updateCapture(
                        currentCount,
                        form2.formId,
                        form2.captureId
                    )

                }
            }
        } catch (e: Exception) {
            // Any exception from the lookups, syncers or DAOs is logged and swallowed, so callers
            // get no failure signal and steps already done are not undone.
            logException(e)
        }
    }

    /**
     * The formId parameter is used as a capture id: every sub-form of that capture is synced, then
     * both DAOs are flagged with the same id.
     */
    suspend fun syncFormsByName(formId: String) {

        try {

            System.out.println()

            val forms = this.capturedSubFormDao.findByCaptureId(formId)

            for (form2 in forms) {

                this.subTelvoNexManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

                this.answerSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

                this.photoSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

                this.signatureSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

                this.locationsSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

                this.noteSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

                this.attachmentSyncManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)

                this.telvoNexManager.syncForm(form2.typeId, form2.subFormId, form2.captureId)
            }

            capturedFormDao.syncSubForm(formId)

            capturedSubFormDao.syncSubForm(formId)

        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Each captured row maps to one UI model with the literal 0 and null in fixed slots, so merged
     * definition data is not included here.
     */
    suspend fun getSubFormModels(captureId: String): List<CapturedSubFormUi> {

        val items = this.capturedSubFormDao.findByCaptureId(captureId).map { entry ->

            CapturedSubFormUi(
                entry.subFormId,
                entry.formId,
                entry.name,
                0,
                entry.typeId,
                null,
                entry.status,
                entry.dateModified
            )
        }

        return items
    }

    /**
     * Definitions are read before the transaction opens, and the captured-row lookups and merges
     * run inside it. The result has one entry per definition in definition order, and is empty
     * when the form has none.
     */
    suspend fun saveSubForms(arguments: FormArguments): List<CapturedSubFormUi> {

        val subForms = subFormDao.findSubFormsByFormId(arguments.id)

        return appDatabase.withTransaction {

            // Each sub-form definition with its captured row, if any, for this capture and user.
            subForms.map { subForm ->

                val captured = capturedSubFormDao.findSubForm(subForm.id, arguments.captureId, arguments.userId)
                remoteSource.merge(subForm, captured, arguments.captureId, arguments.userId)
                remoteSource.buildUi()

            }
        }
    }

    /**
     * remoteSource.create returns a collection for each captured row, and the collections are
     * flattened into one list.
     */
    suspend fun fetchSubForms(id: String) =
        this.capturedSubFormDao.findByCaptureId(id).flatMap { entry ->

            this.remoteSource.create(entry)

        }

    /**
     * Works like saveSubForms, but only for definitions whose name matches query, and without a
     * transaction.
     */
    suspend fun searchSubForms(
        localFormId: Long,
        id: String,
        userId: String,
        query: String
    ): List<CapturedSubFormUi> {

        val remote = subFormDao.searchByName(localFormId, query)

        return remote.map { remote2 ->

            val existingForm = capturedSubFormDao.findSubForm(remote2.id, id, userId)

            remoteSource.merge(remote2, existingForm, id, userId)

            remoteSource.buildUi()

        }
    }

    suspend fun syncSubFormDraft(
        subFormDraft: SubFormDraft
    ) {

        val formId = subFormDraft.id

        // The parent is read before any insert, so on the first-draft path form stays null and the
        // counter block at the end is skipped for this call.
        val form = capturedFormDao.findByCaptureId(formId)

        val subForm = capturedSubFormDao.findSubForm(
            subFormDraft.remoteSubFormId,
            subFormDraft.id,
            subFormDraft.userId
        )

        if (form === null) {

            val expiresAt = subFormDraft.expiresAt

            // Only schedule when an expiry is set
            if (expiresAt > 0L) {
                // An expiry of zero or less schedules nothing.
                activityDao.schedule(expiresAt)
            }

            // Get the number of sub-forms that belong to this form
            val totalFormCount = subFormDao.countSubForms(subFormDraft.remoteFormId)

            // Get the remote form details
            val remoteForm = formDao.findFormById(
                subFormDraft.remoteFormId
            )

            if (remoteForm === null) {
                // Returning here leaves neither a parent nor a sub-form row written, although the
                // schedule call above may already have run.
                return
            }

            // A new parent gets the literal 1 and the definition count from countSubForms in
            // adjacent slots. Because form is still null, the increment below does not add to
            // that.
            val insertForm = CapturedFormEntity(
                subFormDraft.remoteFormId,
                remoteForm.formName,
                subFormDraft.id,
                1,
                totalFormCount,
                subFormDraft.formColor,
                subFormDraft.dateCreated,
                subFormDraft.expiresAt,
                subFormDraft.formStatus,
                subFormDraft.dateCreated
            )


            capturedFormDao.insert(insertForm)

        }

        // If there is already a captured subform with the same id then update it
        if (subForm !== null) {

            // Only the timestamp, position and status are refreshed. The label and definition
            // fields set at insert are kept.
            capturedSubFormDao.updateCapturedValue(
                subFormDraft.dateModified,
                subFormDraft.latitude,
                subFormDraft.longitude,
                subFormDraft.subFormStatus,
                subFormDraft.remoteSubFormId,
                subFormDraft.id
            )

        } else {

            val referenceSubForm = subFormDao.findById(subFormDraft.remoteSubFormId)
            // Without a definition the draft is dropped. A parent inserted above stays, and no
            // counter changes.
            referenceSubForm ?: return

            val capturedForm = CapturedSubForm(
                subFormDraft.remoteSubFormId,
                referenceSubForm.formName,
                subFormDraft.remoteFormId,
                subFormDraft.id,
                subFormDraft.label,
                subFormDraft.userId,
                subFormDraft.latitude,
                subFormDraft.longitude,
                subFormDraft.dateCreated,
                subFormDraft.dateModified,
                subFormDraft.subFormStatus,
                referenceSubForm.position,
                referenceSubForm.typeId
            )

            capturedSubFormDao.insert(capturedForm)

        }

        // Whenever subForm is null, either the first or the last branch adds one. For example,
        // numSubForms 2 with totalFormValues 5 gives 3, and numSubForms 0 gives 1. An existing row
        // adds one only when its subFormId differs from the draft's remoteSubFormId; otherwise the
        // count stays unchanged.
        form?.let { form ->

            var totalSubFormValues = form.numSubForms

            // Handle the new form being created
            if (
                totalSubFormValues > 0 &&
                totalSubFormValues < form.totalFormValues &&
                subForm === null
            ) {

                // Increment the count
                totalSubFormValues++

            } else if (subForm !== null) {

                if (subForm.subFormId != subFormDraft.remoteSubFormId) {
                    totalSubFormValues++
                }

            } else {

                totalSubFormValues++

            }

            // The count is written together with the draft's dateModified, keyed by remoteFormId
            // and the draft id used as capture id.
            capturedFormDao.addCaptured(
                totalSubFormValues,
                subFormDraft.dateModified,
                subFormDraft.remoteFormId,
                subFormDraft.id
            )

        }

    }

    /**
     * The same summary goes to all eight syncers in constructor order. Nothing is caught, so a
     * failure leaves the later syncers unnotified.
     */
    suspend fun syncFormChanges(updatedData: FormSummaryUi) {

        subTelvoNexManager.updateSubmitStatus(updatedData)

        answerSyncManager.updateSubmitStatus(updatedData)

        photoSyncManager.updateSubmitStatus(updatedData)

        signatureSyncManager.updateSubmitStatus(updatedData)

        locationsSyncManager.updateSubmitStatus(updatedData)

        noteSyncManager.updateSubmitStatus(updatedData)

        attachmentSyncManager.updateSubmitStatus(updatedData)

        telvoNexManager.updateSubmitStatus(updatedData)

    }

    suspend fun markFormComplete(remoteFormId: Long, captureId: String, lastModifiedDate: Long): Boolean {

        if (lastModifiedDate > 0L) {
            // A report is generated for a positive date even when the status update below matches
            // no row.
            activityDao.generateReport(lastModifiedDate)
        }

        val updated = capturedFormDao.updateStatus(FormStatus.COMPLETE, remoteFormId, captureId)

        // True only when at least one captured form with this remoteFormId and captureId was set
        // to COMPLETE.
        return updated > 0

    }

}
