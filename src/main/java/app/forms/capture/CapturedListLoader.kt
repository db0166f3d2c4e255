/*
 * Loads every sub-form of formId, looks up each one's captured record under subFormCode, records
 * both into the repository's remote source, and then asks that source for a captured UI list,
 * joining the lists in sub-form order.
 */
package app.forms.capture

import subform.review.SubFormItem

/**
 * 针对当前表单的所有子表单，逐个执行一次 `findSubForm` + 本地状态回写，
 * 再把 [SubFormRemoteSource.buildCapturedUiList] 的结果展平为一个列表。
 */
class CapturedListLoader(
    private val repository: SubFormRepository,
    private val formId: Long,
    private val subFormCode: String,
) {

    suspend fun load(): List<SubFormItem> {
        val subForms = repository.subFormDao.findSubFormsByFormId(formId)
        return subForms
            .mapIndexedTo(ArrayList(subForms.size)) { _, subForm ->
                val captured = repository.capturedSubFormDao.findSubForm(
                    subFormId = subForm.id,
                    captureId = subFormCode,
                    repeaterSubGroupId = "",
                )
                repository.remoteSource.recordSubForm(
                    subForm = subForm,
                    captured = captured,
                    captureId = subFormCode,
                    repeaterSubGroupId = "",
                )
                // buildCapturedUiList takes no arguments and is called right after recordSubForm,
                // so each list is built only after that sub-form has been recorded.
                repository.remoteSource.buildCapturedUiList()
            }
            .flatten()
    }


}
