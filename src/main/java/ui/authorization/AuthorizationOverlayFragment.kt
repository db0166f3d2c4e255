package ui.authorization

/** The overlay screen under the name AuthActivity uses. */
typealias AuthorizationOverlayFragment = com.solbeno.presentation.ui.auth.authorization.AuthorizationOverlayView
