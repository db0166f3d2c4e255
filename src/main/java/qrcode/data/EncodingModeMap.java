/*
 * Lookup table from an EncodingMode constant's ordinal to a case number: NUMERIC 1, ALPHANUMERIC
 * 2, BYTE 3 and KANJI 4. Any other constant keeps 0, because the array is sized to all constants
 * and starts zeroed.
 */
package qrcode.data;

import encoding.EncodingMode;

public abstract class EncodingModeMap{
    public static final int[] $SwitchMap$encoding$EncodingMode = new int[EncodingMode.values().length];

    static {
        // Each entry is guarded separately, so if one constant is missing at run time only that
        // entry stays 0 and the rest are still filled.
        try {
            $SwitchMap$encoding$EncodingMode[EncodingMode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$encoding$EncodingMode[EncodingMode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$encoding$EncodingMode[EncodingMode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$encoding$EncodingMode[EncodingMode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
