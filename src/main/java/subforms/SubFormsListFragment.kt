package subforms

/** The sub-forms list screen under the name app/capture/LazyValueProvider uses. */
typealias SubFormsListFragment = app.presentation.SubFormsFragment
