package app.model

/** A row of the activity detail's info dialog: one of the activity's forms. */
typealias InfoItem = forms.ui.AssignedFormUi
