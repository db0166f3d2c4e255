package encoding;

import com.google.zxing.qrcode.decoder.Mode;

/**
 * ZXing's QR code Mode as the code names it: the constants are ZXing's own.
 */
public final class EncodingMode {

    public static final Mode NUMERIC = Mode.NUMERIC;
    public static final Mode ALPHANUMERIC = Mode.ALPHANUMERIC;
    public static final Mode BYTE = Mode.BYTE;
    public static final Mode KANJI = Mode.KANJI;

    private EncodingMode() {
    }

    public static Mode[] values() {
        return Mode.values();
    }
}
