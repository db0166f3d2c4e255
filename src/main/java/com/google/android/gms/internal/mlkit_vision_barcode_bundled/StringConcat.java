package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * String joins: the closing step of generated toString() texts and a three-part concat.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String appendAndBuild(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** "firebase_session_", "abc" and "_data" give "firebase_session_abc_data". */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
