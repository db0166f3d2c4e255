/*
 * Builds, once at class load, a table from each SubFormStatus ordinal to a small case number used
 * by switch statements.
 */
package app.catalog;

import com.solbeno.domain.models.forms.subforms.SubFormStatus;

// Ordinal lookup table for switches over SubFormStatus.
public abstract class SubFormStatusMap {
    public static final int[] STATUS_ORDINALS;

    static {
        // Sized to every constant, so each ordinal is in range; unlisted constants, and any whose
        // field lookup throws NoSuchFieldError, keep 0.
        int[] is = new int[SubFormStatus.values().length];
        try {
            is[SubFormStatus.OPTIONAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SubFormStatus.INCOMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SubFormStatus.COMPLETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SubFormStatus.MANDATORY_COMPLETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        STATUS_ORDINALS = is;
    }
}
