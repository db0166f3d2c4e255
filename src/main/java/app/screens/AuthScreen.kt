package app.screens

/** The auth screens under the name this package's callers use. */
typealias AuthScreen = com.solbeno.presentation.ui.auth.AuthScreen
