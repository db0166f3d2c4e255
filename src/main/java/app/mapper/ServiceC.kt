package app.mapper

import elviren.SubFormItemRecord
import form.mapping.SubFormMapper
import forms.ui.AssignedFormUi

class ServiceC {
    fun toAssignedForm(form: SubFormItemRecord): AssignedFormUi = SubFormMapper.toFormModel(form)
}
