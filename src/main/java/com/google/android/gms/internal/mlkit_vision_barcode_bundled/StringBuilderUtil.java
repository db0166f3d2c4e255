package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * Closing steps of generated toString() texts: the last field, then the closing text.
 */
public final class StringBuilderUtil {

    private StringBuilderUtil() {
    }

    public static String buildWithInt(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String buildWithString(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
