/*
 * Copies a sub-form record's id, name, description, sub-form count, sendOverWifi flag and type
 * into an AssignedFormUi, always setting the status to FormStatus.UNKNOWN.
 */
package form.mapping;

import elviren.SubFormItemRecord;

import com.solbeno.domain.models.forms.FormStatus;

import forms.ui.AssignedFormUi;

public final class SubFormMapper {
    public static AssignedFormUi toFormModel(SubFormItemRecord subFormItem) {
        return new AssignedFormUi(subFormItem.formId, subFormItem.name, subFormItem.description,
                FormStatus.UNKNOWN, subFormItem.numSubForms, subFormItem.sendOverWifi, subFormItem.type);
    }
}
