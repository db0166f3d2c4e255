package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * The hash step of an int field in generated hashCode() methods.
 */
public final class S_2 {

    private S_2() {
    }

    public static int x(int value) {
        return Integer.hashCode(value);
    }
}
