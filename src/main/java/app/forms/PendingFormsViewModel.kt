package app.forms

/** The pending tab's view model is the sync view model. */
typealias PendingFormsViewModel = SyncViewModel
