package di

import app.config.Placeholder
import app.consent.Logger2
import app.data.continuation.FormRepository
import app.flow.continuation.CapturedFormRepository
import app.format2.CapturedSubFormFactory
import app.forms.capture.SubFormRepository
import app.mapper.ServiceC
import app.sync.FormFieldSyncer
import coroutine2.AppDatabase
import forms.ui.FormSummaryUi

// The sub-form part of the graph: the repositories of the sub-form list and of the capture screens.

fun AppComponent.createCapturedFormRepository(): CapturedFormRepository {
    val db = database
    val forms = FormRepository(
        db.getFormDao(), ServiceC(), db.getSubFormDao(), db.getFormControlDao(), Placeholder(), db.getCatalogDao()
    )
    return CapturedFormRepository(db.getAccountDao(), db.getCapturedFormDao(), AppDatabase(db), forms, apiProvider)
}

fun AppComponent.createSubFormRepository(): SubFormRepository {
    val db = database
    val factory = CapturedSubFormFactory(
        db.getBasicDao(), db.getPhotoDao(), db.getSignatureDao(), db.getCodeDao(), db.getPoiDao(),
        db.getMultiPhotoDao(), db.getMetadataDao()
    )
    val stores = FieldStoresPending
    return SubFormRepository(
        factory, db.getActivityDao(), db.getCapturedFormDao(), db.getCapturedSubFormDao(), db.getFormDao(),
        db.getSubFormDao(), AppDatabase(db), stores, stores, stores, stores, stores, stores, stores, stores
    )
}

/**
 * Stand-in for the eight field stores (app.imagecache, built by app.di.factory.DaoRepositoryModule),
 * which are not in the build yet: the captured values stay in their tables and the capture is sent
 * by AppService.
 */
private object FieldStoresPending : FormFieldSyncer {
    override suspend fun syncForm(type: Int, subFormId: Long, captureId: String) {
        Logger2.log("Field stores not in the build: sub-form $subFormId of $captureId left for AppService")
    }

    override suspend fun updateSubmitStatus(form: FormSummaryUi) = Unit

    override suspend fun syncAttachment(subFormId: Long, captureId: String, value: String, repeaterSubGroupId: String) {
        Logger2.log("Field stores not in the build: $value not taken off sub-form $subFormId of $captureId")
    }
}
