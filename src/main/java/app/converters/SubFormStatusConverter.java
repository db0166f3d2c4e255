package app.converters;

import com.solbeno.domain.models.forms.subforms.SubFormStatus;

/**
 * Room's type converter for SubFormStatus: the CapturedSubForm table stores the status by its
 * name. toName, fromStatus and subFormStatusToString write it; toStatus and stringToSubFormStatus
 * read it back.
 */
public final class SubFormStatusConverter {

    public SubFormStatusConverter() {
    }

    public static String subFormStatusToString(SubFormStatus status) {
        return status == null ? null : status.name();
    }

    /** An unknown name throws IllegalArgumentException, as Room's generated converter does. */
    public static SubFormStatus stringToSubFormStatus(String value) {
        return value == null ? null : SubFormStatus.valueOf(value);
    }

    public static String toName(SubFormStatus status) {
        return subFormStatusToString(status);
    }

    public static String fromStatus(SubFormStatus status) {
        return subFormStatusToString(status);
    }

    public static SubFormStatus toStatus(String value) {
        return stringToSubFormStatus(value);
    }
}
