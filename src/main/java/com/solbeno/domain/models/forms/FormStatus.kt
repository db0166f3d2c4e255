package com.solbeno.domain.models.forms

import androidx.annotation.Keep

/**
 * Enum class representing the status of a form.
 */
@Keep
enum class FormStatus {
    COMPLETE, INCOMPLETE, DISABLE, MANDATORY_COMPLETE, SENT, UnCapturedData, UNKNOWN, UPLOAD_FAILED;

    companion object
}
