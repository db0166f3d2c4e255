package com.solbeno.domain.models.auth

import app.auth2.AuthError

/**
 * Custom exception class for login errors.
 *
 * @param loginError The error associated with the login failure.
 */
class AuthException(val loginError: AuthError) : Exception() {
    /**
     * Equality depends only on loginError, so two failures carrying the same error compare equal
     * even if their stack traces differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthException) return false
        return loginError == other.loginError
    }

    override fun hashCode(): Int {
        return loginError.hashCode()
    }

    override fun toString(): String {
        return "AuthException(loginError=$loginError)"
    }

}
