package app.format2

import app.catalog.dao.CatalogDao
import app.data.BasicDao
import app.data.CodeDao
import app.data.MetadataDao
import app.data.MultiPhotoDao
import app.data.PhotoDao
import app.data.PoiDao
import app.data.SignatureDao
import app.entity2.BasicEntity
import app.entity2.CodesEntity
import app.entity2.MetadataEntity
import app.entity2.MultiPhotoEntity
import app.entity2.PhotoEntity
import app.entity2.PoiEntity
import app.entity2.SignatureEntity
import app.form.ui.CapturedSubFormUi
import app.chips.ChipItem
import app.forms.loader.pickedLevels
import app.parse.Metadata
import app.parse.Option
import app.parse.RecordParser
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import elviren.CapturedSubFormEntity
import form.entity.SubFormEntity
import subform.review.SubFormBodyReview
import subform.review.SubFormHeaderReview
import subform.review.SubFormItem
import subform.review.SubTelvoNexTrackingUi

/**
 * Builds the sub-form rows of a capture: [merge] (also [recordSubForm]) keeps a sub-form with its
 * captured row, if any, and [buildUi] builds the row from what was kept ([buildCapturedUiList] its
 * review rows); [create] builds the sync tracking row of one captured sub-form;
 * [collectCapturedSubForms] collects the values stored for one captured sub-form from the field tables.
 */
class CapturedSubFormFactory(
    private val basicsControlsDao: BasicDao,
    private val photoDao: PhotoDao,
    private val signatureDao: SignatureDao,
    private val codesDao: CodeDao,
    private val poiDao: PoiDao,
    private val multiPhotoDao: MultiPhotoDao,
    private val metadataDao: MetadataDao,
    private val catalogDao: CatalogDao,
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

    /**
     * The review rows of the kept sub-form: none when it is not captured, else a header and one row
     * per stored value, typed for the holder that shows that kind of value.
     */
    suspend fun buildCapturedUiList(): List<SubFormItem> {
        val subForm = checkNotNull(subForm) { "merge first" }
        val captured = captured ?: return emptyList()
        val header = SubFormHeaderReview(subForm.id, subForm.name, captured.status, captured.updateDated, subForm.type)
        return listOf(header) + collectCapturedSubForms(captured).map {
            val (type, data) = when (it) {
                is BasicEntity -> 1 to listOf(answer(it))
                is PhotoEntity -> 2 to Metadata(it.localURL, it.observation.orEmpty())
                is SignatureEntity -> 3 to it.localURL
                is CodesEntity -> 4 to Metadata(it.localUrl, it.codeValue)
                is PoiEntity -> 6 to Pair(it.imgPreviewURL, it.observation)
                is MultiPhotoEntity -> 7 to Metadata(it.localURL, it.observation.orEmpty())
                else -> 16 to (it as MetadataEntity).metadata
            }
            SubFormBodyReview(subForm.id, subForm.name, data, captured.status, captured.updateDated, type)
        }
    }

    /**
     * A catalog control's stored answer in words: the label's text (3) drawn bold, the radio's (4) and check
     * boxes' (5) options with the picked ones marked, the list's (6) row after "@@", the cascade's (14) picked
     * level values; any other as stored.
     */
    private suspend fun answer(basic: BasicEntity): Any = when (basic.type) {
        3 -> Metadata(basic.entityId, basic.response)
        4, 5 -> RecordParser(basic.response, 4).parseList().map { ChipItem((it as Option).value, basic.type, it.selected) }
        6 -> RecordParser(basic.response, 6).format()
        14 -> catalogDao.pickedLevels(basic.response).mapNotNull { it?.value }.joinToString(" / ")
        else -> basic.response
    }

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
