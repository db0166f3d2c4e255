/*
 * Resolves the platform default charset and, if the runtime supports it, Shift_JIS, once at class
 * load. shiftJis stays null when the runtime lacks that charset.
 */
package util;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class Charsets {

    public static final Charset defaultCharset = Charset.defaultCharset();
    public static final Charset shiftJis;

    static {
        Charset shiftJis1      = null;
        try {
            // forName throws UnsupportedCharsetException for a charset the runtime lacks. The
            // catch leaves shiftJis1 null, so class loading still succeeds.
            shiftJis1 = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException ignored) {
        }
        shiftJis = shiftJis1;
        // The GB2312 and EUC_JP lookups only probe availability; their results are not kept.
        try {
            Charset.forName("GB2312");
        } catch (UnsupportedCharsetException ignored) {
        }
        Charset eucJp = null;
        try {
            eucJp = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException ignored) {
        }

        if (shiftJis == null || !shiftJis.equals(defaultCharset)) {
            if(eucJp != null && eucJp.equals(defaultCharset)) {
            }
        }
    }
}
