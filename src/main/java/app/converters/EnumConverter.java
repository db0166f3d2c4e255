package app.converters;

import com.solbeno.domain.models.forms.FormStatus;

/**
 * Room's type converter for FormStatus: the CapturedForm table stores the status by its name.
 * The DI code builds it as a module with its role number, which is kept as kind.
 */
public final class EnumConverter {
    public final int kind;

    public EnumConverter(int kind) {
        this.kind = kind;
    }

    public static String formStatusToString(FormStatus status) {
        return status == null ? null : status.name();
    }

    /** An unknown name throws IllegalArgumentException, as Room's generated converter does. */
    public static FormStatus stringToFormStatus(String value) {
        return value == null ? null : FormStatus.valueOf(value);
    }

    public static String toName(FormStatus status) {
        return formStatusToString(status);
    }
}
