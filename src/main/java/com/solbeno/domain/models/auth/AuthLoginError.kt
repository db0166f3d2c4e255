package com.solbeno.domain.models.auth

/** The login errors under the name the login screen reads them by. */
typealias AuthLoginError = app.auth2.AuthError
