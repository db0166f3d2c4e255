package app.host

/** The same owner lambda under the name the filter dialogs use. */
typealias ViewModelInitializer = app.viewmodel.ViewModelInitializer
