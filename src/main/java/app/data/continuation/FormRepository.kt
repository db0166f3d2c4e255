/*
 * Keeps the local form store in step with remote DTOs and turns stored rows into UI models.
 * syncForms compares stored form ids with the remote ids and deletes stale forms if asked. It
 * inserts forms with their sub-forms through saveSubForms, then passes chosen controls to
 * saveControls, which keeps one control per order value. Catalogs and preloaded data are written
 * on their own, each DTO becoming one or more inserted entities. Reads map each row with
 * mapper.toAssignedForm or copy it into a SubFormUi.
 */
package app.data.continuation

import android.annotation.SuppressLint
import app.catalog.dao.CatalogDao
import app.config.Placeholder
import app.form.ui.SubFormUi
import app.forms.storage.FormControlDao
import app.forms.storage.FormDao
import app.forms.storage.SubFormDao
import app.mapper.ServiceC
import catalog.model.CatalogStructureEntity
import com.solbeno.data.source.remote.models.catalog.CatalogDTO
import com.solbeno.data.source.remote.models.form.FormDTO
import com.solbeno.data.source.remote.models.form.subfrom.SubFormDTO
import com.solbeno.data.source.remote.models.form.subfrom.controls.ControlsDTO
import com.solbeno.data.source.remote.models.form.subfrom.preloaded.PreloadedDataDTO
import form.controls.BasicControlsEntity
import form.entity.SubFormEntity
import elviren.SubFormItemRecord as FormEntity
import forms.ui.AssignedFormUi
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.UUID
import preload.PreloadedDataEntity
import preload.SubFormEntityData

