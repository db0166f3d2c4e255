package app.format2

import app.data.BasicDao
import app.data.CodeDao
import app.data.MetadataDao
import app.data.MultiPhotoDao
import app.data.PhotoDao
import app.data.PoiDao
import app.data.SignatureDao
import app.form.ui.CapturedSubFormUi
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import elviren.CapturedSubFormEntity
import form.entity.SubFormEntity
import subform.review.SubTelvoNexTrackingUi

/**
 * Builds the sub-form rows of a capture: [merge] (also [recordSubForm]) keeps a sub-form with its
 * captured row, if any, and [buildUi] builds the row from what was kept; [create] builds the sync
 * tracking row of one captured sub-form; [collectCapturedSubForms] collects the values stored for
 * one captured sub-form from the field tables.
 */
class CapturedSubFormFactory(
    private val basicsControlsDao: BasicDao,
    private val photoDao: PhotoDao,
    private val signatureDao: SignatureDao,
    private val codesDao: CodeDao,
    private val poiDao: PoiDao,
    private val multiPhotoDao: MultiPhotoDao,
    private val metadataDao: MetadataDao,
) {
    private var subForm: SubFormEntity? = null
    private var captured: CapturedSubFormEntity? = null

    fun merge(subForm: SubFormEntity, captured: CapturedSubFormEntity?, captureId: String, repeaterSubGroupId: String) {
        this.subForm = subForm
        this.captured = captured
    }

    fun recordSubForm(subForm: SubFormEntity, captured: CapturedSubFormEntity?, captureId: String, repeaterSubGroupId: String) =
        merge(subForm, captured, captureId, repeaterSubGroupId)

    /** A sub-form not captured yet shows as NOT_STARTED. */
    fun buildUi(): CapturedSubFormUi {
        val subForm = checkNotNull(subForm) { "merge first" }
        val captured = captured
        return CapturedSubFormUi(
            subForm.id, subForm.formId, subForm.name, subForm.order, subForm.type, null,
            captured?.status ?: SubFormStatus.NOT_STARTED, captured?.updateDated
        )
    }

    fun buildCapturedUi(): CapturedSubFormUi = buildUi()

    fun buildCapturedUiList(): List<CapturedSubFormUi> = listOf(buildUi())

    /** The sync tracking row of one captured sub-form (its name and status), as the detail list shows it. */
    suspend fun create(entry: CapturedSubFormEntity): List<Any> =
        listOf(SubTelvoNexTrackingUi(entry.subFormId, entry.name, entry.status, entry.status.name, 0, entry.type))

    /** Every value stored for the captured sub-form, whatever its type. */
    suspend fun collectCapturedSubForms(entry: CapturedSubFormEntity?): List<Any> {
        entry ?: return emptyList()
        val s = entry.subFormId
        val c = entry.captureId
        val g = entry.repeaterSubGroupId
        val items = ArrayList<Any>()
        basicsControlsDao.getBasics(s, c, g)?.let { items.addAll(it.filterNotNull()) }
        photoDao.queryPhoto(s, c, g)?.let(items::add)
        signatureDao.getSignature(s, c, g)?.let(items::add)
        codesDao.getCodes(s, c, g)?.let(items::add)
        poiDao.queryPoi(s, c, g)?.let(items::add)
        multiPhotoDao.queryMultiPhotos(s, c, g)?.let { items.addAll(it.filterNotNull()) }
        metadataDao.getMetadata(s, c, g)?.let(items::add)
        return items
    }
}
