package di

import app.config.Placeholder
import app.data.continuation.FormRepository
import app.flow.continuation.CapturedFormRepository
import app.format2.CapturedSubFormFactory
import app.imagecache.BasicControlsSync
import app.imagecache.CodeStatusSync
import app.imagecache.CodeSync
import app.imagecache.ImageFileCleaner
import app.imagecache.MediaFileCleaner
import app.imagecache.MetadataSync
import app.imagecache.PhotoSync
import app.imagecache.PoiPreviewCleaner
import app.forms.capture.SubFormRepository
import app.mapper.ServiceC
import coroutine2.AppDatabase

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
        db.getMultiPhotoDao(), db.getMetadataDao(), db.getCatalogDao()
    )
    // The eight field stores in the order of app.di.factory.FormRepositoryFactory: basic controls, photo,
    // signature, codes, point, attachments, code list, metadata.
    return SubFormRepository(
        factory, db.getActivityDao(), db.getCapturedFormDao(), db.getCapturedSubFormDao(), db.getFormDao(),
        db.getSubFormDao(), AppDatabase(db), BasicControlsSync(db.getBasicDao()), ImageFileCleaner(db.getPhotoDao()),
        MediaFileCleaner(db.getSignatureDao()), CodeSync(db.getCodeDao()), PoiPreviewCleaner(db.getPoiDao()),
        PhotoSync(db.getMultiPhotoDao()), CodeStatusSync(db.getCodeDao()), MetadataSync(db.getMetadataDao())
    )
}