class FormRepository(
    private val formDao: FormDao,
    private val mapper: ServiceC,
    private val subFormDao: SubFormDao,
    private  val controlsDao: FormControlDao,
    private  val catalogDao: Placeholder,
    private  val writer: CatalogDao,
) {
    suspend fun getActivityForm(activityId: Long) =
        formDao.getActivityForm(activityId)

    /**
     * Rows from findAll are reversed before mapping, so the list comes out in the opposite order
     * to what the DAO returns.
     */
    suspend fun getAllForms(): List<AssignedFormUi> =
        formDao.findAll().reversed().map{
                form -> mapper.toAssignedForm(form)
        }

    /**
     * Gives null when the DAO finds no form for the activity, and otherwise maps that single row.
     */
    suspend fun findActivityFormOrNull(
        activityId: Long
    ): AssignedFormUi? =
        formDao.findActivityFormOrNull(activityId)?.let {
                form -> mapper.toAssignedForm(form) }

    suspend fun getFormsByIds(ids: ArrayList<Long>): List<AssignedFormUi> =
        formDao.getFormsByIds(ids).map { mapper.toAssignedForm(it) }

    suspend fun searchFormsByName(query: String): List<AssignedFormUi> =
        formDao.searchFormsByName(query).map {
            mapper.toAssignedForm(it)
        }

    /**
     * Copies the stored sub-form field by field into a SubFormUi, giving null when no row has this
     * id.
     */
    suspend fun getSubFormById(id: Long): SubFormUi? =
        subFormDao.getSubFormById(id)?.let {  sub ->
            SubFormUi(
                sub.id,
                sub.formId,
                sub.name,
                sub.order,
                sub.type,
                sub.numberOfPhotos,
                sub.isMandatory,
                sub.aspectRatio,
                sub.quality,
                sub.requireAllPhotos
            )
        }


    suspend fun saveCatalogs(list: List<CatalogDTO>) {
        list.forEach{ catalogDTO ->
            val catalogEntity = CatalogStructureEntity(
                catalogDTO.id,
                catalogDTO.name,
                catalogDTO.let { item ->
                    item.data?.let { data ->
                        val cleanData = data.split("|").filter { !it.isBlank() }
                        // The data is split on "|" and blank pieces are dropped. Only when exactly
                        // one piece remains is its second ":" segment split on "," into values:
                        // "|k:a,b|" gives ["k:a,b"], then "a,b", then ["a","b"]. Null data, or
                        // zero or several pieces, give an empty list, and a lone piece without ":"
                        // throws on index 1.
                        if (cleanData.size == 1){
                            //limpiamos el valor
                            cleanData[0].split(":")[1].split(",")
                        }else emptyList()
                    } ?: emptyList()
                }
            )
            writer.insertCatalogWithControls(catalogEntity)
        }
    }

    suspend fun syncForms(list: List<FormDTO>, cleanUp: Boolean): List<AssignedFormUi> {
        val existingForms = formDao.findAll()
        val existingFormIds = existingForms.map { it.formId }

        val remoteFormIds = list.map { it.id }.toSet()
        // These are set differences by id: stored [1,2,3] and remote {2,3,4} give deleted [1] and
        // new [4].
        val deletedFormIds = (existingFormIds.toMutableList().apply { removeAll(remoteFormIds) })
        val newFormIds = (remoteFormIds.toMutableList().apply { removeAll(existingFormIds.toSet()) })

        if (deletedFormIds.isNotEmpty()) {
            // Stale forms are removed only when cleanUp is true; otherwise they stay and appear in
            // the returned list.
            if (cleanUp) {
                formDao.deleteFormByIds(deletedFormIds)
            }
        }

        // When at least one id is new, every DTO in the list is inserted with its sub-forms, not
        // only the new ones.
        if (newFormIds.isNotEmpty()) {
            list.forEach { dto ->
                FormEntity(
                    dto.id,
                    dto.name,
                    dto.description,
                    dto.sendOverWifi,
                    dto.subForms.size,
                    11, 0
                ).also { formEntity ->
                    formDao.insertForm(formEntity)

                    val subForms = dto.subForms
                    saveSubForms(formId = dto.id, subForms)
                    formDao.deleteSubForm(dto.id)
                }
            }
        }

        val controls = mutableListOf<ControlsDTO>()

        list.forEach { form ->
            formDao.deleteSubForm(form.id)
            form.subForms.forEach{ subForm ->
                subForm.controls.forEach { control ->
                    if (subForm.type == 1 || subForm.type == 16) {
                        if (control.id == 14 || control.id == 19) {
                            controls.add(control)
                        }
                    }
                 }
             }
        }
        saveControls(controls)

        controls.clear()

        // The store is read again after all writes, so the result shows deletions and inserts,
        // reversed as in getAllForms.
        return formDao.findAll().map { mapper.toAssignedForm(it) }.reversed()
    }

    /**
     * lastUpdate must parse as an ISO offset date-time, or parse throws before any row is
     * inserted. It is moved to the device's default zone and stored without an offset.
     */
    suspend fun savePreloadedData(data: PreloadedDataDTO) {
        val preloadedData = PreloadedDataEntity(
            data.profileId,
            data.name,
            data.formId,
            OffsetDateTime.parse(data.lastUpdate)
                .atZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime()
        )

        formDao.insertPreloadedData(preloadedData)

        // Each sub-form gives one row with order -1 and its type in the last slot. Each of its
        // controls then gives one row with the control's order and id in those slots.
        data.subForms.forEach { sub ->
            // Controles del formulario
            SubFormEntityData(
                data.profileId,
                sub.subFormId,
                sub.defaultData,
                sub.isEditable,
                -1 ,
                sub.type,
            ).also {
                formDao.insertSubFormData(it)
            }
            sub.controls.forEach { control ->
                val x = SubFormEntityData(
                    data.profileId,
                    sub.subFormId,
                    control.defaultData,
                    control.isEditable,
                    control.order,
                    control.id,
                )
                formDao.insertSubFormData(x)
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    suspend fun saveSubForms(formId: Long, subForms: List<SubFormDTO>) {
        subForms.forEach { dto ->

            val numberOfPhotos = dto.numberOfPhotos
            val type = dto.type
            val aspect = dto.aspect

            //se hace manualmente los cambios en el tipo de los formularios
            val normalizedType = when {
                type == 2 && aspect != "0" && numberOfPhotos == 1 -> (8)
                type == (7) && aspect != "0" && numberOfPhotos > 1 -> 11
                else -> (type)
            }

            SubFormEntity(
                dto.id,
                arrayOf(formId).getOrNull(0).toString().toLongOrNull() ?: 0,
                dto.name,
                dto.order,
                normalizedType.toInt(),
                numberOfPhotos,
                dto.isMandatory,
                dto.aspect,
                dto.quality,
                dto.requireAllPhotos
            ).also { sub ->
                subFormDao.insertSubForm(sub)

                // Controls are saved once per sub-form, so de-duplication by order applies only
                // within one sub-form's list.
                if (dto.controls.isNotEmpty()) {
                    saveControls(dto.controls)
                }
            }
        }
    }

    suspend fun saveControls(list: List<ControlsDTO>) {

        if (list.isEmpty()) {
            return
        }
        val filteredList: MutableList<ControlsDTO> = ArrayList()
        val seen: MutableSet<Int> = HashSet()

        // se conserva solo el primer control de cada orden
        for (obj: ControlsDTO in list) {
            // seen.add returns false for an order already met, so later controls with that order
            // are dropped: orders 1, 2, 1 keep the first two.
            if (seen.add(obj.order)) {
                filteredList.add(obj)
            }
        }

        filteredList.forEach{ item ->
            BasicControlsEntity(
                UUID(item.id.toLong(), item.order + item.idSubForm).toString(),
                item.order,
                item.isMandatory,
                item.arguments,
                item.idSubForm,
                item.id,
            ).also { controlEntity ->

                controlsDao.insertControls(listOf(controlEntity))

            }
        }
    }
}
