package app.forms.loader

import android.net.Uri
import app.catalog.code.CodeMetadataPayload
import app.codes.CodeList
import app.parse.BasicControl
import app.parse.BasicSubFormPayload
import app.parse.Status2
import app.payload.CodePayload
import app.photo.PhotoCapture
import app.signature.SignaturePayload
import attachments.Attached
import attachments.AttachedPayload
import forms.ui.FormSummaryUi
import photo.PhotoPayload
import poi.model.PoiPayload

/**
 * A capture screen's first payload: what was saved before for the sub-form and capture of
 * [CatalogRepository.subForm] / [CatalogRepository.formArguments] (the sub-form's type picks the
 * table and the payload), or an empty payload of that type. A payload holding saved data is
 * editable (it reads as completed). Null without a sub-form, or for a type no screen loads.
 */
class SubFormLoader(private val repository: CatalogRepository) : suspend () -> FormSummaryUi? {

    override suspend fun invoke(): FormSummaryUi? = with(repository) {
        val ui = subForm ?: return null
        val args = formArguments ?: return null
        val id = args.subFormId
        val capture = args.captureId
        val group = args.repeaterGroupId
        val subGroup = args.repeaterSubGroupId
        val required = ui.isMandatory
        when (ui.type) {
            1 -> {
                // Each control with its saved answer, else the profile's preloaded value, else its arguments.
                val profileId = basicControlDao.findActivityForm(args.formId, args.activityId)?.profileId ?: 0L
                val controls = basicControlDao.findBasicControlsBySubForm(id).sortedBy { it.order }.map { control ->
                    val saved = basicDao.getBasicsOrdered(id, control.id, capture, subGroup)
                    val preload = basicControlDao.findSubFormData(profileId, id, control.type, control.order)
                    BasicControl(
                        control.id, control.type, resolveValue(control, saved, preload),
                        formatValue(control, saved, preload), id, capture, group, subGroup,
                        control.isMandatory, true, control.order
                    )
                }
                BasicSubFormPayload(controls, id, capture, group, subGroup, required, 0.0, 0.0, true)
            }
            2, 8 -> photoDao.queryPhoto(id, capture, subGroup).let {
                // No photo yet is Uri.EMPTY and no comment "", as the photo screen reads them.
                PhotoPayload(
                    it?.localURL?.let(Uri::parse) ?: Uri.EMPTY, it?.observation ?: "", id, capture, group, subGroup, required,
                    it?.latitude ?: 0.0, it?.longitude ?: 0.0, it != null
                )
            }
            3 -> signatureDao.getSignature(id, capture, subGroup).let {
                SignaturePayload(
                    it?.localURL?.let(Uri::parse) ?: Uri.EMPTY, id, capture, group, subGroup, required,
                    it?.latitude ?: 0.0, it?.longitude ?: 0.0, it != null
                )
            }
            4, 5 -> codesDao.getCodes(id, capture, subGroup).let {
                CodePayload(
                    it?.codeValue ?: "", it?.format ?: "", it?.localUrl?.let(Uri::parse) ?: Uri.EMPTY, id, capture,
                    group, subGroup, required, it?.latitude ?: 0.0, it?.longitude ?: 0.0, it != null, ui.type
                )
            }
            6 -> poiDao.queryPoi(id, capture, subGroup).let {
                PoiPayload(
                    it?.observation, it?.imgPreviewURL ?: "", id, capture, group, subGroup, required,
                    it?.latitude ?: 0.0, it?.longitude ?: 0.0, it != null
                )
            }
            7, 9, 11 -> multiPhotoDao.queryMultiPhotos(id, capture, subGroup).map {
                Attached(Uri.parse(it.localURL), it.observation, id, capture, group, subGroup, required, it.latitude, it.longitude)
            }.let { files ->
                // quantity, files, all required, sub-form, capture, group, sub-group, required,
                // position, editable, view type
                AttachedPayload(
                    ui.numberOfPhotos, files, ui.requireAllPhotos, id, capture, group, subGroup, required,
                    0.0, 0.0, files.isNotEmpty(), ui.type
                )
            }
            10 -> codesDao.getFieldPhotos(id, capture, subGroup).map {
                PhotoCapture(it.code, it.format, it.latitude, it.longitude)
            }.let { codes ->
                // codes, count required, locked, required, sub-form, capture
                CodeList(codes, ui.requireAllPhotos, false, required, id, capture)
            }
            16 -> metadataDao.getMetadata(id, capture, subGroup).let {
                // The codes are looked up in the catalog of the sub-form's catalog control ("id|levels").
                val catalog = basicControlDao.findBasicControlsBySubForm(id).firstOrNull { c -> c.type == 14 }?.arguments.orEmpty().substringBefore("|")
                // catalog id and name, value, format, metadata, catalog status, sub-form, capture,
                // group, sub-group, required
                CodeMetadataPayload(
                    catalog, catalogDao.findStructureById(catalog)?.name ?: "", it?.codeValue ?: "", it?.format ?: "", it?.metadata ?: emptyList<Any>(),
                    if (catalogDao.countByParentId(catalog) > 0) Status2.Synchronized else Status2.UnSynchronized, id, capture, group, subGroup, required
                )
            }
            else -> null
        }
    }
}
