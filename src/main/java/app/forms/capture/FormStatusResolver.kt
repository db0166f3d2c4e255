/*
 * Works out the whole form's status from its sub-forms and from the captured sub-forms stored
 * under formCode. Captured ids are those whose status is complete, mandatory-complete or optional.
 * Required ids are the union of mandatory sub-forms whose type is not 1 and the subFormIds of
 * controls loaded for mandatory type-1 sub-forms. The counts then select one of four statuses,
 * checked in order.
 */
package app.forms.capture

import app.consent.Logger2
import com.solbeno.domain.models.forms.FormStatus
import com.solbeno.domain.models.forms.subforms.SubFormStatus

/**
 * 根据当前表单下所有子表单的捕获状态、以及 Type=1 必填子表单所关联控件的子表单，
 * 计算整个表单（[FormStatus]）的完成度。
 */
class FormStatusResolver(
    private val repository: SubFormRepository,
    private val formId: Long,
    private val formCode: String,
) {

    suspend fun resolve(): FormStatus {
        val subForms = repository.subFormDao.findSubFormsByFormId(formId)
        val capturedSubForms = repository.capturedSubFormDao.findByCaptureId(formCode)

        val capturedSubFormIds = capturedSubForms
            .filter { it.status == SubFormStatus.COMPLETE || it.status == SubFormStatus.MANDATORY_COMPLETE || it.status == SubFormStatus.OPTIONAL }
            .map { it.id }
        val mandatorySubFormIds = subForms.filter { it.type != 1 && it.isMandatory }.map { it.id }

        // 先汇总所有 Type=1 必填子表单的控件，再按 subFormId 去重
        val connectorSubFormIds = subForms
            .filter { it.type == 1 && it.isMandatory }
            .flatMap { repository.formSyncer.loadControls(it.id) }
            .distinctBy { c -> c.subFormId }
            .map { c -> c.subFormId }

        // The mandatory non-Type=1 sub-forms and those named by a connector control count as
        // required.
        val mandatoryCompleteSubFormIds =
            (mandatorySubFormIds union connectorSubFormIds.toSet()).toList()

        val optionalCompleteSubFormIds =
            capturedSubFormIds.filter { it in mandatoryCompleteSubFormIds }
        Logger2.log("Captured: ${capturedSubFormIds.size} - MandatoryCaptured: ${optionalCompleteSubFormIds.size} Mandatory: ${mandatoryCompleteSubFormIds.size}   Total: ${subForms.size} ")

        // Checked in order, so with 3 sub-forms and all 3 captured, COMPLETE wins even if 2 are
        // required. With 2 of 3 captured and both required ones among them, the result is
        // MANDATORY_COMPLETE.
        return when {
            mandatoryCompleteSubFormIds.isEmpty() && capturedSubFormIds.isEmpty() ->
                FormStatus.UnCapturedData

            capturedSubFormIds.size == subForms.size ->
                FormStatus .COMPLETE

            // With no required sub-forms both sizes are zero, so any partial capture ends here.
            optionalCompleteSubFormIds.size == mandatoryCompleteSubFormIds.size ->
                FormStatus .MANDATORY_COMPLETE

            else -> FormStatus .INCOMPLETE
        }
    }
}
