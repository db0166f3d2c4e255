/*
 * Enumerates sub-form states; @Keep stops shrinkers from removing or renaming them.
 */
package com.solbeno.domain.models.forms.subforms

import androidx.annotation.Keep

@Keep
enum class SubFormStatus {
    NOT_STARTED, MANDATORY, OPTIONAL, MANDATORY_COMPLETE, COMPLETE, INCOMPLETE, SENT, UNKNOWN
}
