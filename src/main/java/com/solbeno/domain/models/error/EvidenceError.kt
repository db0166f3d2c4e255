/*
 * Wraps a failure's message and cause, and classifies the cause into an ErrorType.
 */
package com.solbeno.domain.models.error

import android.database.sqlite.SQLiteException
import errors.ErrorType

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

data class EvidenceError(
    override val message: String,
    override val cause: Throwable
) : Exception(message, cause) {

    /**
     * Only the direct cause is checked, so a deeper network exception yields UNKNOWN.
     */
    fun getErrorType(): ErrorType = when (cause) {
        is UnknownHostException, is ConnectException, is SocketTimeoutException -> ErrorType.NETWORK
        is SQLiteException -> ErrorType.ROOM_DB
        else -> ErrorType.UNKNOWN
    }
}
