package records

/** The sub-form capture to save, under the name the capture container imports. */
typealias SubFormDraft = app.forms.draft.SubFormDraft
