package dialogs

/** The bottom alert dialog under the name the capture container uses. */
typealias FormDialog = app.ui.forms.AuthViewModel
