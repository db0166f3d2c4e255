package app.imagecache

import app.catalog.code.CodeMetadataPayload
import app.consent.Logger2
import app.data.MetadataDao
import app.entity2.MetadataEntity
import app.sync.FormFieldSyncer
import forms.ui.FormSummaryUi

/** The store of the type-16 sub-form (a code with its metadata list): the Metadata table. */
class MetadataSync(private val metadataDao: MetadataDao) : FormFieldSyncer {

    override suspend fun syncForm(type: Int, subFormId: Long, captureId: String): Int =
        if (type == 16) metadataDao.delete(subFormId, captureId) else 0

    override suspend fun syncAttachment(subFormId: Long, captureId: String, value: String, repeaterSubGroupId: String) {
    }

    override suspend fun syncNote(subFormId: Long, captureId: String, value: String, repeaterSubGroupId: String) {
    }

    override suspend fun updateSubmitStatus(form: FormSummaryUi) {
        if (form !is CodeMetadataPayload) return
        metadataDao.insert(
            MetadataEntity(
                form.value, form.format, form.metadata, form.subFormId, form.captureId, form.repeaterSubGroupId,
                form.latitude, form.longitude
            )
        )
    }

    override suspend fun countPending(): Any? = Logger2.empty<Any>()

    override suspend fun selectOptions(subFormId: Long): List<Any?> = emptyList()
}
