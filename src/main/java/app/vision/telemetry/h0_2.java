package app.vision.telemetry;

import kotlin.text.CharsKt;

// Stand-in for kotlin.text.CharsKt under its shrunk name: r = isWhitespace.
public final class h0_2 {
    private h0_2() {
    }

    public static boolean r(char c) {
        return CharsKt.isWhitespace(c);
    }
}
