package com.solbeno.presentation.ui.auth

/** The screens of [AuthActivity]; the name is the fragment's tag and back-stack name. */
enum class AuthScreen {
    WELCOME_VIEW,
    AUTHORIZATION_VIEW,
    AUTHORIZATION_DRAW_OVERLAYS,
    PIN_AUTH_VIEW,
    QR_AUTH_VIEW;

    /** The screen name reported for analytics. */
    val rawName: String
        get() = name
}
