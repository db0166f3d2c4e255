package app.flow.continuation

import app.adapter2.DateFormatter
import app.data.CapturedFormDao
import app.data.continuation.FormRepository
import app.database.insert.AccountDao
import app.forms.ui.CompletedFormUi
import app.network.ApiClientFactory
import app.network.ApiProvider
import app.vision.telemetry.await
import forms.ui.AssignedFormUi as Form
import com.solbeno.domain.models.forms.FormStatus
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import coroutine2.AppDatabase
import forms.ui.PendingFormUi

class CapturedFormRepository(
    val localSettings: AccountDao,
    val captureDao: CapturedFormDao,
    val remoteSource: AppDatabase,
    val formUploader: FormRepository,
    val apiProvider: ApiProvider
) {
    /**
     * Fetches forms associated with a specific activity ID.
     */
    suspend fun loadCaptureIds(activityId: Long): List<Form> {
        return formUploader.getActivityForm(activityId).map { it.formId }.let {
            formUploader.getFormsByIds(ArrayList(it))
        }
    }

    /**
     * Retrieves UI summaries for forms that have been marked complete or failed to upload.
     */
    suspend fun collectSubFormSummaries(): List<CompletedFormUi> {
        val page = ArrayList<CompletedFormUi>()
        for (it in captureDao.findInactiveByStatuses(FormStatus.COMPLETE, FormStatus.UPLOAD_FAILED)) {
            // A completed form without a matching activity form is skipped.
            val activityForm = formUploader.findActivityFormOrNull(it.formId) ?: continue
            val subForms = captureDao.findSubFormsByCaptureId(it.captureId)
            page.add(
                CompletedFormUi(
                    it.formId,
                    it.name,
                    activityForm.description,
                    it.status,
                    it.captureId,
                    subForms.count { s -> s.status == SubFormStatus.SENT },
                    subForms.size,
                    activityForm.sendOverWifi
                )
            )
        }
        return page
    }

    // Cached once read from the local settings; values <= 0 mean not yet loaded.
    var batchSize = 0

    /**
     * Retrieves the list of current forms either from local cache or by fetching from the backend.
     */
    suspend fun fetchForms(inTransaction: Boolean): List<Form> {
        // The local cache is used only outside a transaction and only when it is non-empty;
        // otherwise forms are fetched inside a database transaction.
        return (if (!inTransaction) formUploader.getAllForms() else null)?.takeIf { it.isNotEmpty() }
            ?: remoteSource.withTransaction {
            val body = (apiProvider as ApiClientFactory).getFormsService()
                .getFormsInfo(this.batchSize.takeIf { it > 0 } ?: localSettings.getDeviceId().also { this.batchSize = it }).await().body()
            (if (body == null) formUploader.getAllForms()
            else {
                // Catalogs are saved before forms are synced, within the same transaction.
                formUploader.saveCatalogs(body.catalogs)
                formUploader.syncForms(body.forms, true)
            }) ?: formUploader.getAllForms()
        }
    }

    /**
     * Fetches UI models for forms that have not yet been completed.
     */
    suspend fun getIncompleteForms(): List<PendingFormUi> {
        // Lists only standalone captures with INCOMPLETE status; the start date is formatted for
        // display.
        return captureDao.findStandaloneByStatus(FormStatus.INCOMPLETE).map {
            PendingFormUi(
                it.id,
                it.name,
                it.description,
                it.status,
                it.captureId,
                it.quantityCaptured,
                it.total,
                DateFormatter.format(it.captureStartDate),
                it.profileId
            )
        }
    }

    /**
     * Searches standalone captured forms whose name contains the given string.
     */
    suspend fun searchForms(query: String): List<PendingFormUi> {
        // Matching is done in the DAO; the results are mapped the same way as in
        // getIncompleteForms.
        return captureDao.searchStandaloneByName(query).map {
            PendingFormUi(
                it.id,
                it.name,
                it.description,
                it.status,
                it.captureId,
                it.quantityCaptured,
                it.total,
                DateFormatter.format(it.captureStartDate),
                it.profileId
            )
        }
    }
}
