package app.ui.forms

/** The bottom alert dialog ("BottomAlertDialog" tag) under the name its callers use. */
typealias BottomAlertDialog = AuthViewModel
