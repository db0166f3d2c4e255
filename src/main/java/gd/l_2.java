package gd;

import java.util.List;

import kotlin.text.StringsKt;

// Stand-in for kotlin.text.StringsKt under its shrunk name; each member hands on to it.
public final class l_2 {
    private l_2() {
    }

    public static boolean w0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String I0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    // split(text, delimiters) with its defaults: mask bit 4 marks the limit as not given.
    public static List<String> M0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static boolean O0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static CharSequence Y0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
