package subforms

/** The sub-forms list screen (route "SubFormsView") under the name its capture child uses. */
typealias SubFormsView = app.presentation.SubFormsFragment
