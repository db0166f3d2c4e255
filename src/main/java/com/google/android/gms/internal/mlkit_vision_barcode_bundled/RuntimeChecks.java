package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * The check left where the code cast a value to a type of which no instance is ever made.
 */
public final class RuntimeChecks {

    private RuntimeChecks() {
    }

    /** Null passes; any other value fails the cast. */
    public static void verify(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
