package app.ui.forms

/** The bottom alert dialog (DialogStructUi under "dialog-struct") under the name its hosts give it. */
typealias ActionDialog = AuthViewModel
